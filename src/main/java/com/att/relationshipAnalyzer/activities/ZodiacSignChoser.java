/*
 * Lets the user pick one of twelve zodiac signs for one partner, chosen by the static gender field
 * that must be set before this screen starts. Each sign image calls signSet with that sign's
 * localized name, which writes it into the male or female static field of
 * RelationshipAnalyzerActivity and closes the screen. On resume, the shared premium state from
 * InAppBillActivity is either queried through the billing helper or applied at once. A premium
 * user gets no ads and no bottom margin on the scroll view.
 */
package com.att.relationshipAnalyzer.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.billing.InAppBillActivity;
import com.att.relationshipAnalyzer.util.ATTGender;

public class ZodiacSignChoser extends InAppBillActivity {

	// male or female
	public static ATTGender gender;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_sign_choser);

		// Ads in this layout
		prePareAdMobBanner();

		TextView title = (TextView) findViewById(R.id.signChoserHeading);

		// Any value other than MALE, null included, takes the girl heading and pink shadow.
		if (gender == ATTGender.MALE) {
			title.setText(getString(R.string.choseSign) + "\n"
					+ getString(R.string.boy));
			title.setShadowLayer(.9f, .9f, .9f, Color.BLUE);
		} else {
			title.setText(getString(R.string.choseSign) + "\n"
					+ getString(R.string.girl));
			title.setShadowLayer(.9f, .9f, .9f, Color.parseColor("#ef007c"));
		}

		// All twelve listeners follow one pattern: the stored value is the string resource text,
		// so it depends on the device language. For example, a tap on the aries image stores
		// getString(R.string.aries).
		ImageView but1 = (ImageView) findViewById(R.id.button_aquarius);
		but1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				signSet(getString(R.string.aquarius));
			}
		});

		ImageView but2 = (ImageView) findViewById(R.id.button_pisces);
		but2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				signSet(getString(R.string.pisces));
			}
		});

		ImageView but3 = (ImageView) findViewById(R.id.button_aries);
		but3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				signSet(getString(R.string.aries));
			}
		});

		ImageView but4 = (ImageView) findViewById(R.id.button_taurus);
		but4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				signSet(getString(R.string.taurus));
			}
		});

		ImageView but5 = (ImageView) findViewById(R.id.button_gemini);
		but5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				signSet(getString(R.string.gemini));
			}
		});

		ImageView but6 = (ImageView) findViewById(R.id.button_cancer);
		but6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				signSet(getString(R.string.cancer));
			}
		});

		ImageView but7 = (ImageView) findViewById(R.id.button_leo);
		but7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				signSet(getString(R.string.leo));
			}
		});

		ImageView but8 = (ImageView) findViewById(R.id.button_virgo);
		but8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				signSet(getString(R.string.virgo));
			}
		});

		ImageView but9 = (ImageView) findViewById(R.id.button_libra);
		but9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				signSet(getString(R.string.libra));
			}
		});

		ImageView but10 = (ImageView) findViewById(R.id.button_scorpio);
		but10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				signSet(getString(R.string.scorpio));
			}
		});

		ImageView but11 = (ImageView) findViewById(R.id.button_sagittarius);
		but11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				signSet(getString(R.string.sagittarius));
			}
		});

		ImageView but12 = (ImageView) findViewById(R.id.button_capricorn);
		but12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				signSet(getString(R.string.capricorn));
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// isPremium() stays null until an inventory query has finished in any activity, because
		// the flag is static. That query's listener later calls updateMenuAndUi, which ends in
		// updateUiAfterPremiumCheck(false). Once the flag is known, the UI is updated straight
		// away without contacting billing.
		if (isPremium() == null) {
			initInAppHelper(true);
		} else {
			updateUiAfterPremiumCheck(false);
		}
	}

	private void signSet(String whichSign) {
		// The sign is handed back through a static field of RelationshipAnalyzerActivity rather
		// than as an activity result.
		if (gender == ATTGender.MALE) {
			RelationshipAnalyzerActivity.maleZodiacSignset = whichSign;
		} else {
			RelationshipAnalyzerActivity.femaleZodiacSignset = whichSign;
		}
		finish();
		// Called after finish so this closing animation replaces the default one.
		overridePendingTransition(R.anim.leftin, R.anim.rightout);
	}

	@Override
	public void updateUiAfterPremiumCheck(boolean hasFailure) {
		Boolean isPrem = isPremium();
		// hasFailure is ignored here. Nothing changes unless the premium flag is known and true,
		// so a failed or negative check leaves the ads and layout as they are.
		if (isPrem != null) {
			if (isPrem) {
				dontShowAds();
				ScrollView rl = (ScrollView) findViewById(R.id.scrollViewSignChoser);
				ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rl.getLayoutParams();
				// Drops the bottom margin so the scroll view reaches the bottom edge once ads are
				// hidden.
				params.bottomMargin = 0;
				rl.setLayoutParams(params);
			}
		}
	}
}
