/*
 * Builds a relation-ending entry that moves the boy's state to "4" and leaves the girl's as it
 * was. Its text comes from the inherited getText, which is given the marriage and engagement
 * flags. checkForPossibleAction accepts any boy state from 0 to 4 and girl states 1 to 4.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_GirlGangBang extends RelationShipAction {

    public static String StringID = "action_girlgangbang_21";
    public static String possibleInsBoy = "01234";
    public static String possibleInsGirl = "1234";

    public Action_GirlGangBang(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname, boolean engaged, boolean married) {
        // The boy's result is the literal "4", and the girl's result repeats comesfromGirl.
        super(21, -1, null, comesfromBoy, comesfromGirl, "4", comesfromGirl, boyname, girlname);

        String mon = DateUtil.getMonthYearFromDate(date, act);
        this.month = mon;

        // getText receives married before engaged, the reverse of this constructor's parameter
        // order.
        String s = getText(R.string.action_girlgangbang, married, engaged, act);
        this.endsTheRelation = true;
        this.objects = new MonthOfRelationShip[1];
        this.objects[0] = new MonthOfRelationShip(act, comesfromBoy + this.getResultBoy(), comesfromGirl + this.getResultGirl(), R.drawable.act_breakup, mon, s);
    }

    /**
     * Girl first, then boy; a girl in state "0" is rejected.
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
