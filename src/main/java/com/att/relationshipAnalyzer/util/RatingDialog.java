/*
 * Dialog that asks the user to rate the app. Three buttons and a checkbox decide whether a stored
 * flag suppresses the dialog later. The flag is a boolean in the default SharedPreferences under
 * DONTSHOWRATINGAGAIN, and this class only ever writes true. The rate button opens the store page
 * for this package and shows a toast if no app can open the link.
 */
package com.att.relationshipAnalyzer.util;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.att.relationshipAnalyzer.R;

public class RatingDialog extends Dialog {
	
	public static final String DONTSHOWRATINGAGAIN ="RATING_KEY_ATT";
	public static final String TIMESUSEDKEY = "TIMES_USED_APP";
	
	public static final int TIMESTOSHOWRATING = 3;
	
	private final Context context;

	public RatingDialog(Context context) {
		super(context);
		this.context = context;
		
		requestWindowFeature(Window.FEATURE_LEFT_ICON);
		setContentView(R.layout.dialog_rating);
		setTitle(context.getString(R.string.ratingDialog_Title));
		// Neither Back nor a touch outside the dialog closes it, so the user has to choose one of
		// the three buttons.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.rating_star);
		
		Button alrdy = (Button) this.findViewById(R.id.ratingDialog_AlrdyDone);
		alrdy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Already rated: the flag is stored whether or not the checkbox is ticked.
				showAgain(true);
				RatingDialog.this.dismiss();
			}
		});
		
		Button okay = (Button) this.findViewById(R.id.ratingDialog_OK);
		okay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				launchMarket();
				// Opening the store page does not set the flag by itself; only a ticked checkbox
				// does.
				showAgain(false);
				RatingDialog.this.dismiss();
			}
		});

		Button cancel = (Button) this.findViewById(R.id.ratingDialog_Dismiss);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAgain(false);
				RatingDialog.this.dismiss();
			}
		});
	}
	
	private void showAgain(boolean force){
		CheckBox cb = (CheckBox) this.findViewById(R.id.ratingDialog_Checkbox);
		
		if (cb.isChecked() || force){
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
	    	SharedPreferences.Editor editor = sharedPrefs.edit();
    		editor.putBoolean(DONTSHOWRATINGAGAIN, true);
    		editor.commit();
		}
	}
	
	private void launchMarket() {
		Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
		Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
		    context.startActivity(myAppLinkToMarket);
		} catch (ActivityNotFoundException e) {
		    Toast.makeText(context, "Unable to find market app", Toast.LENGTH_LONG).show();
		}
	}
}
