/*
 * Two-constant enumeration, MALE and FEMALE, that NameDialog uses to choose preference keys, texts
 * and icons.
 */
package com.att.relationshipAnalyzer.util;

public enum Gender {
	MALE, FEMALE;
}
