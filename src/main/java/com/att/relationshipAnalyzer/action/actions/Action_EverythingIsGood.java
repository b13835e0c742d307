/*
 * Builds three months at once. The first is a good month with a randomly chosen message and a
 * random day; the next two are quiet months with both pairs at "00" and no message. Both partners
 * reset to state 0. The constructor advances the passed GregorianCalendar by two months, so the
 * caller's date object is changed.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Action_EverythingIsGood extends RelationShipAction {

	public static String StringID = "action_everythinggood_17";

	public static String possibleInsGirl = "01";

	public static String possibleInsBoy = "01";

	public Action_EverythingIsGood(GregorianCalendar date, Activity act,
			String comesfromBoy, String comesfromGirl, String boyname,
			String girlname) {
		super(17, -1, null, comesfromBoy, comesfromGirl, "0", "0", boyname, girlname);

		int[] reasons = { R.string.action_everything_good1, R.string.action_everything_good2, R.string.action_everything_good3, R.string.action_everything_good4 };
		// Math.random() is below 1, so x is 0-3 and always a valid index into reasons.
		int x = (int) (Math.random() * reasons.length);
		super.textID = reasons[x];
		String month = DateUtil.getMonthYearFromDate(date, act);

		super.month = month;
		// random day of the month shown in the message, never 0
		x = (int) (Math.random() * 28);
		// The day ends up in 1-27, so 1 is twice as likely as any other day.
		if (x == 0)
			x = 1;
		String actionMsg = act.getString(textID);
		// MONTH is zero-based, and the int sum runs before the string concatenation, so MONTH 2
		// gives "3/".
		String dateS = date.get(Calendar.MONTH) + 1 + "/" + x + "/" + date.get(Calendar.YEAR);
		actionMsg = actionMsg.replace("$date", dateS);
		objects = new MonthOfRelationShip[3];

		objects[0] = new MonthOfRelationShip(act, comesfromBoy + getResultBoy(), comesfromGirl + getResultGirl(), R.drawable.act_love, month, actionMsg);

		// add changes the caller's calendar, and the next month label is read from it.
		date.add(Calendar.MONTH, 1);
		month = DateUtil.getMonthYearFromDate(date, act);

		objects[1] = new MonthOfRelationShip(act, "00", "00", null, month, null);

		date.add(Calendar.MONTH, 1);
		month = DateUtil.getMonthYearFromDate(date, act);

		objects[2] = new MonthOfRelationShip(act, "00", "00", null, month, null);

	}

	public static boolean checkForPossibleAction(String fromGirl, String fromBoy) {
		 
		if (possibleInsBoy.contains(fromBoy)) {
			if (possibleInsGirl.contains(fromGirl)) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
};
