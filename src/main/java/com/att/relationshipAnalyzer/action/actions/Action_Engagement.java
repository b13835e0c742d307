/*
 * Records the engagement month. It resets both partners to state 0, sets the inherited engaged and
 * canOnlyHappenOnce fields, and stores one MonthOfRelationShip with the engagement message. It
 * applies only when both incoming digits are 0-2.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_Engagement extends RelationShipAction {

	public static String StringID = "action_engagement_34";

	public static String possibleInsGirl = "012";

	public static String possibleInsBoy = "012";

	public Action_Engagement(GregorianCalendar date, Activity act,
			String comesfromBoy, String comesfromGirl, String boyname,
			String girlname) {
		// Unlike the other actions here, the message id is passed to super, and both results are
		// "0".
		super(34,
				R.string.action_engagedGoodEnding, null, comesfromBoy,
				comesfromGirl, "0", "0", boyname, girlname);

		String month = DateUtil.getMonthYearFromDate(date, act);
		super.canOnlyHappenOnce = true;
		super.engaged=true;
		
		// The id is read through the inherited getTextID(), and no random choice is made, unlike
		// the connect and disconnect actions.
		String actionMsg = act.getString(getTextID());
		actionMsg = actionMsg.replace("$boyname", boyname);
		actionMsg = actionMsg.replace("$girlname", girlname);
		objects = new MonthOfRelationShip[1];
		// Each pair ends in the "0" result passed to super, so "2" becomes "20".
		objects[0] = new MonthOfRelationShip(act, comesfromBoy + "0", comesfromGirl
				+ "0", R.drawable.act_engaged, month, actionMsg);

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
