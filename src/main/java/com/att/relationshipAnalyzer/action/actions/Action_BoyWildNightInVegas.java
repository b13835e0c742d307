/*
 * Records a breakup month that sets the girl's digit straight to 4 and sets endsTheRelation. The
 * message comes from the inherited getText, which receives the married and engaged flags.
 * checkForPossibleAction admits boy 1-4 and any girl 0-4.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_BoyWildNightInVegas extends RelationShipAction {

	public static String StringID = "action_wildNightInVegas_22";

	public static String possibleInsGirl = "01234";

	public static String possibleInsBoy = "1234";

	public Action_BoyWildNightInVegas(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname,boolean engaged,boolean married) {
		// The boy keeps his digit while the girl's result is fixed at "4". For example, boy "2"
		// with girl "1" gives pairs "22" and "14".
		super(22, -1, null, comesfromBoy, comesfromGirl, comesfromBoy, "4", boyname, girlname);

		String month = DateUtil.getMonthYearFromDate(date, act);

		super.month = month;
		// getText takes married before engaged, the reverse of this constructor's parameter order.
		String actionMsg = getText(R.string.action_boywildnightvegas,married,engaged, act);
		super.endsTheRelation=true;
		objects = new MonthOfRelationShip[1];
			objects[0] = new MonthOfRelationShip(act, comesfromBoy + getResultBoy(), comesfromGirl + getResultGirl(), R.drawable.act_breakup, month, actionMsg);
		
		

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
