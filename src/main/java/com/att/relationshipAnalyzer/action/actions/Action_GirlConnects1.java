/*
 * Records a month that lowers the girl's state digit by one and leaves the boy's unchanged. One of
 * four messages is picked at random and its names are filled in. The single MonthOfRelationShip
 * repeats the results given to super.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_GirlConnects1 extends RelationShipAction {

	public static String StringID = "action_girlconnects_13";

	public static String possibleInsGirl = "1234";

	public static String possibleInsBoy = "01234";

	public Action_GirlConnects1(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname) {
		// The girl's result is her incoming digit minus one. The 1-4 gate keeps it at 0-3, so "3"
		// becomes "2".
		super(13, -1, null, comesfromBoy, comesfromGirl, comesfromBoy, (Integer.parseInt(comesfromGirl) - 1) + "", boyname, girlname);

		int[] reasons = { R.string.action_girlconnects1_1, R.string.action_girlconnects1_2, R.string.action_girlconnects1_3, R.string.action_girlconnects1_4 };
		int x = (int) (Math.random() * reasons.length);
		super.textID = reasons[x];
		String month = DateUtil.getMonthYearFromDate(date, act);
		String actionMsg = act.getString(textID);
		actionMsg = actionMsg.replace("$boyname", boyname);
		actionMsg = actionMsg.replace("$girlname", girlname);
		// x is reused, now holding the girl's result, which is recomputed to match the value
		// passed to super. Girl "3" gives the pair "32".
		x = Integer.parseInt(comesfromGirl) - 1;
		objects = new MonthOfRelationShip[1];
		
		objects[0] = new MonthOfRelationShip(act, comesfromBoy + comesfromBoy, comesfromGirl + x, R.drawable.act_connect1, month, actionMsg);
	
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
