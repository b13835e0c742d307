/*
 * Formats a calendar date as a localized short month name, a space, an apostrophe and the last two
 * digits of the year.
 */
package com.att.relationshipAnalyzer.util;

import android.app.Activity;

import com.att.relationshipAnalyzer.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateUtil {

	public static String getMonthYearFromDate(GregorianCalendar date, Activity act){
		
		// Calendar.MONTH counts from zero, so adding one makes January 1 and December 12 for the
		// comparisons below.
		int mnth = date.get(Calendar.MONTH)+1;
		int year = date.get(Calendar.YEAR);
		
		String month_string = "";
		if(mnth==1) month_string = act.getString(R.string.JAN);
		if(mnth==2) month_string = act.getString(R.string.FEB);
		if(mnth==3) month_string = act.getString(R.string.MAR);
		if(mnth==4) month_string = act.getString(R.string.APR);
		if(mnth==5) month_string = act.getString(R.string.MAY);
		if(mnth==6) month_string = act.getString(R.string.JUN);
		if(mnth==7) month_string = act.getString(R.string.JUL);
		if(mnth==8) month_string = act.getString(R.string.AUG);
		if(mnth==9) month_string = act.getString(R.string.SEP);
		if(mnth==10) month_string = act.getString(R.string.OCT);
		if(mnth==11) month_string = act.getString(R.string.NOV);
		if(mnth==12) month_string = act.getString(R.string.DEC);
		
		// Drops the first two characters of the year, so 2013 becomes "13"; a March 2013 date
		// therefore gives the MAR string followed by " '13".
		String year_string = String.valueOf(year).substring(2);
		
		return month_string + " '" + year_string;
	}
}
