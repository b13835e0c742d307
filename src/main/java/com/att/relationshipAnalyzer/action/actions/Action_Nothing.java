/*
 * Builds a filler entry for a month in which nothing happens. Both states stay as they are, and
 * the entry carries no drawable and no text. Its gate accepts any state from 0 to 4.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_Nothing extends RelationShipAction {

    public static String StringID = "action_nothing_3";
    public static String possibleInsBoy = "01234";
    public static String possibleInsGirl = "01234";

    public Action_Nothing(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname) {
        // The sixth and seventh arguments repeat the incoming states, so neither state changes.
        super(3, -1, null, comesfromBoy, comesfromGirl, comesfromBoy, comesfromGirl, boyname, girlname);

        String mon = DateUtil.getMonthYearFromDate(date, act);
        this.objects = new MonthOfRelationShip[1];
        // A null drawable and null text are handed to MonthOfRelationShip as they are; how they
        // are shown depends on that class.
        this.objects[0] = new MonthOfRelationShip(act, comesfromBoy + this.getResultBoy(), comesfromGirl + this.getResultGirl(), null, mon, null);

        this.month = mon;
    }

    /**
     * Girl first; a null state throws rather than returning false.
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
