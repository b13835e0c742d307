/*
 * Builds a relation-ending split entry that sends both states to "4". It stamps a random day of
 * the entry's month into the text's $date placeholder. Both states must be 3 or 4.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class Action_NormalSplit extends RelationShipAction {

    public static String StringID = "action_normalsplit_16";
    public static String possibleInsBoy = "34";
    public static String possibleInsGirl = "34";

    public Action_NormalSplit(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname, boolean engaged, boolean married) {
        super(16, R.string.action_normalsplit, null, comesfromBoy, comesfromGirl, "4", "4", boyname, girlname);

        String mon = DateUtil.getMonthYearFromDate(date, act);
        // random day of the month for the split date
        int x = (int) (Math.random() * 28);
        // A 0 is raised to 1, so days run from 1 to 27, and 1 is drawn twice as often as any other
        // day (two of 28 outcomes).
        if (x == 0) {
            x = 1;
        }

        // Reads this.textID after super has run; married goes in before engaged, the reverse of
        // the constructor's order.
        String s = getText(this.textID, married, engaged, act);

        // Calendar.MONTH counts from 0, hence the +1: a March date gives MONTH 2, so the text
        // reads 3/<day>/<year> in month/day/year order.
        String dateS = (date.get(Calendar.MONTH) + 1) + "/" + x + "/" + date.get(Calendar.YEAR);
        s = s.replace("$date", dateS);

        this.objects = new MonthOfRelationShip[1];
        this.objects[0] = new MonthOfRelationShip(act, comesfromBoy + this.getResultBoy(), comesfromGirl + this.getResultGirl(), R.drawable.act_breakup, mon, s);

        this.month = mon;
        this.endsTheRelation = true;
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
