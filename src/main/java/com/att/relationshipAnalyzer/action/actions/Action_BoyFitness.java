/*
 * Builds a one-month step that leaves the boy's state as it is and resets the girl's to "0". It is
 * marked as able to happen only once. The static checkForPossibleAction allows it only while the
 * girl is at "3" or "4".
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

/**
 * Boy does stuff to get more fit
 */
public class Action_BoyFitness extends RelationShipAction {

	/**
	 * The numeric suffix matches the id 9 passed to the superclass.
	 */
	public static String StringID = "action_boyfitness_9";
	public static String possibleInsBoy = "01234";
	/**
	 * The step is allowed only from these girl states.
	 */
	public static String possibleInsGirl = "34";
	
	public Action_BoyFitness(GregorianCalendar date, Activity context, String fromBoy, String fromGirl, String boyname, String girlname) {
		super(9, R.string.action_boyfitness, null, fromBoy, fromGirl, fromBoy, "0", boyname, girlname);

		String month = DateUtil.getMonthYearFromDate(date, context);
		
		this.canOnlyHappenOnce = true;
		
		// textID is not set in this constructor, so it must already hold a message id when super
		// returns; the only id supplied here is the second super argument.
		String actionmsg = context.getString(textID);
		actionmsg = actionmsg.replace("$boyname", boyname);
		actionmsg = actionmsg.replace("$girlname", girlname);
		
		objects = new MonthOfRelationShip[1];
		// A boy at "2" and a girl at "4" give "22" and "40".
		objects[0] = new MonthOfRelationShip(context, fromBoy+""+getResultBoy(), fromGirl+""+getResultGirl(), R.drawable.act_fitnessboy, month, actionmsg);
		this.month = month;
	}
	
	/**
	 * Takes the girl's state first and the boy's second, the reverse of the constructor's order.
	 */
	public static boolean checkForPossibleAction(String fromGirl, String fromBoy) {
		return possibleInsBoy.contains(fromBoy) && possibleInsGirl.contains(fromGirl);
	}
}
