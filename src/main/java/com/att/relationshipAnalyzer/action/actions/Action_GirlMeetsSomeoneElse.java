/*
 * Builds a relation-ending entry that sends both states to "4", with its text from the inherited
 * getText. It is offered only when the girl's state is "3" or "4"; any boy state from 0 to 4
 * passes.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_GirlMeetsSomeoneElse extends RelationShipAction {

    public static String StringID = "action_girlMeetsSomeoneElse_30";
    public static String possibleInsBoy = "01234";
    public static String possibleInsGirl = "34";

    public Action_GirlMeetsSomeoneElse(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname, boolean engaged, boolean married) {
        // Both results are the literal "4", so the inputs are not parsed and only feed the entry
        // codes.
        super(30, -1, null, comesfromBoy, comesfromGirl, "4", "4", boyname, girlname);

        String mon = DateUtil.getMonthYearFromDate(date, act);
        this.month = mon;

        // married is passed before engaged, the reverse of the order in which this constructor
        // receives them.
        String s = getText(R.string.action_girlMeetsSomeoneElse, married, engaged, act);
        this.objects = new MonthOfRelationShip[1];
        // Each pair joins the incoming state and the "4" passed to super, e.g. girl "3" gives "34".
        this.objects[0] = new MonthOfRelationShip(act, comesfromBoy + this.getResultBoy(), comesfromGirl + this.getResultGirl(), R.drawable.act_breakup, mon, s);
        // Set after objects is built; nothing in this constructor reads it.
        this.endsTheRelation = true;
    }

    /**
     * Checks the girl's state first; because contains matches substrings, the whole string "34"
     * would also pass as a girl state.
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
