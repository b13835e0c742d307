/*
 * Generates a random month-by-month relationship timeline as a list of MonthOfRelationShip
 * entries. calc seeds two opening months, then asks getNewAction for one event per step.
 * getPossibleActions weights the candidate actions using the boy and girl result codes left by the
 * previous event, PossibleActions picks one by weight, and getActionByString builds it. As events
 * occur, the code updates the engaged and married flags, the set of once-only IDs already used and
 * the static pregnancy weight in Possibility. The loop stops when an event ends the relation or
 * the list grows past 60 entries.
 */
package com.att.relationshipAnalyzer.action;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.action.actions.Action_BoyCheats;
import com.att.relationshipAnalyzer.action.actions.Action_BoyConnects1;
import com.att.relationshipAnalyzer.action.actions.Action_BoyConnects2;
import com.att.relationshipAnalyzer.action.actions.Action_BoyConnects3;
import com.att.relationshipAnalyzer.action.actions.Action_BoyDisconnects1;
import com.att.relationshipAnalyzer.action.actions.Action_BoyDisconnects2;
import com.att.relationshipAnalyzer.action.actions.Action_BoyDisconnects3;
import com.att.relationshipAnalyzer.action.actions.Action_BoyFitness;
import com.att.relationshipAnalyzer.action.actions.Action_BoyGetsPromoted;
import com.att.relationshipAnalyzer.action.actions.Action_BoyMeetsSomeoneElse;
import com.att.relationshipAnalyzer.action.actions.Action_BoySpendsTimeAway;
import com.att.relationshipAnalyzer.action.actions.Action_BoyTooMuchGaming;
import com.att.relationshipAnalyzer.action.actions.Action_BoyTooMuchWorking;
import com.att.relationshipAnalyzer.action.actions.Action_BoyWildNightInVegas;
import com.att.relationshipAnalyzer.action.actions.Action_BoyWithGirlsMother;
import com.att.relationshipAnalyzer.action.actions.Action_Engagement;
import com.att.relationshipAnalyzer.action.actions.Action_EverythingIsGood;
import com.att.relationshipAnalyzer.action.actions.Action_GirlCheats;
import com.att.relationshipAnalyzer.action.actions.Action_GirlConnects1;
import com.att.relationshipAnalyzer.action.actions.Action_GirlConnects2;
import com.att.relationshipAnalyzer.action.actions.Action_GirlConnects3;
import com.att.relationshipAnalyzer.action.actions.Action_GirlDisconnects1;
import com.att.relationshipAnalyzer.action.actions.Action_GirlDisconnects2;
import com.att.relationshipAnalyzer.action.actions.Action_GirlDisconnects3;
import com.att.relationshipAnalyzer.action.actions.Action_GirlGangBang;
import com.att.relationshipAnalyzer.action.actions.Action_GirlMeetsSomeoneElse;
import com.att.relationshipAnalyzer.action.actions.Action_GirlWithGardener;
import com.att.relationshipAnalyzer.action.actions.Action_HugeFightGirlNeedsToMuchTimeInBath;
import com.att.relationshipAnalyzer.action.actions.Action_LiveHappilyEverAfter;
import com.att.relationshipAnalyzer.action.actions.Action_Marriage;
import com.att.relationshipAnalyzer.action.actions.Action_MarriageSheSaidNo;
import com.att.relationshipAnalyzer.action.actions.Action_MoveTogether;
import com.att.relationshipAnalyzer.action.actions.Action_NewBoobs;
import com.att.relationshipAnalyzer.action.actions.Action_NewDog;
import com.att.relationshipAnalyzer.action.actions.Action_NormalSplit;
import com.att.relationshipAnalyzer.action.actions.Action_Nothing;
import com.att.relationshipAnalyzer.action.actions.Action_Pregnancy;
import com.att.relationshipAnalyzer.action.actions.Possibility;
import com.att.relationshipAnalyzer.action.actions.RelationShipAction;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;

import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.LinkedList;

public class CalculateRelation {
	
