/*
 * Stand-in for Google Play's in-app billing service and its helper (not served here). It answers
 * unpaid: setup succeeds, the inventory owns nothing and lists no price, and a purchase flow fails.
 */
package com.att.relationshipAnalyzer.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class IabHelper {

	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

	/**
	 * What the store holds: set only by a test's own call, never by the app.
	 */
	static Purchase storePurchase = null;
	static String storePrice = null;

	private boolean disposed = false;

	public IabHelper(Context context, String base64PublicKey) {
	}

	public void enableDebugLogging(boolean enable) {
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
	}

	public void queryInventoryAsync(List<String> skus, QueryInventoryFinishedListener listener) {
		if (disposed) {
			return;
		}
		Inventory inventory = new Inventory();
		for (String sku : skus) {
			if (storePrice != null) {
				inventory.skuDetails.put(sku, new SkuDetails(sku, storePrice));
			}
			if (storePurchase != null && storePurchase.getSku().equals(sku)) {
				inventory.purchases.put(sku, storePurchase);
			}
		}
		listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener,
			String extraData) {
		if (storePurchase != null && storePurchase.getSku().equals(sku)) {
			listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), storePurchase);
		} else {
			listener.onIabPurchaseFinished(
					new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable"), null);
		}
	}

	/**
	 * The purchase flow answers at once, so no activity result belongs to it.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
		disposed = true;
	}

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inventory);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase purchase);
	}
}
