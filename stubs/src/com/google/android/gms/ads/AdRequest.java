/*
 * Stand-in for Google's mobile ad service (not served here): no network, a load completes at once.
 */
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequest {

	private final Set<String> keywords;

	private AdRequest(Set<String> keywords) {
		this.keywords = Collections.unmodifiableSet(keywords);
	}

	public Set<String> getKeywords() {
		return keywords;
	}

	public static class Builder {

		private final Set<String> keywords = new LinkedHashSet<String>();

		public Builder addKeyword(String keyword) {
			keywords.add(keyword);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(new LinkedHashSet<String>(keywords));
		}
	}
}
