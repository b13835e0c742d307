/*
 * Stand-in for Google's mobile ad service (not served here): no network, a load completes at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The banner: it shows "Ad" and the keywords of the request that it loaded.
 */
public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	public void loadAd(AdRequest request) {
		StringBuilder text = new StringBuilder("Ad");
		for (String keyword : request.getKeywords()) {
			text.append(text.length() == 2 ? ": " : ", ").append(keyword);
		}
		setText(text);
	}
}
