/*
 * Builds a nine-month pregnancy storyline. The constructor fills objects with one timeline entry
 * per month and moves the caller's calendar one month forward between entries. It draws random
 * outcomes for the girl in month five, for the boy in month seven and for the baby's sex in month
 * nine. Each entry gets a boy code and a girl code, each made by joining a before value and an
 * after value. resultBoy and resultGirl change along the way and end at "0".
 * checkForPossibleAction is the static gate on the partners' starting codes.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Action_Pregnancy extends RelationShipAction{

	public static String StringID = "action_girlGetsPregnant_37";

	public static String possibleInsBoy="012";

	public static String possibleInsGirl="012";
	
	public Action_Pregnancy(GregorianCalendar date,
			Activity act, String comesfromBoy, String comesfromGirl,
			String boyname, String girlname) {
		// Passes id 37 and textID -1, and leaves objects null until it is created below. It seeds
		// resultBoy and resultGirl with the starting codes.
		super(37, -1, null, comesfromBoy, comesfromGirl, comesfromBoy, comesfromGirl, boyname, girlname);
		
		String mon = DateUtil.getMonthYearFromDate(date, act);
		this.month= mon;
		
		String actionMsg = act.getString(R.string.action_pregnant);
		actionMsg=actionMsg.replace("$boyname", boyname);
		actionMsg=actionMsg.replace("$girlname", girlname);
		
		// one timeline entry per month, nine in total
		objects = new MonthOfRelationShip[9];
		
		
		// The starting codes must parse as integers, or parseInt throws NumberFormatException.
		int initGirl= Integer.parseInt(comesfromGirl);
		int initBoy= Integer.parseInt(comesfromBoy);
		
		// Caps the girl's result at 2 for the first four months. For example, a start of "4" gives
		// "42" in month one and "22" in months two to four, while a start of "1" stays "11".
		if(initGirl>2){
			this.resultGirl="2";
		}
		objects[0]=new MonthOfRelationShip(act, comesfromBoy+this.getResultBoy(), comesfromGirl+this.getResultGirl(), R.drawable.act_pregnant, mon, actionMsg);
		
		// Changes the caller's calendar, so after the constructor it has moved eight months
		// forward, and month holds the last entry's month.
		date.add(Calendar.MONTH, 1);
		mon = DateUtil.getMonthYearFromDate(date, act);
		objects[1]=new MonthOfRelationShip(act, comesfromBoy+this.getResultBoy(), this.resultGirl+this.getResultGirl(), null, mon, null);
		date.add(Calendar.MONTH, 1);
		mon = DateUtil.getMonthYearFromDate(date, act);
		objects[2]=new MonthOfRelationShip(act, comesfromBoy+this.getResultBoy(), this.resultGirl+this.getResultGirl(), null, mon, null);
		
		date.add(Calendar.MONTH, 1);
		mon = DateUtil.getMonthYearFromDate(date, act);
		objects[3]=new MonthOfRelationShip(act, comesfromBoy+this.getResultBoy(), this.resultGirl+this.getResultGirl(), null, mon, null);
		
		
		date.add(Calendar.MONTH, 1);
		mon = DateUtil.getMonthYearFromDate(date, act);
		
		if(initBoy>2){
			this.resultBoy="2";
		}
		String newResultGirl="1";
		// x is 0 or 1 with equal chance, so the girl's month-five result is "0" or "1" half the
		// time each.
		int x=(int) (Math.random()*2);
		if(x==0){
			newResultGirl="0";
		}
		objects[4]=new MonthOfRelationShip(act, comesfromBoy+comesfromBoy, this.resultGirl+newResultGirl, null, mon, null);	
		this.resultGirl=newResultGirl;
		
		date.add(Calendar.MONTH, 1);
		mon = DateUtil.getMonthYearFromDate(date, act);
		objects[5]=new MonthOfRelationShip(act, comesfromBoy+comesfromBoy, this.resultGirl+"0", null, mon, null);	
		this.resultGirl="0";
		String newResultBoy="1";
		// x is 0, 1 or 2, each a third of the time, which gives the boy's month-seven result "0",
		// "1" or "2".
		x=(int) (Math.random()*3);
		if(x==0){
			newResultBoy="0";
		}
		if(x==2){
			newResultBoy="2";
		}
		date.add(Calendar.MONTH, 1);
		mon = DateUtil.getMonthYearFromDate(date, act);
		objects[6]=new MonthOfRelationShip(act, comesfromBoy+newResultBoy, this.resultGirl+"0", null, mon, null);	
		this.resultBoy=newResultBoy;
		newResultBoy="0";
		
		
		date.add(Calendar.MONTH, 1);
		mon = DateUtil.getMonthYearFromDate(date, act);
		objects[7]=new MonthOfRelationShip(act, resultBoy+newResultBoy, this.resultGirl+"0", null, mon, null);	
		this.resultBoy=newResultBoy;
		
		int actionsArray[] = new int[]{
				R.string.action_baby_boy,
				R.string.action_baby_girl
				
			};
			// Picks the baby-boy or the baby-girl message with equal chance.
			x = (int)(Math.random() * actionsArray.length);
			
			actionMsg = act.getString(actionsArray[x]);
			actionMsg=actionMsg.replace("$boyname", boyname);
			actionMsg=actionMsg.replace("$girlname", girlname);
			
			date.add(Calendar.MONTH, 1);
			mon = DateUtil.getMonthYearFromDate(date, act);
			objects[8]=new MonthOfRelationShip(act, newResultBoy+newResultBoy, this.resultGirl+this.resultGirl, R.drawable.act_baby, mon, actionMsg);	
			
		this.month=mon;
		
	}

	/**
	 * Takes the girl's code first. String.contains is a substring test, so a code passes whenever
	 * it appears within "012", such as "1" or "12".
	 */
	public static boolean checkForPossibleAction(String fromGirl, String fromBoy){
		
		if(possibleInsBoy.contains(fromBoy) && possibleInsGirl.contains(fromGirl)){
			return true;
		}
		else{
			return false;
		}
		
		
	}

	
	
}
