package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

/**
 * Boy cheats on the girl
 * Ends the relationship!
 */
public class Action_BoyCheats extends RelationShipAction {

	/**
	 * Key of this action in CalculateRelation's weighted pick; the suffix 28 is its action id.
	 */
	public static String StringID = "action_boyCheats_28";
	public static String possibleInsBoy = "234";
	public static String possibleInsGirl = "01234";

	/**
	 * Ends the relationship. The boy keeps his state and the girl's result is fixed at "4". The
	 * message changes with married and engaged.
	 */
	public Action_BoyCheats(GregorianCalendar date, Activity context, String fromBoy, String fromGirl, String boyname, String girlname, boolean engaged, boolean married) {
		super(28, -1, null, fromBoy, fromGirl, fromBoy, "4", boyname, girlname);

		String month = DateUtil.getMonthYearFromDate(date, context);
		
		String actionmsg = getText(R.string.action_boyCheats, married, engaged, context);
		
		// One entry, drawn with the breakup image. Each pair joins the incoming and the result state,
		// e.g. a boy at "3" gives "33" and a girl at "1" gives "14".
		objects = new MonthOfRelationShip[1];
		objects[0] = new MonthOfRelationShip(context, fromBoy+""+getResultBoy(), fromGirl+""+getResultGirl(), R.drawable.act_breakup, month, actionmsg);
		this.endsTheRelation = true;
		this.month = month;
	}
	
	/**
	 * fromGirl comes first. contains is a substring test, so pass single digits: boy "2" passes,
	 * "1" does not.
	 */
	public static boolean checkForPossibleAction(String fromGirl, String fromBoy) {
		return possibleInsBoy.contains(fromBoy) && possibleInsGirl.contains(fromGirl);
	}
}
