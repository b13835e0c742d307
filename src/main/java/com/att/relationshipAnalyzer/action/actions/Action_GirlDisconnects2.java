/*
 * Records a month in which the girl's digit rises by two and the boy's stays. A random one of four
 * messages is used with the act_middle_warning drawable. checkForPossibleAction limits the girl to
 * 0-2, so the result stays within 0-4.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_GirlDisconnects2 extends RelationShipAction {

	public static String StringID = "action_girldisconnects_7";

	public static String possibleInsGirl = "012";

	public static String possibleInsBoy = "01234";

	public Action_GirlDisconnects2(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname) {
		// Girl "1" gives result "3", and girl "2" gives "4".
		super(7, -1, null, comesfromBoy, comesfromGirl, comesfromBoy, (Integer.parseInt(comesfromGirl) + 2) + "", boyname, girlname);

		int[] reasons = { R.string.action_girldisconnects2_1, R.string.action_girldisconnects2_2, R.string.action_girldisconnects2_3, R.string.action_girldisconnects2_4 };
		int x = (int) (Math.random() * reasons.length);
		super.textID = reasons[x];
		String month = DateUtil.getMonthYearFromDate(date, act);
		String actionMsg = act.getString(textID);
		actionMsg = actionMsg.replace("$boyname", boyname);
		actionMsg = actionMsg.replace("$girlname", girlname);
		// This matches the result passed to super, giving the pair "13" for girl "1".
		x = Integer.parseInt(comesfromGirl) + 2;
		objects = new MonthOfRelationShip[1];
		objects[0] = new MonthOfRelationShip(act, comesfromBoy + comesfromBoy, comesfromGirl + x, R.drawable.act_middle_warning, month, actionMsg);
	
		this.month = month;

	}

	/**
	 * Each check is a substring test, with the girl argument first. Girl 3 or 4 is refused.
	 */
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