	/**
	 * Timeline from the last calc call. It is null until calc has run, and
	 * resetContextForAllMonths and getCalculated both read it.
	 */
	LinkedList<MonthOfRelationShip> calculated;
	/**
	 * These flags gate the engagement and marriage candidates in getPossibleActions and are passed
	 * into several action constructors. The constructor sets them, and afterwards calc only ever
	 * sets them to true.
	 */
	boolean engaged = false;
	boolean married = false;
	/**
	 * Holds the IDs of once-only actions that have already occurred, so getPossibleActions skips
	 * them. It is not cleared between calc calls, so a second run on the same instance keeps these
	 * exclusions.
	 */
	HashSet<Integer> alrdyUsed = new HashSet<Integer>();
	
	
	/**
	 * The pregnancy weight is a static field in Possibility, so the value set here is shared with
	 * any other instance that reads it later.
	 */
	public CalculateRelation(boolean eng, boolean mar){
		
		engaged = eng;
		married = mar;
		// Married couples get weight 20 for the pregnancy candidate and others get 10. calc raises
		// it to 20 once a marriage event happens.
		if(mar){
			Possibility.action_girlGetsPregnant_37 = 20;
		} else {
			Possibility.action_girlGetsPregnant_37 = 10;
		}
			
	}
	
	/**
	 * Builds a new timeline, stores it in calculated and returns it. Both names are passed to
	 * every action built, and act supplies the strings, drawables and month formatting.
	 */
	public LinkedList<MonthOfRelationShip> calc(String boyname, String girlname, Activity act){
		LinkedList<MonthOfRelationShip> tmp = new LinkedList<MonthOfRelationShip>();
		
		GregorianCalendar myCal = new GregorianCalendar();
		// The first entry marks the current month with the start image and text.
		MonthOfRelationShip start = new MonthOfRelationShip(
				act,
				"00",
				"00",
				R.drawable.act_love,
				DateUtil.getMonthYearFromDate(myCal, act),
				act.getString(R.string.action_start)
		);
		myCal.add(GregorianCalendar.MONTH, 1);
		// The second entry is the following month with no image and no text, so every run opens
		// with two fixed months before any random event.
		MonthOfRelationShip startFollower = new MonthOfRelationShip(
				act,
				"00",
				"00",
				null,
				DateUtil.getMonthYearFromDate(myCal, act),
				null
		);
		tmp.add(start);
		tmp.add(startFollower);
		
		
		
		
		
		// Random events start two months after today. comesFBoy and comesFGirl hold the result
		// codes of the last event and start at "0".
		myCal.add(GregorianCalendar.MONTH, 1);
		String comesFBoy = "0";
		String comesFGirl = "0";
		
		while (true){
			RelationShipAction rsa = getNewAction(
					myCal, //it is the next month!
					act,
					comesFBoy,
					comesFGirl,
					boyname,
					girlname
			);
			// An action may contribute several entries, and all of them are appended in order.
			for(int i = 0; i < rsa.getObjects().length; i++){
				tmp.addLast(rsa.getObjects()[i]);
			}
			// The calendar advances one month per action, whatever number of entries that action
			// appended.
			myCal.add(GregorianCalendar.MONTH, 1);
			// The new result codes decide which candidates getPossibleActions offers on the next
			// pass.
			comesFBoy = rsa.getResultBoy();
			comesFGirl = rsa.getResultGirl();
			// Size is counted after this action's entries, starting from the two opening months.
			// If every action adds one entry, the 59th action brings the size to 61; the happy
			// ending is then appended and the list ends at 62. This branch breaks before the
			// once-only, marriage, engagement and end checks, so those flags of the last action
			// are not applied.
			if(tmp.size() > 60){
				//timeline is long enough, end it happily
				RelationShipAction end = new Action_LiveHappilyEverAfter(
						myCal,
						act,
						comesFBoy,
						comesFGirl,
						boyname,
						girlname
				);
				// Only the first entry of the closing action is kept.
				tmp.addLast(end.getObjects()[0]);
				break;
			}
			else if(rsa.isCanOnlyHappenOnce()){
				// Recording the ID removes that action from later candidate sets, both in this run
				// and in later runs on this instance.
				alrdyUsed.add(rsa.getId());
			} 
			if(rsa.isMarried()){
				married = true;
				// Raises the pregnancy weight to the married value for all later picks.
				Possibility.action_girlGetsPregnant_37 = 20;
			}
			if(rsa.isEngaged()){
				engaged = true;
			}
			// An ending event stops the timeline right after its own entries, and no happy ending
			// is added.
			if(rsa.isEndsTheRelation()){
				break;
			}
			
			
		}
		
		
		this.calculated = tmp;
		return calculated;
		
	}

	
	
