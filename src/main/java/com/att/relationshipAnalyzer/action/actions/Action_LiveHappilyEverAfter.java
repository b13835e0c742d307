/*
 * Builds a closing entry that keeps both states as they are and picks one of four texts by how
 * high each state is. The class declares possibleInsBoy and possibleInsGirl, which allow every
 * state from 0 to 4.
 */
package com.att.relationshipAnalyzer.action.actions;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;

public class Action_LiveHappilyEverAfter extends RelationShipAction {

    public static String StringID = "action_liveHavilyEverAfter_18";
    public static String possibleInsBoy = "01234";
    public static String possibleInsGirl = "01234";

    public Action_LiveHappilyEverAfter(GregorianCalendar date, Activity act, String comesfromBoy, String comesfromGirl, String boyname, String girlname) {
        super(18, -1, null, comesfromBoy, comesfromGirl, comesfromBoy, comesfromGirl, boyname, girlname);

        String mon = DateUtil.getMonthYearFromDate(date, act);
        this.month = mon;

        String s = act.getString(R.string.action_happyEverAfter_perfect);
        // Parsing throws NumberFormatException on a non-numeric state.
        int cfb = Integer.parseInt(comesfromBoy);
        int cfg = Integer.parseInt(comesfromGirl);
        // The girl check runs before the boy check, so a high boy state overrides a girl-only
        // pick, and the nested test covers both being high. Example: boy 3 and girl 1 end on the
        // boy text, boy 3 and girl 2 end on the both text, and both below 2 keep the perfect text.
        if (cfg >= 2) {
            s = act.getString(R.string.action_happyEverAfter_girl);
        }
        if (cfb >= 2) {
            s = act.getString(R.string.action_happyEverAfter_boy);
            if (cfg >= 2) {
                s = act.getString(R.string.action_happyEverAfter_both);
            }
        }
        s = s.replace("$boyname", boyname);
        s = s.replace("$girlname", girlname);

        this.objects = new MonthOfRelationShip[1];
        this.objects[0] = new MonthOfRelationShip(act, comesfromBoy + this.getResultBoy(), comesfromGirl + this.getResultGirl(), R.drawable.act_love, mon, s);

    }
}
