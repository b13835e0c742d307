/*
 * Maps a language code to a fixed array of ad keyword strings, with separate lists for English,
 * German and Spanish.
 */
package com.att.relationshipAnalyzer.util;

public class AdMobKeyWordSupply {

	private static String[] ger = {"Liebe", "Beziehung" };
	private static String[] en = { "love", "relationship" };
	private static String[] es = { "amor" };
	
	/**
	 * The English, German and Spanish results are the static arrays themselves, so a caller that
	 * changes an element changes every later result.
	 */
	public static String[] getKeyWordsForLanguage(String language){
		if ("en".equals(language)){
			return en;
		} else if ("de".equals(language)){
			return ger;
		} else if ("es".equals(language)){
			return es;
		}
		// Any other code, null included, gets a new empty array instead of null.
		return new String[0];
	}
}
