/*
 * Enumeration of exactly two constants, MALE and FEMALE, with no fields or methods.
 */
package com.att.relationshipAnalyzer.util;

public enum ATTGender {

	MALE, FEMALE;
	
}
