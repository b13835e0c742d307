package com.att.relationshipAnalyzer.activities;

import android.os.Bundle;

import com.att.relationshipAnalyzer.billing.InAppBillActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public abstract class InterStitialActivity extends InAppBillActivity {
	
	private boolean interstitialLoading = false;
	
	/**
	 * Starts true so the first request passes the guard in requestNewInterstitial.
	 */
	private boolean interstitialShown = true;
	
	public boolean interstitialRdy=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	protected void loadInterstitial() {
		if(showAds){
			if(interstitialAd == null){
				prepareInterstitial();
			}
			requestNewInterstitial();
		}
	}
	
	
	
	private void requestNewInterstitial() {
		// A new ad is requested only when none is loading and the previous one was shown. A loaded
		// ad therefore waits for showInterstitial. Before loadInterstitial has made the ad, there
		// is nothing to request.
		if(!interstitialLoading && interstitialShown && interstitialAd != null){
			interstitialShown=false;
			interstitialRdy=false;
			//wyznacza czy jest bądź będzie ładowanie
			interstitialLoading = true;
			
			AdRequest.Builder requestBuilder = new AdRequest.Builder();
			interstitialAd.loadAd(requestBuilder.build());
		}
	}
	
	private InterstitialAd interstitialAd;
	private static final String ADMOBID_INTERSTITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	private void prepareInterstitial() {
		interstitialAd = new InterstitialAd(InterStitialActivity.this);		
		interstitialAd.setAdUnitId(ADMOBID_INTERSTITIAL);
		interstitialAd.setAdListener(new AdListener() {

			// A failed load leaves interstitialLoading true. Later requests stay blocked until
			// newInterstitial resets it.
			@Override
			public void onAdFailedToLoad(int errorCode) {
			}

			@Override
			public void onAdLoaded() {
				interstitialLoaded();
			}

			@Override
			public void onAdClosed() {

				closeAdAndNewInterstitial();
			}

			@Override
			public void onAdLeftApplication() {
			}

		});
	}
	
	protected void showInterstitial() {
		//oznacz jako pokazana, aby mozna bylo zaladowac kolejna
		interstitialShown=true;
		if(showAds && interstitialAd != null && interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}
		else
		{
			// When no ad is ready, adClosed still runs, so subclasses continue the same way as
			// after a closed ad.
			closeAdAndNewInterstitial();
		}
	}
	
	private void closeAdAndNewInterstitial(){
		newInterstitial();
		adClosed();
	}
	
	protected abstract void adClosed();
	
	private void interstitialLoaded(){
		interstitialLoading = false;
		interstitialRdy=true;
	}
	
	protected void newInterstitial(){
		// This must be cleared before requesting, or the guard in requestNewInterstitial would
		// skip the load.
		interstitialLoading = false;
		interstitialRdy=false;
		requestNewInterstitial();
	}
	
	
}
