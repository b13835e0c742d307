/*
 * Stand-in for Google Play's in-app billing service and its helper (not served here). It answers
 * unpaid: setup succeeds, the inventory owns nothing and lists no price, and a purchase flow fails.
 */
package com.att.relationshipAnalyzer.billing;

import java.util.HashMap;
import java.util.Map;

public class Inventory {

	final Map<String, SkuDetails> skuDetails = new HashMap<String, SkuDetails>();
	final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	public SkuDetails getSkuDetails(String sku) {
		return skuDetails.get(sku);
	}

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}
}
