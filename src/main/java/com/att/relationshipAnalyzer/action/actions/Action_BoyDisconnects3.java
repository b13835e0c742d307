/*
 * Builds a one-month step in which the boy's state rises by three and the girl's is unchanged. The
 * step is shown with the heavy warning image and one of two messages, picked at random, with both
 * names filled in. The static checkForPossibleAction says whether the step is allowed from a given
 * pair of states.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

/**
 * Boy does something to disconnect.
 * Changes: (x,y)->(x+3,y)
 * Possible: (0-1,y)
 */
public class Action_BoyDisconnects3 extends RelationShipAction {

	/**
	 * The numeric suffix matches the id 5 passed to the superclass.
	 */
	public static String StringID = "action_boydisconnects_5";
	/**
	 * Only "0" and "1" keep fromBoy+3 at "4" or below.
	 */
	public static String possibleInsBoy = "01";
	public static String possibleInsGirl = "01234";
	
	public Action_BoyDisconnects3(GregorianCalendar date, Activity context, String fromBoy, String fromGirl, String boyname, String girlname) {
		super(5, -1, null, fromBoy, fromGirl, (Integer.parseInt(fromBoy)+3)+"", fromGirl, boyname, girlname);

		int[] options = { 
				R.string.action_boydisconnects3_1, 
				R.string.action_boydisconnects3_2 };
		// With two options the index is 0 or 1.
		int r = (int)(Math.random()*options.length);
		textID = options[r];
		
		String month = DateUtil.getMonthYearFromDate(date, context);
		String actionmsg = context.getString(textID);
		actionmsg = actionmsg.replace("$boyname", boyname);
		actionmsg = actionmsg.replace("$girlname", girlname);
		int res = Integer.parseInt(fromBoy)+3;
		
		objects = new MonthOfRelationShip[1];
		// A boy at "1" and a girl at "4" give "14" and "44".
		objects[0] = new MonthOfRelationShip(context, fromBoy+""+res, fromGirl+""+fromGirl, R.drawable.act_heavy_warning, month, actionmsg);
		this.month = month;
	}
	
	/**
	 * Takes the girl's state first and the boy's second, the reverse of the constructor's order.
	 */
	public static boolean checkForPossibleAction(String fromGirl, String fromBoy) {
		return possibleInsBoy.contains(fromBoy) && possibleInsGirl.contains(fromGirl);
	}
}
