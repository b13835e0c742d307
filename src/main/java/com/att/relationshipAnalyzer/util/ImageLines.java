/*
 * Turns a two-character code into a drawable resource id from either the boy or the girl image
 * set. Both public methods fix the set and pass the code to one private lookup. The lookup
 * compares the code against the strings "00" to "44", and each digit runs only from 0 to 4, so
 * every set is a 5 by 5 grid. The first digit becomes the first index in the drawable name and the
 * second digit the second index, so "23" gives boy_2_3 or girl_2_3.
 */
package com.att.relationshipAnalyzer.util;

import com.att.relationshipAnalyzer.R;

public class ImageLines {
	
	/**
	 * Looks up the girl image for a code, for example "14" gives girl_1_4.
	 */
	public static int getGirlRessource(String resID){
		return getRessource(false, resID);
	}
	
	public static int getBoyRessource(String resID){
		return getRessource(true, resID);
	}

	/**
	 * resId must not be null, because every branch calls equals on it and the first comparison
	 * would throw NullPointerException.
	 */
	private static int getRessource(boolean isBoy, String resId) {
		if (isBoy) {
			if (resId.equals("00")) {
				return R.drawable.boy_0_0;
			} else if (resId.equals("01")) {
				return R.drawable.boy_0_1;
			} else if (resId.equals("02")) {
				return R.drawable.boy_0_2;
			} else if (resId.equals("03")) {
				return R.drawable.boy_0_3;
			} else if (resId.equals("04")) {
				return R.drawable.boy_0_4;
			} else if (resId.equals("10")) {
				return R.drawable.boy_1_0;
			} else if (resId.equals("11")) {
				return R.drawable.boy_1_1;
			} else if (resId.equals("12")) {
				return R.drawable.boy_1_2;
			} else if (resId.equals("13")) {
				return R.drawable.boy_1_3;
			} else if (resId.equals("14")) {
				return R.drawable.boy_1_4;
			} else if (resId.equals("20")) {
				return R.drawable.boy_2_0;
			} else if (resId.equals("21")) {
				return R.drawable.boy_2_1;
			} else if (resId.equals("22")) {
				return R.drawable.boy_2_2;
			} else if (resId.equals("23")) {
				return R.drawable.boy_2_3;
			} else if (resId.equals("24")) {
				return R.drawable.boy_2_4;
			} else if (resId.equals("30")) {
				return R.drawable.boy_3_0;
			} else if (resId.equals("31")) {
				return R.drawable.boy_3_1;
			} else if (resId.equals("32")) {
				return R.drawable.boy_3_2;
			} else if (resId.equals("33")) {
				return R.drawable.boy_3_3;
			} else if (resId.equals("34")) {
				return R.drawable.boy_3_4;
			} else if (resId.equals("40")) {
				return R.drawable.boy_4_0;
			} else if (resId.equals("41")) {
				return R.drawable.boy_4_1;
			} else if (resId.equals("42")) {
				return R.drawable.boy_4_2;
			} else if (resId.equals("43")) {
				return R.drawable.boy_4_3;
			} else if (resId.equals("44")) {
				return R.drawable.boy_4_4;
			} 
		} else {
			// The girl branch checks the same codes in the same order as the boy branch, so a new
			// grid cell has to be added to both branches.
			if (resId.equals("00")) {
				return R.drawable.girl_0_0;
			} else if (resId.equals("01")) {
				return R.drawable.girl_0_1;
			} else if (resId.equals("02")) {
				return R.drawable.girl_0_2;
			} else if (resId.equals("03")) {
				return R.drawable.girl_0_3;
			} else if (resId.equals("04")) {
				return R.drawable.girl_0_4;
			} else if (resId.equals("10")) {
				return R.drawable.girl_1_0;
			} else if (resId.equals("11")) {
				return R.drawable.girl_1_1;
			} else if (resId.equals("12")) {
				return R.drawable.girl_1_2;
			} else if (resId.equals("13")) {
				return R.drawable.girl_1_3;
			} else if (resId.equals("14")) {
				return R.drawable.girl_1_4;
			} else if (resId.equals("20")) {
				return R.drawable.girl_2_0;
			} else if (resId.equals("21")) {
				return R.drawable.girl_2_1;
			} else if (resId.equals("22")) {
				return R.drawable.girl_2_2;
			} else if (resId.equals("23")) {
				return R.drawable.girl_2_3;
			} else if (resId.equals("24")) {
				return R.drawable.girl_2_4;
			} else if (resId.equals("30")) {
				return R.drawable.girl_3_0;
			} else if (resId.equals("31")) {
				return R.drawable.girl_3_1;
			} else if (resId.equals("32")) {
				return R.drawable.girl_3_2;
			} else if (resId.equals("33")) {
				return R.drawable.girl_3_3;
			} else if (resId.equals("34")) {
				return R.drawable.girl_3_4;
			} else if (resId.equals("40")) {
				return R.drawable.girl_4_0;
			} else if (resId.equals("41")) {
				return R.drawable.girl_4_1;
			} else if (resId.equals("42")) {
				return R.drawable.girl_4_2;
			} else if (resId.equals("43")) {
				return R.drawable.girl_4_3;
			} else if (resId.equals("44")) {
				return R.drawable.girl_4_4;
			} 
		}
		
		// Reached for any code outside the grid, such as "05", "5", "50" or a longer string, so
		// the caller gets -1 instead of a resource id.
		return -1;
	}
	
}
