/*
 * Stand-in for Google Play's in-app billing service and its helper (not served here). It answers
 * unpaid: setup succeeds, the inventory owns nothing and lists no price, and a purchase flow fails.
 */
package com.att.relationshipAnalyzer.billing;

public class SkuDetails {

	private final String price;

	public SkuDetails(String sku, String price) {
		this.price = price;
	}

	public String getPrice() {
		return price;
	}
}
