/*
 * Builds a six-month sequence: the boy leaves, the girl's state worsens step by step up to "4",
 * then the boy's does the same, and a last month shows his return. Each month is one
 * MonthOfRelationShip entry. The resultBoy and resultGirl fields are rewritten as the sequence
 * goes on, so both end at "4". The passed calendar is moved forward one month per later entry.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

/**
 * Boy flies away to a foreign country for work and comes back later
 */
public class Action_BoySpendsTimeAway extends RelationShipAction {

	/**
	 * The numeric suffix matches the id 27 passed to the superclass.
	 */
	public static String StringID = "action_boySpendsTimeAbroad_27";
	public static String possibleInsBoy = "01234";
	/**
	 * Limiting the girl to "0" to "2" keeps fromGirl+1 at "3" or below in the first month.
	 */
	public static String possibleInsGirl = "012";
	
	public Action_BoySpendsTimeAway(GregorianCalendar date, Activity context, String fromBoy, String fromGirl, String boyname, String girlname) {
		super(27, -1, null, fromBoy, fromGirl, fromBoy, (Integer.parseInt(fromGirl)+1)+"", boyname, girlname);

		String month = DateUtil.getMonthYearFromDate(date, context);
		// Holds the first month's label for now; it is overwritten with the last month's label at
		// the end.
		this.month = month;
		
		String actionmsg = context.getString(R.string.action_boyFliesAwayForWork);
		actionmsg = actionmsg.replace("$boyname", boyname);
		actionmsg = actionmsg.replace("$girlname", girlname);
		
		this.canOnlyHappenOnce = true;
		// Six entries, one per month: indexes 0 to 5 cover the departure and the five months after
		// it.
		objects = new MonthOfRelationShip[6];
		objects[0] = new MonthOfRelationShip(context, fromBoy+""+getResultBoy(), fromGirl+""+getResultGirl(), R.drawable.act_fliesaway, month, actionmsg);
		
		// GregorianCalendar.add changes the passed object itself, so after the constructor the
		// caller's date is five months later.
		date.add(GregorianCalendar.MONTH, 1);
		month = DateUtil.getMonthYearFromDate(date, context);
		String newResultGirl = "4";
		// The girl moves from her first-month result to "4" while the boy holds at fromBoy; e.g. a
		// girl at "1" gives "14" after "12" in the first month.
		objects[1] = new MonthOfRelationShip(context, fromBoy+""+fromBoy, resultGirl+""+newResultGirl, null, month, null);
		resultGirl = newResultGirl;

		date.add(GregorianCalendar.MONTH, 1);
		month = DateUtil.getMonthYearFromDate(date, context);
		// A month with no image or message in which both states hold.
		objects[2] = new MonthOfRelationShip(context, fromBoy+""+fromBoy, resultGirl+""+resultGirl, null, month, null);
		
		String newResultBoy = "3";
		date.add(GregorianCalendar.MONTH, 1);
		month = DateUtil.getMonthYearFromDate(date, context);
		// The boy moves from fromBoy to "3"; a boy already at "4" gives "43".
		objects[3] = new MonthOfRelationShip(context, fromBoy+""+newResultBoy, resultGirl+""+resultGirl, null, month, null);
		resultBoy = newResultBoy;

		newResultBoy = "4";
		date.add(GregorianCalendar.MONTH, 1);
		month = DateUtil.getMonthYearFromDate(date, context);
		// The boy moves from "3" to "4", so both states are now at "4".
		objects[4] = new MonthOfRelationShip(context, resultBoy+""+newResultBoy, resultGirl+""+resultGirl, null, month, null);
		resultBoy = newResultBoy;
		
		actionmsg = context.getString(R.string.action_boyComesBack);
		actionmsg = actionmsg.replace("$boyname", boyname);
		actionmsg = actionmsg.replace("$girlname", girlname);
		date.add(GregorianCalendar.MONTH, 1);
		month = DateUtil.getMonthYearFromDate(date, context);
		// The return month, with the info image; both states stay at "4".
		objects[5] = new MonthOfRelationShip(context, newResultBoy+""+newResultBoy, resultGirl+""+resultGirl, R.drawable.act_info, month, actionmsg);
		
		// Leaves month at the last of the six labels.
		this.month = month;
	}
	
	/**
	 * Takes the girl's state first and the boy's second, the reverse of the constructor's order.
	 */
	public static boolean checkForPossibleAction(String fromGirl, String fromBoy) {
		return possibleInsBoy.contains(fromBoy) && possibleInsGirl.contains(fromGirl);
	}
}
