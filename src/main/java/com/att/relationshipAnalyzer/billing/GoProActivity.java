/*
 * Shows the premium upgrade offer with its price and runs the purchase of the premium item through
 * the IabHelper set up by InAppBillActivity. onCreate starts the helper, and the upgrade button
 * launches the purchase flow with a fixed developer payload. onActivityResult feeds the store's
 * answer back to the helper. The purchase listener then checks the result and payload, sets the
 * shared premium flag and refreshes the screen through updateUiAfterPremiumCheck.
 */
package com.att.relationshipAnalyzer.billing;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.att.relationshipAnalyzer.R;

public class GoProActivity extends InAppBillActivity {

	// Listener that's called when a purchase flow finishes
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {

		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			// if we were disposed of in the meantime, quit.
			if (mHelper == null)
				return;
			if (result.isFailure()) {
				complain(getString(R.string.errorPurchasing) + " " + result);
				setWaitScreen(false);
				return;
			}
			// The payload sent with the purchase must come back unchanged; otherwise the purchase
			// is not accepted and premium is not set.
			if (!verifyDeveloperPayload(purchase)) {
				complain(getString(R.string.errorAuthenticity));
				setWaitScreen(false);
				return;
			}

			if (purchase.getSku().equals(SKU_PREMIUM)) {
				alert(getString(R.string.thankYouPurchase));
				setPremium();
				updateMenuAndUi(true);
				setWaitScreen(false);
			} else {
				setWaitScreen(false);
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_gopro);

		// If we already checked for inventory on app launch, this goes fast
		if (isPremium() != null) {
			updateUiAfterPremiumCheck(false);
		}

		initInAppHelper(true);

		TextView tv1 = (TextView) findViewById(R.id.goProTV2);
		tv1.setText(R.string.proFeature1);

		TextView tv3 = (TextView) findViewById(R.id.goProTV4);
		tv3.setText(R.string.proFeature3);

		TextView tv4 = (TextView) findViewById(R.id.goProTV5);
		
		Button but = (Button) findViewById(R.id.button_goBackAfterUpgrade);
		but.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	public void onUpgradeAppButtonClicked(View arg0) {
		// RC_REQUEST marks the purchase result that later arrives in onActivityResult.
		setWaitScreen(true);
		final String payload = PublicKeyRSA.PAYLOAD;
		mHelper.launchPurchaseFlow(this, SKU_PREMIUM, RC_REQUEST, mPurchaseFinishedListener, payload);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// If the helper has been disposed, the result is dropped and is not passed to the
		// superclass either.
		if (mHelper != null) {
			// Pass on the activity result to the helper for handling
			if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
				// not handled by the billing helper
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public void updateUiAfterPremiumCheck(boolean hasFailure) {
		// A failed inventory query shows an error toast and closes the screen.
		if (hasFailure) {
			showLongToast(R.string.error);
			finish();
		} else {
			TextView tv = (TextView) findViewById(R.id.goProTV5);

			String price = getPrice();
			// A null price means no SKU details arrived, so the price line becomes a red error
			// without the price icon.
			if (price == null) {
				tv.setTextColor(Color.RED);
				tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				tv.setText(R.string.errorConnectingGoogleServices);
			} else {
				tv.setTextColor(Color.WHITE);
				tv.setText(getString(R.string.price) + ": " + price);
				tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.price, 0, 0, 0);
			}

			// If we know we are premium, hide upgrade button and show the back button
			Boolean prem = isPremium();
			// Premium users see only the back button, which just finishes the activity.
			if (prem != null && isPremium()) {
				findViewById(R.id.upgrade_button).setVisibility(View.GONE);
				findViewById(R.id.button_goBackAfterUpgrade).setVisibility(View.VISIBLE);
			}
		}
	}
}
