/*
 * Writes texts, a background and a white font colour into the views of the about layout that the
 * wrapped activity shows. Each setter looks its view up by id on every call and casts it, so the
 * activity must have set that layout before any setter runs.
 */
package com.att.aboutscreen;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import java.util.Collection;

/**
 * Fills the About screen (layout about) of the activity that has shown it.
 */
public class ATTAboutUtils {

	/**
	 * Only these views are recoloured by setFontWhite; a text view left off this list keeps its
	 * layout colour.
	 */
	private static final int[] TEXTS = { R.id.about_appName, R.id.about_appVersion, R.id.about_buildVersion,
			R.id.about_fbDisclaimer, R.id.about_iconCredit, R.id.about_imageCredit };

	private final Activity activity;

	public ATTAboutUtils(Activity activity) {
		this.activity = activity;
	}

	public void setBackGround(int drawable) {
		activity.findViewById(R.id.about_root).setBackgroundResource(drawable);
	}

	public void setAppVersion(String status) {
		setText(R.id.about_appVersion, status);
	}

	public void setFBDisclaimer(String disclaimer) {
		setText(R.id.about_fbDisclaimer, disclaimer);
	}

	public void setIconCredit(String credit) {
		setText(R.id.about_iconCredit, credit);
	}

	/**
	 * One line for each credit, each followed by the suffix.
	 */
	public void setImageCredit(Collection<String> credits, String suffix) {
		StringBuilder sb = new StringBuilder();
		for (String credit : credits) {
			// The newline goes only between entries: credits x and y with suffix " / z" give "x /
			// z", newline, "y / z"; an empty collection sets an empty text.
			if (sb.length() > 0) {
				sb.append("\n");
			}
			sb.append(credit).append(suffix);
		}
		setText(R.id.about_imageCredit, sb.toString());
	}

	public void setFontWhite() {
		for (int id : TEXTS) {
			((TextView) activity.findViewById(id)).setTextColor(Color.WHITE);
		}
	}

	public void setAppBuildVersion(String version) {
		setText(R.id.about_buildVersion, "Version " + version);
	}

	private void setText(int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}
}
