/*
 * Builds a one-month step that puts both states at "4" and marks the relationship as ended. The
 * message comes from getText, which is given the married and engaged flags. The static
 * checkForPossibleAction allows the step only while the boy is at "3" or "4".
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

/**
 * Boy meets someone else.
 * Ends the relationship!
 */
public class Action_BoyMeetsSomeoneElse extends RelationShipAction {

	/**
	 * The numeric suffix matches the id 31 passed to the superclass.
	 */
	public static String StringID = "action_boyMeetsSomeoneElse_31";
	/**
	 * Only a boy who is already at "3" or "4" can start this step.
	 */
	public static String possibleInsBoy = "34";
	public static String possibleInsGirl = "01234";
	
	public Action_BoyMeetsSomeoneElse(GregorianCalendar date, Activity context, String fromBoy, String fromGirl, String boyname, String girlname, boolean engaged, boolean married) {
		// Both result states are fixed at "4", whatever the incoming states are.
		super(31, -1, null, fromBoy, fromGirl, "4", "4", boyname, girlname);

		String month = DateUtil.getMonthYearFromDate(date, context);
		String actionmsg = getText(R.string.action_boyMeetsSomeoneElse, married, engaged, context);
		
		objects = new MonthOfRelationShip[1];
		// One entry with the breakup image. Each pair joins the incoming and the result state, e.g.
		// a boy at "3" gives "34".
		objects[0] = new MonthOfRelationShip(context, fromBoy+""+getResultBoy(), fromGirl+""+getResultGirl(), R.drawable.act_breakup, month, actionmsg);
		// Set after objects is filled, so the entry built above already carries the final states.
		this.endsTheRelation = true;
		this.month = month;
	}
	
	/**
	 * Takes the girl's state first and the boy's second, the reverse of the constructor's order.
	 */
	public static boolean checkForPossibleAction(String fromGirl, String fromBoy) {
		return possibleInsBoy.contains(fromBoy) && possibleInsGirl.contains(fromGirl);
	}
}
