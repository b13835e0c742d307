/*
 * Builds a one-month step in which the boy's state drops by one and the girl's stays the same. The
 * message is one of three strings, picked at random, with both names filled in. The static
 * checkForPossibleAction says whether the step is allowed from a given pair of states.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

/**
 * Boy does something to reconnect!
 * Only possible if the state is (1,?),(2,?),(3,?),(4,?)
 */
public class Action_BoyConnects1 extends RelationShipAction {

	/**
	 * The numeric suffix matches the id 10 passed to the superclass.
	 */
	public static String StringID = "action_boyconnects_10";
	/**
	 * Each character is a boy state the step may start from; starting at "1" or higher keeps
	 * fromBoy-1 at zero or above.
	 */
	public static String possibleInsBoy = "1234";
	public static String possibleInsGirl = "01234";
	
	public Action_BoyConnects1(GregorianCalendar date, Activity context, String fromBoy, String fromGirl, String boyname, String girlname) {
		super(10, -1, null, fromBoy, fromGirl, (Integer.parseInt(fromBoy)-1)+"", fromGirl, boyname, girlname);

		int[] options = { 
				R.string.action_boyconnects1_1, 
				R.string.action_boyconnects1_2, 
				R.string.action_boyconnects1_3
		};
		// Math.random() is in [0,1), so the index runs from 0 to 2; e.g. 0.7*3=2.1 gives 2.
		int r = (int)(Math.random()*options.length);
		textID = options[r];
		
		String month = DateUtil.getMonthYearFromDate(date, context);
		String actionmsg = context.getString(textID);
		actionmsg = actionmsg.replace("$boyname", boyname);
		actionmsg = actionmsg.replace("$girlname", girlname);
		int res = Integer.parseInt(fromBoy)-1;
		
		objects = new MonthOfRelationShip[1];
		// Each pair joins the incoming and the result state, e.g. a boy at "3" and a girl at "1"
		// give "32" and "11".
		objects[0] = new MonthOfRelationShip(context, fromBoy+""+res, fromGirl+""+fromGirl, R.drawable.act_connect1, month, actionmsg);
		this.month = month;
	}
	
	/**
	 * Takes the girl's state first and the boy's second, the reverse of the constructor's order.
	 */
	public static boolean checkForPossibleAction(String fromGirl, String fromBoy) {
		return possibleInsBoy.contains(fromBoy) && possibleInsGirl.contains(fromGirl);
	}

}
