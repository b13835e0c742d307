/*
 * Base type for one relationship event. It holds the action id, a text resource id, the timeline
 * entries, each partner's starting and resulting codes, their names, and flags for ending the
 * relationship, happening once, engagement and marriage. Subclasses call the constructor and then
 * fill objects and month, as Action_Pregnancy does. getText builds a display message from a string
 * resource.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

/**
 *
 * klasa pojedynczej akcji, zawiera id akcji, tekst i czesc wyniku akcji.
 *
 */
public class RelationShipAction {


	
	/**
	 * Can be null after construction: Action_Pregnancy passes null and assigns the array
	 * afterwards.
	 */
	public MonthOfRelationShip[] objects;
	 /**
	  * Has no constructor parameter, so it stays null until a subclass or setMonth assigns it.
	  */
	 String month;
	 int id;
	 int textID;
	
	 String fromGirl;
	 String fromBoy;
	 String resultGirl;
	 String resultBoy;

	String boyName;
	String girlName;
	
	/**
	 * All four flags start false and change only through their setters or direct access from this
	 * package.
	 */
	boolean endsTheRelation=false;
	boolean canOnlyHappenOnce=false;
	boolean engaged=false;
	boolean married=false;

	/**
	 * The argument order puts the boy before the girl for both starting and resulting codes, the
	 * reverse of checkForPossibleAction's parameters.
	 */
	public RelationShipAction(int id,
			int textID, MonthOfRelationShip[] objects, String fromBoy, String fromGirl, String resultBoy, String resultGirl, String boyname, String girlname) {
		super();
		/*
		 *
		 * akcja ( id )
		 * text do popup
		 * 
		 * obiekty na linii czasu (miesiace,
		 * grafika)
		 *
		 *  
		 */
		this.id = id;
		this.textID=textID;
		this.objects=objects;
		this.fromBoy=fromBoy;this.fromGirl=fromGirl;this.resultBoy=resultBoy;this.resultGirl=resultGirl;
		this.boyName=boyname;this.girlName=girlname;
	}


	/**
	 * The married and engaged parameters shadow the fields, which this method never reads. When
	 * both are true, married wins, so only the divorce line is added. Names are replaced after
	 * that line is appended, so its placeholders are filled too; "$boyname left" with boyName
	 * "Tom" becomes "Tom left".
	 */
	public String getText(int StringId, boolean married, boolean engaged, Activity act){

		String actionMsg = act.getString(StringId);
		
		if(married){
			actionMsg=actionMsg+"\n"+act.getString(R.string.txt_divorce);
		}
		else if(engaged){
			actionMsg=actionMsg+"\n"+act.getString(R.string.txt_engagementends);
		}
		
		actionMsg=actionMsg.replace("$boyname", this.boyName);
		actionMsg=actionMsg.replace("$girlname", this.girlName);
		
		return actionMsg;
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getTextID() {
		return textID;
	}

	public void setTextID(int textID) {
		this.textID = textID;
	}

	public MonthOfRelationShip[] getObjects() {
		return objects;
	}

	public void setObjects(MonthOfRelationShip[] objects) {
		this.objects = objects;
	}

	public String getFromBoy() {
		return fromBoy;
	}

	public void setFromBoy(String fromBoy) {
		this.fromBoy = fromBoy;
	}

	public String getFromGirl() {
		return fromGirl;
	}

	public void setFromGirl(String fromGirl) {
		this.fromGirl = fromGirl;
	}

	public String getResultBoy() {
		return resultBoy;
	}

	public void setResultBoy(String resultBoy) {
		this.resultBoy = resultBoy;
	}

	public String getResultGirl() {
		return resultGirl;
	}

	public void setResultGirl(String resultGirl) {
		this.resultGirl = resultGirl;
	}


	public String getMonth() {
		return month;
	}


	public void setMonth(String month) {
		this.month = month;
	}

	public String getBoyName() {
		return boyName;
	}

	public boolean isCanOnlyHappenOnce() {
		return canOnlyHappenOnce;
	}


	public void setCanOnlyHappenOnce(boolean canOnlyHappenOnce) {
		this.canOnlyHappenOnce = canOnlyHappenOnce;
	}


	public void setBoyName(String boyName) {
		this.boyName = boyName;
	}

	public String getGirlName() {
		return girlName;
	}

	public void setGirlName(String girlName) {
		this.girlName = girlName;
	}


	public boolean isEndsTheRelation() {
		return endsTheRelation;
	}


	public void setEndsTheRelation(boolean endsTheRelation) {
		this.endsTheRelation = endsTheRelation;
	}


	public boolean isEngaged() {
		return engaged;
	}


	public void setEngaged(boolean engaged) {
		this.engaged = engaged;
	}


	public boolean isMarried() {
		return married;
	}


	public void setMarried(boolean married) {
		this.married = married;
	}



	

	
}
