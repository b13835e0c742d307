package com.att.relationshipAnalyzer.billing;

public class PublicKeyRSA {

	public static String PAYLOAD = "SAMPLECO_PAYLOAD_BABYPREDICTOR";
	
	/**
	 * The public application key, stored with every character XORed with 1.
	 */
	private static String obsKey = "";

	// XORs every character of the string with the given number
	private static String stringTransform(String s, int i) {
		char[] chars = s.toCharArray();
		for (int j=0; j<chars.length; j++) {
			chars[j] = (char) (chars[j] ^ i);
		}
		return String.valueOf(chars);
	}
	
	/**
	 * Deobfuscate the public application key
	 */
	public static String getPublicApplicationKey() {
		return stringTransform(obsKey,1);
	}
}
