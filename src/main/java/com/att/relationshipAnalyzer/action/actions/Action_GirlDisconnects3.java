/*
 * Builds one timeline entry in which the girl's state rises by three and the boy's stays put, with
 * its text picked at random from two string resources and the names filled in. The static
 * checkForPossibleAction gates the action on the incoming one-character states.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_GirlDisconnects3 extends RelationShipAction {

    public static String StringID = "action_girldisconnects_8";
    public static String possibleInsBoy = "01234";
    public static String possibleInsGirl = "01";

    public Action_GirlDisconnects3(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname) {
        // Girl "0" or "1" becomes "3" or "4"; a non-numeric comesfromGirl throws
        // NumberFormatException here.
        super(8, -1, null, comesfromBoy, comesfromGirl, comesfromBoy, Integer.parseInt(comesfromGirl) + 3 + "", boyname, girlname);
        int[] ids = new int[]{R.string.action_girldisconnects3_1, R.string.action_girldisconnects3_2};
        // Math.random() is below 1, so x is 0 or 1 and is always a valid index into ids.
        int x = (int) (Math.random() * ids.length);
        this.textID = ids[x];
        String mon = DateUtil.getMonthYearFromDate(date, act);
        String s = act.getString(this.textID);
        s = s.replace("$boyname", boyname);
        s = s.replace("$girlname", girlname);
        int toGirl = Integer.parseInt(comesfromGirl) + 3;
        this.objects = new MonthOfRelationShip[1];
        // Each code is the incoming state followed by the result, e.g. boy "2" and girl "1" give
        // "22" and "14".
        this.objects[0] = new MonthOfRelationShip(act, comesfromBoy + comesfromBoy, comesfromGirl + toGirl, R.drawable.act_heavy_warning, mon, s);
        this.month = mon;
    }

    /**
     * Takes the girl's state first; contains matches substrings, so a null state throws and an
     * empty string passes.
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
