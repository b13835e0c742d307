/*
 * Supplies up to five first-name suggestions that begin with typed letters, one list for boys and
 * one for girls. Both public methods hand their array to get5Names, which scans it in array order,
 * compares the prefix with case ignored and stops once five slots are filled.
 */
package com.att.relationshipAnalyzer.util;

/**
 * First names for the suggestions of NameDialog.
 */
public class Names {

	/**
	 * Kept alphabetical, so suggestions come out in alphabetical order.
	 */
	private static final String[] BOYS = { "Aaron", "Adam", "Alexander", "Andrew", "Anthony", "Benjamin", "Brian",
			"Charles", "Christopher", "Daniel", "David", "Edward", "Eric", "Frank", "George", "Henry", "Jack", "James",
			"Jason", "John", "Joseph", "Kevin", "Leo", "Lucas", "Mark", "Matthew", "Michael", "Nathan", "Nicholas",
			"Oliver", "Patrick", "Paul", "Peter", "Richard", "Robert", "Samuel", "Steven", "Thomas", "Timothy", "William" };

	private static final String[] GIRLS = { "Abigail", "Alice", "Amanda", "Amy", "Anna", "Ashley", "Barbara", "Charlotte",
			"Chloe", "Claire", "Emily", "Emma", "Grace", "Hannah", "Isabella", "Jennifer", "Jessica", "Julia", "Laura",
			"Linda", "Lisa", "Lucy", "Maria", "Mary", "Megan", "Mia", "Nancy", "Natalie", "Olivia", "Rachel", "Rebecca",
			"Sarah", "Sophia", "Susan", "Victoria" };

	public static String[] get5Boynames(String start) {
		return get5Names(BOYS, start);
	}

	public static String[] get5Girlnames(String start) {
		return get5Names(GIRLS, start);
	}

	/**
	 * Five slots with the names that begin with start, case ignored; null where fewer match.
	 */
	private static String[] get5Names(String[] names, String start) {
		String[] found = new String[5];
		// Both sides are lower-cased, so "JA" matches "Jack", "James" and "Jason" and leaves two
		// null slots; an empty start matches every name and returns the first five.
		String prefix = start.toLowerCase();
		int count = 0;
		for (int i = 0; i < names.length && count < found.length; i++) {
			if (names[i].toLowerCase().startsWith(prefix)) {
				found[count++] = names[i];
			}
		}
		return found;
	}
}
