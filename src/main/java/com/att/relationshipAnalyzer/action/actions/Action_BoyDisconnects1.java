/*
 * Builds a one-month step in which the boy's state rises by one and the girl's is unchanged. The
 * step is shown with a warning image and one of six messages, picked at random, with both names
 * filled in. The static checkForPossibleAction says whether the step is allowed from a given pair
 * of states.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

/**
 * Boy does something to disconnect.
 * Change: (x,y)->(x+1,y)
 * Possible(x,y):(0-3,y)
 */
public class Action_BoyDisconnects1 extends RelationShipAction {

	/**
	 * The numeric suffix matches the id 2 passed to the superclass.
	 */
	public static String StringID = "action_boydisconnects_2";
	/**
	 * Starting at "3" or lower keeps fromBoy+1 at "4" or below.
	 */
	public static String possibleInsBoy = "0123";
	public static String possibleInsGirl = "01234";
	
	public Action_BoyDisconnects1(GregorianCalendar date, Activity context, String fromBoy, String fromGirl, String boyname, String girlname) {
		super(2, -1, null, fromBoy, fromGirl, (Integer.parseInt(fromBoy)+1)+"", fromGirl, boyname, girlname);

		int[] options = { 
				R.string.action_boydisconnects1_1, 
				R.string.action_boydisconnects1_2, 
				R.string.action_boydisconnects1_3, 
				R.string.action_boydisconnects1_4, 
				R.string.action_boydisconnects1_5, 
				R.string.action_boydisconnects1_6 };
		// Math.random() is in [0,1), so the index runs from 0 to 5; e.g. 0.5*6=3.0 gives 3.
		int r = (int)(Math.random()*options.length);
		textID = options[r];
		
		String month = DateUtil.getMonthYearFromDate(date, context);
		String actionmsg = context.getString(textID);
		actionmsg = actionmsg.replace("$boyname", boyname);
		actionmsg = actionmsg.replace("$girlname", girlname);
		int res = Integer.parseInt(fromBoy)+1;
		
		objects = new MonthOfRelationShip[1];
		// A boy at "2" and a girl at "3" give "23" and "33".
		objects[0] = new MonthOfRelationShip(context, fromBoy+""+res, fromGirl+""+fromGirl, R.drawable.act_warning, month, actionmsg);
		this.month = month;
	}
	
	/**
	 * Takes the girl's state first and the boy's second, the reverse of the constructor's order.
	 */
	public static boolean checkForPossibleAction(String fromGirl, String fromBoy) {
		return possibleInsBoy.contains(fromBoy) && possibleInsGirl.contains(fromGirl);
	}
}
