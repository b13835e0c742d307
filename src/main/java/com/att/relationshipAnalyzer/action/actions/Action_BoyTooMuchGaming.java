/*
 * Records one month in which the boy's state digit is kept and the girl's rises by one, using the
 * action_boyToomuchScreen message. The static checkForPossibleAction decides whether the action
 * applies. The constructor then fills the inherited month field and a one-element objects array
 * with the transition and the message, with both names filled in.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_BoyTooMuchGaming extends RelationShipAction {

	public static String StringID = "action_boyTooMuchGaming_24";

	public static String possibleInsGirl = "0123";

	public static String possibleInsBoy = "01234";

	public Action_BoyTooMuchGaming(GregorianCalendar date, Activity act,
			String comesfromBoy, String comesfromGirl, String boyname,
			String girlname) {
		// The girl's result is her incoming digit plus one, so "3" becomes "4". Her 0-3 gate keeps
		// the result at 4 or below.
		super(24, -1, null,
				comesfromBoy, comesfromGirl, comesfromBoy,
				(Integer.parseInt(comesfromGirl) + 1) + "", boyname, girlname);

		String month = DateUtil.getMonthYearFromDate(date, act);

		super.month = month;
		String actionMsg = act.getString(R.string.action_boyToomuchScreen);
		actionMsg = actionMsg.replace("$boyname", boyname);
		actionMsg = actionMsg.replace("$girlname", girlname);
		objects = new MonthOfRelationShip[1];
		objects[0] = new MonthOfRelationShip(act, comesfromBoy
				+ getResultBoy(), comesfromGirl + getResultGirl(),
				R.drawable.act_too_much_screen, month, actionMsg);

	}

	public static boolean checkForPossibleAction(String fromGirl, String fromBoy) {
		
		// The girl argument comes first. Each check is a substring test on the digit list, so boy
		// "4" with girl "3" passes.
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
