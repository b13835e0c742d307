package com.att.relationshipAnalyzer.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.util.AdMobKeyWordSupply;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Base of every screen: the banner of the current layout, simple dialogs and toasts, and the
 * default shared preferences.
 */
public abstract class BaseActivity extends Activity {

	/**
	 * True until the ads are turned off by dontShowAds.
	 */
	protected boolean showAds = true;

	/**
	 * Loads the banner of the current layout with the keywords for the device's language.
	 */
	protected void prePareAdMobBanner() {
		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest.Builder builder = new AdRequest.Builder();
		String language = getResources().getConfiguration().locale.getLanguage();
		for (String keyword : AdMobKeyWordSupply.getKeyWordsForLanguage(language)) {
			builder.addKeyword(keyword);
		}
		adView.loadAd(builder.build());
	}

	/**
	 * Turns the ads off and hides the banner of the current layout.
	 */
	protected void dontShowAds() {
		showAds = false;
		View adView = findViewById(R.id.adView);
		if (adView != null) {
			adView.setVisibility(View.GONE);
		}
	}

	public void showDialog(String title, String message, int icon) {
		new AlertDialog.Builder(this)
				.setTitle(title)
				.setMessage(message)
				.setIcon(icon)
				.setNeutralButton("OK", null)
				.show();
	}

	protected void showLongToast(int stringId) {
		Toast.makeText(this, stringId, Toast.LENGTH_LONG).show();
	}

	protected boolean getBooleanPref(String key) {
		return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(key, false);
	}

	protected void putToPrefs(String key, int value) {
		PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(key, value).commit();
	}
}
