package com.att.relationshipAnalyzer.billing;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.activities.BaseActivity;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;

public abstract class InAppBillActivity extends BaseActivity {

	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {

		@Override
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			if (mHelper == null) {
				// we were disposed of in the meantime, quit.
				setWaitScreen(false);
				updateUiAfterPremiumCheck(true);
				return;
			}

			if (result.isFailure()) {
				setWaitScreen(false);
				updateUiAfterPremiumCheck(true);
				return;
			} else {
				SkuDetails skd = inventory.getSkuDetails(SKU_PREMIUM);
				if (skd != null) {
					price = skd.getPrice();
				}

				/*
				 * Check for items we own. Notice that for each purchase, we check the developer payload to see if it's correct! See verifyDeveloperPayload().
				 */

				// Notice that we always modify our premium state, because inventory will reflect what is owned.
				Purchase premiumPurchase = inventory.getPurchase(SKU_PREMIUM);
				mIsPremium = (premiumPurchase != null && verifyDeveloperPayload(premiumPurchase));

				long time = 0;
				if (premiumPurchase != null) {
					time = premiumPurchase.getPurchaseTime();
					purchaseId = premiumPurchase.getOrderId();
				}

				if (time > 0) {
					purchaseTime = new java.util.Date(time);
				}

				updateMenuAndUi(mIsPremium);

				setWaitScreen(false);
			}
		}
	};

	private static Boolean mIsPremium = null;
	private static Date purchaseTime = null;
	private static String purchaseId = null;
	private static String price = null;

	protected IabHelper mHelper;

	static final String SKU_PREMIUM = "com.att.relationshipanalyzer.premium01";
	static final int RC_REQUEST = 10001;

	private Dialog dialog;

	protected void showGetProDialog(String title, String text) {

		dialog = new Dialog(this);

		dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
		dialog.setContentView(R.layout.dialog_go_pro);
		dialog.setTitle(title);
		dialog.show();

		TextView tw = (TextView) dialog.findViewById(R.id.action_Text);
		tw.setText(text);

		Button cancel = (Button) dialog.findViewById(R.id.backButtonDialog);
		cancel.setText(getString(R.string.back));

		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		Button goPro = (Button) dialog.findViewById(R.id.goProButtonDialog);
		goPro.setText(getString(R.string.moreInfo));

		goPro.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

				Intent in = new Intent(InAppBillActivity.this, GoProActivity.class);
				startActivity(in);
				overridePendingTransition(R.anim.rightin, R.anim.leftout);
			}
		});

		dialog.show();
		dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, android.R.drawable.ic_dialog_alert);

	}

	protected void setPremium() {
		mIsPremium = true;
	}

	protected Boolean isPremium() {
		return mIsPremium;
	}

	/**
	 * Initialize our billing helper system
	 * 
	 * @param checkPremiumStatus
	 *            Should we query Google Play for premium status?
	 */
	protected void initInAppHelper(final boolean checkPremiumStatus) {
		// The app's public key is kept XOR-obfuscated and decoded at runtime.
		String base64EncodedPublicKey = PublicKeyRSA.getPublicApplicationKey();

		// Create the helper, passing it our context and the public key to verify signatures with
		mHelper = new IabHelper(this, base64EncodedPublicKey);

		// debug logging stays off
		mHelper.enableDebugLogging(false);

		// Start setup. This is asynchronous and the specified listener will be called once setup completes.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (!result.isSuccess()) {
					// Oh noes, there was a problem.
					complain(getString(R.string.problemInAppBilling) + " " + result);
					return;
				}

				// Have we been disposed of in the meantime? If so, quit.
				if (mHelper == null) {
					return;
				}

				if (checkPremiumStatus && mIsPremium == null) {
					// IAB is fully set up. Now, let's get an inventory of stuff we own.
					mHelper.queryInventoryAsync(Collections.singletonList(SKU_PREMIUM), mGotInventoryListener);
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (mHelper != null) {
			mHelper.dispose();
			mHelper = null;
		}
	}

	public void updateMenuAndUi(boolean mIsPremium) {
		// Turn off ads if we discover they are now premium.
		if (mIsPremium) {
			dontShowAds();
		}

		updateUiAfterPremiumCheck(false);
	}

	public abstract void updateUiAfterPremiumCheck(boolean hasFailure);

	void complain(String message) {
		showDialog(getString(R.string.error), message, R.drawable.error);
	}

	void alert(String message) {
		showDialog(getString(R.string.info), message, android.R.drawable.ic_dialog_info);
	}

	/**
	 * Show or hide the wait screen.
	 * 
	 * @param set
	 *            true if we should show the wait screen
	 */
	protected void setWaitScreen(boolean set) {
		findViewById(R.id.screen_main).setVisibility(set ? View.GONE : View.VISIBLE);
		findViewById(R.id.screen_wait).setVisibility(set ? View.VISIBLE : View.GONE);
	}

	boolean verifyDeveloperPayload(Purchase purchase) {
		String payload = purchase.getDeveloperPayload();

		return payload.equals(PublicKeyRSA.PAYLOAD);
	}

	protected Date getPurchaseDate() {
		return purchaseTime;
	}

	protected String getPrice() {
		return price;
	}

	protected String getPurchaseId() {
		return purchaseId;
	}

	/**
	 * Get payment info for about page.
	 */
	protected String getAboutString() {
		String s = "";
		Boolean isPremium = isPremium();

		if (isPremium == null) {
			s = "\n";
		} else if (isPremium) {
			String date = "";

			if (getPurchaseDate() != null) {
				try {
					DateFormat df = DateFormat.getDateInstance(DateFormat.DEFAULT, this.getResources().getConfiguration().locale);
					date = getString(R.string.purchaseDate) + " " + df.format(getPurchaseDate());
				} catch (Exception ex) {
				}
			}

			String purchaseId = "";
			if (getPurchaseId() != null) {
				try {
					purchaseId = getString(R.string.purchaseId) + " " + getPurchaseId();
				} catch (Exception ex) {
				}
			}

			s = getString(R.string.proVersionActive) + "\n" + date + "\n" + purchaseId;
		} else {
			s = getString(R.string.proVersionInActive);
		}
		return s;
	}
}