	/**
	 * Chooses the event for one month and returns it already built for the given date and result
	 * codes.
	 */
	private RelationShipAction getNewAction(
			GregorianCalendar date,
			Activity act,
			String comesfromBoy,
			String comesfromGirl,
			String boyname,
			String girlname
	){
		// trigger runs from 0 to 99, and only 51 to 99 consult the candidates. So about 49 percent
		// of months get a weighted event and the rest get Action_Nothing.
		int trigger = (int)(Math.random() * 100);
		RelationShipAction action;
		if(trigger > 50){
			// The girl's result code goes first, matching the parameter order
			// getPossibleActions(fromGirl, fromBoy).
			PossibleActions tmp = getPossibleActions(comesfromGirl,comesfromBoy);
			// y lies in [0, total weight). With no candidates the total is 0, so y is 0 and
			// getRandomAction returns an empty string.
			int y = (int)(Math.random() * tmp.getMaximumPossibility());
			String action1 = tmp.getRandomAction(y);
			// An empty ID means nothing was chosen, so the month falls back to Action_Nothing.
			if(action1.equals(""))
				action = new Action_Nothing(date,act,comesfromBoy,comesfromGirl,boyname,girlname);
			else
				action = getActionByString(action1,date,act,comesfromBoy,comesfromGirl,boyname,girlname);
			
		} else {
			action = new Action_Nothing(date,act,comesfromBoy,comesfromGirl,boyname,girlname);
		}
		return action;
	}
	
