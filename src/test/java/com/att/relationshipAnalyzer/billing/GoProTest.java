package com.att.relationshipAnalyzer.billing;

import static com.att.relationshipAnalyzer.AppHarness.nextStarted;
import static com.att.relationshipAnalyzer.AppHarness.setEntries;
import static com.att.relationshipAnalyzer.AppHarness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.att.relationshipAnalyzer.AppHarness;
import com.att.relationshipAnalyzer.R;
import com.att.relationshipAnalyzer.activities.About;
import com.att.relationshipAnalyzer.activities.RelationshipAnalyzerActivity;
import com.att.relationshipAnalyzer.activities.Result;
import com.att.relationshipAnalyzer.activities.StartScreen_RSA;
import com.att.relationshipAnalyzer.activities.ZodiacSignChoser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Go Pro and premium: the billing stand-in answers unpaid unless the test gives it a purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class GoProTest {

	@Before
	public void freshApp() throws Exception {
		AppHarness.resetAppState();
	}

	private GoProActivity goPro() {
		return Robolectric.buildActivity(GoProActivity.class).setup().get();
	}

	private static String latestAlertTitle() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	@Test
	public void unpaidStoreShowsTheRedLineAndThePurchaseFails() {
		RelationshipAnalyzerActivity main = Robolectric.buildActivity(RelationshipAnalyzerActivity.class).setup().get();
		main.findViewById(R.id.but_GoProMain).performClick();
		// nextStarted(main, GoProActivity.class) yields the intent that the click launched, so the
		// Go Pro screen is built the way the app itself opened it.
		GoProActivity goPro = Robolectric.buildActivity(GoProActivity.class, nextStarted(main, GoProActivity.class)).setup().get();
		TextView price = (TextView) goPro.findViewById(R.id.goProTV5);
		// With storePrice null the inventory holds no SkuDetails, so the price label shows the
		// connection-error text in red instead of a price.
		assertEquals(goPro.getString(R.string.errorConnectingGoogleServices), price.getText().toString());
		assertEquals(Color.RED, price.getCurrentTextColor());
		assertEquals(goPro.getString(R.string.proFeature1), text(goPro, R.id.goProTV2));

		// No storePurchase is set, so launchPurchaseFlow answers BILLING_UNAVAILABLE with a null
		// purchase, and the upgrade button and main screen must stay visible.
		goPro.findViewById(R.id.upgrade_button).performClick();
		assertEquals("Error", latestAlertTitle());
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Error purchasing:"));
		assertEquals(View.VISIBLE, goPro.findViewById(R.id.upgrade_button).getVisibility());
		assertEquals(View.VISIBLE, goPro.findViewById(R.id.screen_main).getVisibility());
	}

	@Test
	public void aPurchaseMakesThePremiumAppWithoutAds() {
		GoProActivity goPro = goPro();
		// Set after the screen is built but before the click, since launchPurchaseFlow reads the
		// field only when called; the payload equals PublicKeyRSA.PAYLOAD, so the purchase passes
		// the activity's payload check.
		IabHelper.storePurchase = new Purchase(InAppBillActivity.SKU_PREMIUM, PublicKeyRSA.PAYLOAD, 1000L, "order-1");
		goPro.findViewById(R.id.upgrade_button).performClick();

		assertEquals("Info", latestAlertTitle());
		assertEquals(goPro.getString(R.string.thankYouPurchase), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(View.GONE, goPro.findViewById(R.id.upgrade_button).getVisibility());
		assertEquals(View.VISIBLE, goPro.findViewById(R.id.button_goBackAfterUpgrade).getVisibility());

		// Screens built after the purchase must see premium with no new purchase, so each of these
		// four is expected to have its banner GONE.
		RelationshipAnalyzerActivity main = Robolectric.buildActivity(RelationshipAnalyzerActivity.class).setup().get();
		assertEquals(View.GONE, main.findViewById(R.id.but_GoProMain).getVisibility());
		StartScreen_RSA start = Robolectric.buildActivity(StartScreen_RSA.class).setup().get();
		setEntries("Tom", "Ann", "Leo", "Aries");
		Result result = Robolectric.buildActivity(Result.class).setup().get();
		ZodiacSignChoser choser = Robolectric.buildActivity(ZodiacSignChoser.class).setup().get();
		for (Activity screen : new Activity[] { main, start, result, choser }) {
			assertEquals(View.GONE, screen.findViewById(R.id.adView).getVisibility());
		}
		assertEquals(0, ((ViewGroup.MarginLayoutParams) result.findViewById(R.id.scrollViewResult).getLayoutParams()).bottomMargin);
		assertEquals(0, ((ViewGroup.MarginLayoutParams) choser.findViewById(R.id.scrollViewSignChoser).getLayoutParams()).bottomMargin);
	}

	@Test
	public void storePriceShowsInWhite() {
		// Set before goPro() builds the screen, because the label reads the store price while the
		// screen is set up.
		IabHelper.storePrice = "1,99 €";
		TextView price = (TextView) goPro().findViewById(R.id.goProTV5);
		assertEquals("Price: 1,99 €", price.getText().toString());
		assertEquals(Color.WHITE, price.getCurrentTextColor());
	}

	@Test
	public void purchaseWithAForeignPayloadIsRefused() {
		GoProActivity goPro = goPro();
		IabHelper.storePurchase = new Purchase(InAppBillActivity.SKU_PREMIUM, "someone else's", 1000L, "order-2");
		goPro.findViewById(R.id.upgrade_button).performClick();
		assertEquals(goPro.getString(R.string.errorAuthenticity), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(View.VISIBLE, goPro.findViewById(R.id.upgrade_button).getVisibility());
	}

	@Test
	public void ownedPurchaseInTheInventoryMakesPremiumAtStart() {
		// With a matching SKU, queryInventoryAsync puts this purchase into the inventory, so the
		// start screen finds it owned without any purchase flow, and About later shows its order
		// id "order-3".
		IabHelper.storePurchase = new Purchase(InAppBillActivity.SKU_PREMIUM, PublicKeyRSA.PAYLOAD, 1000L, "order-3");
		StartScreen_RSA start = Robolectric.buildActivity(StartScreen_RSA.class).setup().get();
		assertEquals(View.GONE, start.findViewById(R.id.adView).getVisibility());
		About about = Robolectric.buildActivity(About.class).setup().get();
		assertTrue(text(about, R.id.about_appVersion).startsWith("Pro version active\n"));
		assertTrue(text(about, R.id.about_appVersion).endsWith("\nOrder id order-3"));
	}
}
