/*
 * Records the month with the largest drop: the girl's digit falls by three and the boy's is
 * unchanged. One of two messages is chosen at random, with both names substituted.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_GirlConnects3 extends RelationShipAction {

	public static String StringID = "action_girlconnects_15";

	public static String possibleInsGirl = "34";

	public static String possibleInsBoy = "01234";

	public Action_GirlConnects3(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname) {
		// The gate allows the girl only 3 or 4, so the result is 0 or 1.
		super(15, -1, null, comesfromBoy, comesfromGirl, comesfromBoy, (Integer.parseInt(comesfromGirl) - 3) + "", boyname, girlname);

		int[] reasons = { R.string.action_girlconnects3_1, R.string.action_girlconnects3_2 };
		int x = (int) (Math.random() * reasons.length);
		super.textID = reasons[x];
		String month = DateUtil.getMonthYearFromDate(date, act);
		String actionMsg = act.getString(textID);
		actionMsg = actionMsg.replace("$boyname", boyname);
		actionMsg = actionMsg.replace("$girlname", girlname);
		// Recomputes the girl's result for the pair. Girl "4" gives "41", and boy "2" gives "22".
		x = Integer.parseInt(comesfromGirl) - 3;
		objects = new MonthOfRelationShip[1];
		objects[0] = new MonthOfRelationShip(act, comesfromBoy + comesfromBoy, comesfromGirl + x, R.drawable.act_connect3, month, actionMsg);
	
		// month goes to the field only after objects is built.
		this.month = month;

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
