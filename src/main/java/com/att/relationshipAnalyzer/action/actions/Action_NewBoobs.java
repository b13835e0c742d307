/*
 * Builds a one-time entry that resets the boy's state to "0" and leaves the girl's as it was. It
 * is offered only when the boy is at 3 or 4 and the girl is at 0 to 2.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_NewBoobs extends RelationShipAction {

    public static String StringID = "action_newboobs_1";
    public static String possibleInsBoy = "34";
    public static String possibleInsGirl = "012";

    public Action_NewBoobs(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname) {
        // The boy's result is "0", and the girl's result repeats comesfromGirl.
        super(1, R.string.action_newboobs, null, comesfromBoy, comesfromGirl, "0", comesfromGirl, boyname, girlname);

        String mon = DateUtil.getMonthYearFromDate(date, act);
        this.canOnlyHappenOnce = true;
        String s = act.getString(this.getTextID());

        s = s.replace("$boyname", boyname);
        s = s.replace("$girlname", girlname);

        this.objects = new MonthOfRelationShip[1];
        // The girl's code doubles her state, e.g. "1" gives "11", while boy "4" gives "40".
        this.objects[0] = new MonthOfRelationShip(act, comesfromBoy + "0", comesfromGirl + comesfromGirl, R.drawable.act_newboobs, mon, s);

        this.month = mon;
    }

    /**
     * Takes the girl's state first.
     */
    public static boolean checkForPossibleAction(String from_g, String from_b) {
        if (possibleInsBoy.contains(from_b) == false) {
            return false;
        }
        if (possibleInsGirl.contains(from_g) == false) {
            return false;
        }

        return true;
    }
}
