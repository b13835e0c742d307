/*
 * Builds a fight entry that does not end the relation and raises both states by one. Its fixed
 * text has its $boyname and $girlname placeholders filled in. Both states must be 0 to 3 to pass
 * checkForPossibleAction, so the raised values land in 1 to 4.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_HugeFightGirlNeedsToMuchTimeInBath extends RelationShipAction {

    public static String StringID = "action_hugeFightGirlNeedsToMuchTimeInBath_26";
    public static String possibleInsBoy = "0123";
    public static String possibleInsGirl = "0123";

    public Action_HugeFightGirlNeedsToMuchTimeInBath(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname) {
        // Each state is parsed and incremented, e.g. boy "2" becomes "3"; non-numeric input throws
        // NumberFormatException.
        super(26, -1, null, comesfromBoy, comesfromGirl, Integer.parseInt(comesfromBoy) + 1 + "", Integer.parseInt(comesfromGirl) + 1 + "", boyname, girlname);

        String mon = DateUtil.getMonthYearFromDate(date, act);
        this.month = mon;

        String s = act.getString(R.string.action_fightBecauseBath);
        // replace swaps every occurrence of the placeholder, not just the first.
        s = s.replace("$boyname", boyname);
        s = s.replace("$girlname", girlname);

        this.objects = new MonthOfRelationShip[1];
        // The codes pair each incoming state with getResultBoy and getResultGirl.
        this.objects[0] = new MonthOfRelationShip(act, comesfromBoy + this.getResultBoy(), comesfromGirl + this.getResultGirl(), R.drawable.act_girl_too_much_time_in_bath, mon, s);

    }

    /**
     * State "4" fails here for either side.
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
