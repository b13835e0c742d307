/*
 * Records a warning month: the girl's digit rises by one and the boy's stays. One of four messages
 * is picked at random and the names are substituted. The resulting single MonthOfRelationShip uses
 * the act_warning drawable.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_GirlDisconnects1 extends RelationShipAction {

	public static String StringID = "action_girldisconnects_6";

	public static String possibleInsGirl = "0123";

	public static String possibleInsBoy = "01234";

	public Action_GirlDisconnects1(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname) {
		// Girl 0-3 plus one gives 1-4, so "0" becomes "1". parseInt throws on a non-numeric
		// string.
		super(6, -1, null, comesfromBoy, comesfromGirl, comesfromBoy, (Integer.parseInt(comesfromGirl) + 1) + "", boyname, girlname);

		int[] reasons = { R.string.action_girldisconnects1_1, R.string.action_girldisconnects1_2, R.string.action_girldisconnects1_3, R.string.action_girldisconnects1_4 };
		int x = (int) (Math.random() * reasons.length);
		super.textID = reasons[x];
		String month = DateUtil.getMonthYearFromDate(date, act);
		String actionMsg = act.getString(textID);
		actionMsg = actionMsg.replace("$boyname", boyname);
		actionMsg = actionMsg.replace("$girlname", girlname);
		// x switches from a message index to the girl's result. Girl "2" gives the pair "23".
		x = Integer.parseInt(comesfromGirl) + 1;
		objects = new MonthOfRelationShip[1];
		objects[0] = new MonthOfRelationShip(act, comesfromBoy + comesfromBoy, comesfromGirl + x, R.drawable.act_warning, month, actionMsg);
	
		this.month = month;

	}

	/**
	 * The girl argument comes first. Boy 0-4 and girl 0-3 pass.
	 */
	public static boolean checkForPossibleAction(String fromGirl, String fromBoy) {
		if(possibleInsBoy.contains(fromBoy))
		{
			if(possibleInsGirl.contains(fromGirl))
			{
				return true;
			}else
			{
				return false;
			}
		}
		return false;

	}

};
