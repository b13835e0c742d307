/*
 * Builds a one-time move-in entry that resets both states to "0". Its text comes from the resource
 * passed to super and read back through getTextID. Both states must be 0 to 2.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_MoveTogether extends RelationShipAction {

    public static String StringID = "action_MoveTogether_32";
    public static String possibleInsBoy = "012";
    public static String possibleInsGirl = "012";

    public Action_MoveTogether(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname) {
        super(32, R.string.action_MoveToGether, null, comesfromBoy, comesfromGirl, "0", "0", boyname, girlname);

        String mon = DateUtil.getMonthYearFromDate(date, act);
        // Only canOnlyHappenOnce is set; married stays untouched, unlike in the marriage action.
        this.canOnlyHappenOnce = true;
        String s = act.getString(this.getTextID());

        s = s.replace("$boyname", boyname);
        s = s.replace("$girlname", girlname);

        this.objects = new MonthOfRelationShip[1];
        // The literal "0" suffixes match the results passed to super, e.g. girl "1" yields the
        // code "10".
        this.objects[0] = new MonthOfRelationShip(act, comesfromBoy + "0", comesfromGirl + "0", R.drawable.act_movetogether, mon, s);

        this.month = mon;
    }

    /**
     * Girl state first, then boy.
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
