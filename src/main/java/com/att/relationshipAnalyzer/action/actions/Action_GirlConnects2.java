/*
 * Records a month that lowers the girl's digit by two while the boy's stays. A random one of three
 * messages is used. In the single MonthOfRelationShip, the boy's pair is his digit twice and the
 * girl's pair is her old digit followed by her new one.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_GirlConnects2 extends RelationShipAction {

	public static String StringID = "action_girlconnects_14";

	public static String possibleInsGirl = "234";

	public static String possibleInsBoy = "01234";

	public Action_GirlConnects2(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname) {
		// Only girl 2-4 pass the gate, so her digit minus two stays within 0-2.
		super(14, -1, null, comesfromBoy, comesfromGirl, comesfromBoy, (Integer.parseInt(comesfromGirl) - 2) + "", boyname, girlname);

		int[] reasons = { R.string.action_girlconnects2_1, R.string.action_girlconnects2_2, R.string.action_girlconnects2_3 };
		// x is 0-2, a valid index into the three reasons.
		int x = (int) (Math.random() * reasons.length);
		super.textID = reasons[x];
		String month = DateUtil.getMonthYearFromDate(date, act);
		String actionMsg = act.getString(textID);
		actionMsg = actionMsg.replace("$boyname", boyname);
		actionMsg = actionMsg.replace("$girlname", girlname);
		// This is the same arithmetic as in the super call, so girl "4" yields the pair "42".
		x = Integer.parseInt(comesfromGirl) - 2;
		objects = new MonthOfRelationShip[1];
		objects[0] = new MonthOfRelationShip(act, comesfromBoy + comesfromBoy, comesfromGirl + x, R.drawable.act_connect2, month, actionMsg);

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
