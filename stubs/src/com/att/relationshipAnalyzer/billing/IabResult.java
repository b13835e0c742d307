/*
 * Stand-in for Google Play's in-app billing service and its helper (not served here). It answers
 * unpaid: setup succeeds, the inventory owns nothing and lists no price, and a purchase flow fails.
 */
package com.att.relationshipAnalyzer.billing;

public class IabResult {

	private final int response;
	private final String message;

	public IabResult(int response, String message) {
		this.response = response;
		this.message = message;
	}

	public boolean isSuccess() {
		return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return "IabResult: " + message + " (response: " + response + ")";
	}
}
