/*
 * Collects action IDs with integer weights and their running total, then maps a number in [0,
 * total) to the ID whose cumulative weight slice contains it.
 */
package com.att.relationshipAnalyzer.action;

import java.util.LinkedList;

public class PossibleActions {

	int max = 0;
	LinkedList<String> ids = new LinkedList<String>(); 
	LinkedList<Integer> possibilities = new LinkedList<Integer>(); 
	
	public void addNewAction(String StringID, int possibility){
	
		ids.addLast(StringID);
		possibilities.addLast(possibility);
		max += possibility;
		
	}
	
	public int getMaximumPossibility(){
		return max;
	}
	
	// weighted pick: subtracts each weight from the given value until it runs out
	public String getRandomAction(int randomnumber){
		
		int tmp = randomnumber;
		for(int i = 0; i < ids.size(); i++){
			tmp = tmp - possibilities.get(i);
			// With weights 5 and 3 and input 6: 6-5=1, then 1-3=-2, so the second ID is chosen.
			if(tmp < 0){
				return ids.get(i);
			}
		}
		return "";
	}
	
}
