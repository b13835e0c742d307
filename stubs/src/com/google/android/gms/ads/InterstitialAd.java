/*
 * Stand-in for Google's mobile ad service (not served here): no network, a load completes at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad: loadAd reports it loaded at once, and show() closes it at once.
 */
public class InterstitialAd {

	private AdListener listener = new AdListener() {
	};
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/**
	 * No ad service here, so the unit is not needed.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			listener.onAdClosed();
		}
	}
}
