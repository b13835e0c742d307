/*
 * Records a breakup month in which the boy's result is fixed at 4, the girl keeps her digit, and
 * endsTheRelation is set. The text comes from the inherited getText, using the married and engaged
 * flags.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_GirlCheats extends RelationShipAction {

	public static String StringID = "action_girlCheats_29";

	public static String possibleInsGirl = "234";

	public static String possibleInsBoy = "01234";

	public Action_GirlCheats(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname,boolean engaged,boolean married) {
		// The boy's result is "4", and the girl's result is her own incoming digit.
		super(29, -1, null, comesfromBoy, comesfromGirl, "4", comesfromGirl, boyname, girlname);

		String month = DateUtil.getMonthYearFromDate(date, act);

	
		String actionMsg = getText(R.string.action_girlCheats,married,engaged, act);
		objects = new MonthOfRelationShip[1];
			// Each pair joins the incoming state and the result state, e.g. boy "1" gives "14".
			objects[0] = new MonthOfRelationShip(act, comesfromBoy + getResultBoy(), comesfromGirl + getResultGirl(), R.drawable.act_breakup, month, actionMsg);
			super.endsTheRelation=true;
		
		// month is assigned to the field only at the end, after objects is built.
		this.month = month;

	}

	/**
	 * The girl must be 2-4 and the boy any of 0-4. The girl argument comes first.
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
