/*
 * Declares one int constant per action, named after the action and ending in its id, with values
 * from 2 up to 60.
 */
package com.att.relationshipAnalyzer.action.actions;

/**
 * Holds each action's weight in CalculateRelation's weighted pick. The numeric suffix matches the
 * action id; for example, 37 is the id Action_Pregnancy passes to its superclass.
 */
public class Possibility {

	public final static int action_newboobs_1=10;
	
	public final static int action_boydisconnects_2=12;
	
	/**
	 * The suffixes follow ids, not file order: id 5 is declared before id 4.
	 */
	public final static int action_boydisconnects_5=8;
	
	public final static int action_boydisconnects_4=10;
	
	public final static int action_girldisconnects_6=12;
	
	public final static int action_girldisconnects_7=10;
	
	public final static int action_girldisconnects_8=8;

	public final static int action_boyfitness_9=30;
	
	public final static int action_boyconnects_10=13;
	
	public final static int action_boyconnects_11=11;

	public final static int action_boyconnects_12=10;

	public final static int action_girlconnects_13=13;
	
	public final static int action_girlconnects_14=11;
	
	public final static int action_girlconnects_15=10;

	/**
	 * At 50, normalsplit is 25 times the 2 of girlgangbang_21 or wildNightInVegas_22, so in a pick
	 * weighted by these values it comes up 25 times as often.
	 */
	public final static int action_normalsplit_16=50;
	
	public final static int action_everythinggood_17=30;
	
	public final static int action_girlwithgardener_19=3;
	
	public final static int action_boywithgirlsmom_20=3;
	
	public final static int action_girlgangbang_21=2;
	
	public final static int action_wildNightInVegas_22=2;

	public final static int action_boyGetsPromoted_23=10;

	public final static int action_boyTooMuchGaming_24=10;
	
	public final static int action_boyTooMuchWorking_25=10;

	public final static int action_hugeFightGirlNeedsToMuchTimeInBath_26=10;

	
	public final static int action_boySpendsTimeAbroad_27=10;
	
	public final static int action_boyCheats_28=10;
	
	public final static int action_girlCheats_29=10;
	
	public final static int action_girlMeetsSomeoneElse_30=10;
	
	public final static int action_boyMeetsSomeoneElse_31=10;
	
	public final static int action_MoveTogether_32=15;

	public final static int action_NewDog_33=15;

	public final static int action_engagement_34=15;

	/**
	 * The largest value here, and twice the 30 of action_everythinggood_17 under the same
	 * weighting.
	 */
	public final static int action_marriage_35=60;
	
	public final static int action_marriageSheSaidNo_36=10;

	/**
	 * Unlike every other constant here, this one is not final, so code can change this weight at
	 * run time.
	 */
	public static int action_girlGetsPregnant_37=10;
	
	
}
