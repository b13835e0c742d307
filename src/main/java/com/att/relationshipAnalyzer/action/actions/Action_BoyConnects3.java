/*
 * Builds a one-month step in which the boy's state drops by three and the girl's stays the same.
 * The message is one of two strings, picked at random, with both names filled in. The static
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
 * (3,?),(4,?) 
 */
public class Action_BoyConnects3 extends RelationShipAction {

	/**
	 * The numeric suffix matches the id 12 passed to the superclass.
	 */
	public static String StringID = "action_boyconnects_12";
	/**
	 * Only "3" and "4" keep fromBoy-3 at zero or above.
	 */
	public static String possibleInsBoy = "34";
	public static String possibleInsGirl = "01234";
	
	public Action_BoyConnects3(GregorianCalendar date, Activity context, String fromBoy, String fromGirl, String boyname, String girlname) {
		super(12, -1, null, fromBoy, fromGirl, (Integer.parseInt(fromBoy)-3)+"", fromGirl, boyname, girlname);

		int[] options = { 
				R.string.action_boyconnects3_1, 
				R.string.action_boyconnects3_2};
		// With two options the index is 0 or 1, e.g. 0.3*2=0.6 gives 0.
		int r = (int)(Math.random()*options.length);
		textID = options[r];
		
		String month = DateUtil.getMonthYearFromDate(date, context);
		String actionmsg = context.getString(textID);
		actionmsg = actionmsg.replace("$boyname", boyname);
		actionmsg = actionmsg.replace("$girlname", girlname);
		int res = Integer.parseInt(fromBoy)-3;
		
		objects = new MonthOfRelationShip[1];
		// A boy at "4" and a girl at "0" give "41" and "00".
		objects[0] = new MonthOfRelationShip(context, fromBoy+""+res, fromGirl+""+fromGirl, R.drawable.act_connect3, month, actionmsg);
		this.month = month;
	}
	
	/**
	 * Takes the girl's state first and the boy's second, the reverse of the constructor's order.
	 */
	public static boolean checkForPossibleAction(String fromGirl, String fromBoy) {
		return possibleInsBoy.contains(fromBoy) && possibleInsGirl.contains(fromGirl);
	}
}