	/**
	 * Builds the weighted candidate list for the next event. Each action class's static check
	 * decides from the two result codes whether that action can follow, and the weights come from
	 * static fields in Possibility. Insertion order fixes which slice of the random range maps to
	 * each action.
	 */
	private PossibleActions getPossibleActions(String fromGirl, String fromBoy){
		PossibleActions tmp = new PossibleActions();
		if(Action_BoyDisconnects1.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_BoyDisconnects1.StringID, Possibility.action_boydisconnects_2);
		}
		if(Action_BoyDisconnects2.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_BoyDisconnects2.StringID, Possibility.action_boydisconnects_4);
		}
		if(Action_BoyDisconnects3.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_BoyDisconnects3.StringID, Possibility.action_boydisconnects_5);
		}
		if(Action_GirlDisconnects1.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_GirlDisconnects1.StringID, Possibility.action_girldisconnects_6);
		}
		if(Action_GirlDisconnects2.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_GirlDisconnects2.StringID, Possibility.action_girldisconnects_7);
		}
		if(Action_GirlDisconnects3.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_GirlDisconnects3.StringID, Possibility.action_girldisconnects_8);
		}
		// Once-only actions are also skipped when their numeric ID is already in alrdyUsed.
		// alrdyUsed holds values from getId, so each literal here must equal the ID that action
		// reports.
		if(Action_BoyFitness.checkForPossibleAction(fromGirl, fromBoy) && !alrdyUsed.contains(9)){
			tmp.addNewAction(Action_BoyFitness.StringID, Possibility.action_boyfitness_9);
		}
		if(Action_NewBoobs.checkForPossibleAction(fromGirl, fromBoy) && !alrdyUsed.contains(1)){
			tmp.addNewAction(Action_NewBoobs.StringID, Possibility.action_newboobs_1);
		}
		if(Action_BoyConnects1.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_BoyConnects1.StringID, Possibility.action_boyconnects_10);
		}
		if(Action_BoyConnects2.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_BoyConnects2.StringID, Possibility.action_boyconnects_11);
		}
		if(Action_BoyConnects3.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_BoyConnects3.StringID, Possibility.action_boyconnects_12);
		}
		if(Action_GirlConnects1.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_GirlConnects1.StringID, Possibility.action_girlconnects_13);
		}
		if(Action_GirlConnects2.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_GirlConnects2.StringID, Possibility.action_girlconnects_14);
		}
		if(Action_GirlConnects3.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_GirlConnects3.StringID, Possibility.action_girlconnects_15);
		}
		if(Action_NormalSplit.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_NormalSplit.StringID, Possibility.action_normalsplit_16);
		}
		if(Action_EverythingIsGood.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_EverythingIsGood.StringID, Possibility.action_everythinggood_17);
		}
		if(Action_GirlWithGardener.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_GirlWithGardener.StringID, Possibility.action_girlwithgardener_19);
		}
		if(Action_BoyWithGirlsMother.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_BoyWithGirlsMother.StringID, Possibility.action_boywithgirlsmom_20);
		}
		if(Action_GirlGangBang.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_GirlGangBang.StringID, Possibility.action_girlgangbang_21);
		}
		if(Action_BoyWildNightInVegas.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_BoyWildNightInVegas.StringID, Possibility.action_wildNightInVegas_22);
		}
		if(Action_BoyTooMuchGaming.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_BoyTooMuchGaming.StringID, Possibility.action_boyTooMuchGaming_24);
		}
		if(Action_BoyTooMuchWorking.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_BoyTooMuchWorking.StringID, Possibility.action_boyTooMuchWorking_25);
		}
		if(Action_HugeFightGirlNeedsToMuchTimeInBath.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_HugeFightGirlNeedsToMuchTimeInBath.StringID, Possibility.action_hugeFightGirlNeedsToMuchTimeInBath_26);
		}
		if(Action_BoySpendsTimeAway.checkForPossibleAction(fromGirl, fromBoy) && !alrdyUsed.contains(27)){
			tmp.addNewAction(Action_BoySpendsTimeAway.StringID, Possibility.action_boySpendsTimeAbroad_27);
		}
		if(Action_BoyGetsPromoted.checkForPossibleAction(fromGirl, fromBoy) && !alrdyUsed.contains(23)){
			tmp.addNewAction(Action_BoyGetsPromoted.StringID, Possibility.action_boyGetsPromoted_23);
		}
		if(Action_BoyCheats.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_BoyCheats.StringID, Possibility.action_boyCheats_28);
		}
		if(Action_GirlCheats.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_GirlCheats.StringID, Possibility.action_girlCheats_29);
		}
		if(Action_GirlMeetsSomeoneElse.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_GirlMeetsSomeoneElse.StringID, Possibility.action_girlMeetsSomeoneElse_30);
		}
		if(Action_BoyMeetsSomeoneElse.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_BoyMeetsSomeoneElse.StringID, Possibility.action_boyMeetsSomeoneElse_31);
		}
		if(Action_MoveTogether.checkForPossibleAction(fromGirl, fromBoy) && !alrdyUsed.contains(32)){
			tmp.addNewAction(Action_MoveTogether.StringID, Possibility.action_MoveTogether_32);
		}
		if(Action_NewDog.checkForPossibleAction(fromGirl, fromBoy) && !alrdyUsed.contains(33)){
			tmp.addNewAction(Action_NewDog.StringID, Possibility.action_NewDog_33);
		}
		// Engagement is offered only to a couple that is neither engaged nor married, and only
		// once.
		if(!married && !engaged && Action_Engagement.checkForPossibleAction(fromGirl, fromBoy) && !alrdyUsed.contains(34)){
			tmp.addNewAction(Action_Engagement.StringID, Possibility.action_engagement_34);
		}
		// Marriage is offered only while engaged and not yet married.
		if(!married && engaged && Action_Marriage.checkForPossibleAction(fromGirl, fromBoy) && !alrdyUsed.contains(35)){
			tmp.addNewAction(Action_Marriage.StringID, Possibility.action_marriage_35);
		}
		// The refused proposal has the same engaged-not-married gate but no alrdyUsed check, so it
		// can repeat.
		if(!married && engaged && Action_MarriageSheSaidNo.checkForPossibleAction(fromGirl, fromBoy)){
			tmp.addNewAction(Action_MarriageSheSaidNo.StringID, Possibility.action_marriageSheSaidNo_36);
		}
		if(Action_Pregnancy.checkForPossibleAction(fromGirl, fromBoy)){
			// The weight is read at call time, so it reflects the value set in the constructor or
			// raised by calc after a marriage.
			tmp.addNewAction(Action_Pregnancy.StringID, Possibility.action_girlGetsPregnant_37);
		}
		
		return tmp;
	}
	
	/**
	 * Turns a chosen ID back into a new action for the given month. Each ID that
	 * getPossibleActions can add needs a branch here, and an ID with no branch returns null.
	 */
	private RelationShipAction getActionByString(
			String actionID,
			GregorianCalendar date,
			Activity act,
			String comesfromBoy,
			String comesfromGirl,
			String boyname,
			String girlname
	){
		if(actionID.equals(Action_BoyDisconnects1.StringID)){
			return new Action_BoyDisconnects1(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_BoyDisconnects2.StringID)){
			return new Action_BoyDisconnects2(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_BoyDisconnects3.StringID)){
			return new Action_BoyDisconnects3(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_BoyConnects1.StringID)){
			return new Action_BoyConnects1(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_BoyConnects2.StringID)){
			return new Action_BoyConnects2(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_BoyConnects3.StringID)){
			return new Action_BoyConnects3(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_NewBoobs.StringID)){
			return new Action_NewBoobs(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_GirlDisconnects1.StringID)){
			return new Action_GirlDisconnects1(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_GirlDisconnects2.StringID)){
			return new Action_GirlDisconnects2(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_GirlDisconnects3.StringID)){
			return new Action_GirlDisconnects3(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_BoyFitness.StringID)){
			return new Action_BoyFitness(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_GirlConnects1.StringID)){
			return new Action_GirlConnects1(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_GirlConnects2.StringID)){
			return new Action_GirlConnects2(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_GirlConnects3.StringID)){
			return new Action_GirlConnects3(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_NormalSplit.StringID)){
			// Some constructors also take the engaged and married flags as they stand when the
			// action is built.
			return new Action_NormalSplit(date,act,comesfromBoy,comesfromGirl,boyname,girlname,engaged,married); 
		}
		if(actionID.equals(Action_EverythingIsGood.StringID)){
			return new Action_EverythingIsGood(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_GirlWithGardener.StringID)){
			return new Action_GirlWithGardener(date,act,comesfromBoy,comesfromGirl,boyname,girlname,engaged,married); 
		}
		if(actionID.equals(Action_BoyWithGirlsMother.StringID)){
			return new Action_BoyWithGirlsMother(date,act,comesfromBoy,comesfromGirl,boyname,girlname,engaged,married); 
		}
		
		if(actionID.equals(Action_GirlGangBang.StringID)){
			return new Action_GirlGangBang(date,act,comesfromBoy,comesfromGirl,boyname,girlname,engaged,married); 
		}
		if(actionID.equals(Action_BoyWildNightInVegas.StringID)){
			return new Action_BoyWildNightInVegas(date,act,comesfromBoy,comesfromGirl,boyname,girlname,engaged,married); 
		}
		if(actionID.equals(Action_BoyGetsPromoted.StringID)){
			return new Action_BoyGetsPromoted(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_BoyTooMuchGaming.StringID)){
			return new Action_BoyTooMuchGaming(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_BoyTooMuchWorking.StringID)){
			return new Action_BoyTooMuchWorking(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_HugeFightGirlNeedsToMuchTimeInBath.StringID)){
			return new Action_HugeFightGirlNeedsToMuchTimeInBath(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_BoySpendsTimeAway.StringID)){
			return new Action_BoySpendsTimeAway(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		if(actionID.equals(Action_BoyCheats.StringID)){
			return new Action_BoyCheats(date,act,comesfromBoy,comesfromGirl,boyname,girlname,engaged,married); 
		}
		if(actionID.equals(Action_GirlCheats.StringID)){
			return new Action_GirlCheats(date,act,comesfromBoy,comesfromGirl,boyname,girlname,engaged,married); 
		}
		if(actionID.equals(Action_GirlMeetsSomeoneElse.StringID)){
			return new Action_GirlMeetsSomeoneElse(date,act,comesfromBoy,comesfromGirl,boyname,girlname,engaged,married); 
		}
		if(actionID.equals(Action_BoyMeetsSomeoneElse.StringID)){
			return new Action_BoyMeetsSomeoneElse(date,act,comesfromBoy,comesfromGirl,boyname,girlname,engaged,married); 
		}
		if(actionID.equals(Action_MoveTogether.StringID)){
			return new Action_MoveTogether(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		
		if(actionID.equals(Action_NewDog.StringID)){
			return new Action_NewDog(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		
		if(actionID.equals(Action_Engagement.StringID)){
			return new Action_Engagement(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		
		if(actionID.equals(Action_Marriage.StringID)){
			return new Action_Marriage(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		
		if(actionID.equals(Action_MarriageSheSaidNo.StringID)){
			return new Action_MarriageSheSaidNo(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		
		if(actionID.equals(Action_Pregnancy.StringID)){
			return new Action_Pregnancy(date,act,comesfromBoy,comesfromGirl,boyname,girlname); 
		}
		
		
		return null;
	}
	

	
	/**
	 * Hands a new Activity to every stored month through saveNewContext. calc must have run first,
	 * because calculated is null before that.
	 */
	public void resetContextForAllMonths(Activity act){
		for(MonthOfRelationShip mrs : calculated){
				mrs.saveNewContext(act);
		}
	}

	/**
	 * Returns the same list instance that calc built, not a copy.
	 */
	public LinkedList<MonthOfRelationShip> getCalculated() {
		return calculated;
	}

}
