/*
 * Stand-in for Google Play's in-app billing service and its helper (not served here). It answers
 * unpaid: setup succeeds, the inventory owns nothing and lists no price, and a purchase flow fails.
 */
package com.att.relationshipAnalyzer.billing;

public class Purchase {

	private final String sku;
	private final String developerPayload;
	private final long purchaseTime;
	private final String orderId;

	public Purchase(String sku, String developerPayload, long purchaseTime, String orderId) {
		this.sku = sku;
		this.developerPayload = developerPayload;
		this.purchaseTime = purchaseTime;
		this.orderId = orderId;
	}

	public String getSku() {
		return sku;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}

	public long getPurchaseTime() {
		return purchaseTime;
	}

	public String getOrderId() {
		return orderId;
	}
}
