/*
 * Builds a relation-ending entry for a refused proposal that moves both states to "4". Its text
 * resource is handed to super and read back through getTextID. Only states 0 to 2 on each side
 * qualify.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_MarriageSheSaidNo extends RelationShipAction {

    public static String StringID = "action_marriageSheSaidNo_36";
    public static String possibleInsBoy = "012";
    public static String possibleInsGirl = "012";

    public Action_MarriageSheSaidNo(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname) {
        super(36, R.string.action_marriedBadEnding, null, comesfromBoy, comesfromGirl, "4", "4", boyname, girlname);

        String mon = DateUtil.getMonthYearFromDate(date, act);
        this.endsTheRelation = true;
        // The $boyname and $girlname placeholders below are replaced at every occurrence.
        String s = act.getString(this.getTextID());

        s = s.replace("$boyname", boyname);
        s = s.replace("$girlname", girlname);

        this.objects = new MonthOfRelationShip[1];
        // The literal "4" suffixes match the results passed to super, e.g. boy "1" and girl "0"
        // give "14" and "04".
        this.objects[0] = new MonthOfRelationShip(act, comesfromBoy + "4", comesfromGirl + "4", R.drawable.act_breakup, mon, s);

        this.month = mon;
    }

    /**
     * Takes the girl's state first; a null state throws from contains.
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
