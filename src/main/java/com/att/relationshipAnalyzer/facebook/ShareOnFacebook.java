/*
 * Forwards a text from the starting intent as a plain-text send aimed at one app package, and
 * closes whether or not that app was found.
 */
package com.att.relationshipAnalyzer.facebook;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Hands the text of the extra "facebookMessage" to the Facebook app, then closes.
 */
public class ShareOnFacebook extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("facebookMessage"));
		// Limiting the send to this package means no other app can take it; without that app
		// installed, startActivity throws the exception caught below.
		share.setPackage("com.facebook.katana");
		try {
			startActivity(share);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "Unable to find Facebook app", Toast.LENGTH_LONG).show();
		}
		finish();
	}
}
