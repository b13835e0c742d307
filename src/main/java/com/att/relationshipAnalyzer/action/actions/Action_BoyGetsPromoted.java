/*
 * Builds a one-month step that leaves the boy's state as it is and resets the girl's to "0". It
 * uses a fixed promotion message and is marked as able to happen only once. The static
 * checkForPossibleAction allows it only while the girl is at "2" to "4".
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

/**
 * Boy is happy about a promotion
 * Can only happen once
 */
public class Action_BoyGetsPromoted extends RelationShipAction {

	/**
	 * The numeric suffix matches the id 23 passed to the superclass.
	 */
	public static String StringID = "action_boyGetsPromoted_23";
	public static String possibleInsBoy = "01234";
	public static String possibleInsGirl = "234";
	
	public Action_BoyGetsPromoted(GregorianCalendar date, Activity context, String fromBoy, String fromGirl, String boyname, String girlname) {
		super(23, -1, null, fromBoy, fromGirl, fromBoy, "0", boyname, girlname);

		String month = DateUtil.getMonthYearFromDate(date, context);
		String actionmsg = context.getString(R.string.action_boyPromoted);
		actionmsg = actionmsg.replace("$boyname", boyname);
		actionmsg = actionmsg.replace("$girlname", girlname);
		this.canOnlyHappenOnce = true;
		
		objects = new MonthOfRelationShip[1];
		// Reads the resultBoy and resultGirl fields directly instead of the getters; a boy at "1"
		// and a girl at "3" give "11" and "30".
		objects[0] = new MonthOfRelationShip(context, fromBoy+""+resultBoy, fromGirl+""+resultGirl, R.drawable.act_boypromoted, month, actionmsg);
		this.month = month;
	}
	
	/**
	 * Takes the girl's state first and the boy's second, the reverse of the constructor's order.
	 */
	public static boolean checkForPossibleAction(String fromGirl, String fromBoy) {
		return possibleInsBoy.contains(fromBoy) && possibleInsGirl.contains(fromGirl);
	}
}
