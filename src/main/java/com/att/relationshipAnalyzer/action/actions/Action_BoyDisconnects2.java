/*
 * Builds a one-month step in which the boy's state rises by two and the girl's is unchanged. The
 * step is shown with the middle warning image and one of four messages, picked at random, with
 * both names filled in. The static checkForPossibleAction says whether the step is allowed from a
 * given pair of states.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

/**
 * Boy does something to disconnect.
 * Change: (x,y)->(x+2,y)
 * Possible(x,y):(0-2,y)
 */
public class Action_BoyDisconnects2 extends RelationShipAction {

	/**
	 * The numeric suffix matches the id 4 passed to the superclass.
	 */
	public static String StringID = "action_boydisconnects_4";
	/**
	 * Starting at "2" or lower keeps fromBoy+2 at "4" or below.
	 */
	public static String possibleInsBoy = "012";
	public static String possibleInsGirl = "01234";
	
	public Action_BoyDisconnects2(GregorianCalendar date, Activity context, String fromBoy, String fromGirl, String boyname, String girlname) {
		super(4, -1, null, fromBoy, fromGirl, (Integer.parseInt(fromBoy)+2)+"", fromGirl, boyname, girlname);

		int[] options = { 
				R.string.action_boydisconnects2_1, 
				R.string.action_boydisconnects2_2, 
				R.string.action_boydisconnects2_3, 
				R.string.action_boydisconnects2_4 };
		// With four options the index runs from 0 to 3, e.g. 0.9*4=3.6 gives 3.
		int r = (int)(Math.random()*options.length);
		textID = options[r];
		
		String month = DateUtil.getMonthYearFromDate(date, context);
		String actionmsg = context.getString(textID);
		actionmsg = actionmsg.replace("$boyname", boyname);
		actionmsg = actionmsg.replace("$girlname", girlname);
		int res = Integer.parseInt(fromBoy)+2;
		
		objects = new MonthOfRelationShip[1];
		// A boy at "1" and a girl at "2" give "13" and "22".
		objects[0] = new MonthOfRelationShip(context, fromBoy+""+res, fromGirl+""+fromGirl, R.drawable.act_middle_warning, month, actionmsg);
		this.month = month;
	}
	
	/**
	 * Takes the girl's state first and the boy's second, the reverse of the constructor's order.
	 */
	public static boolean checkForPossibleAction(String fromGirl, String fromBoy) {
		return possibleInsBoy.contains(fromBoy) && possibleInsGirl.contains(fromGirl);
	}
}
