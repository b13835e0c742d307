/*
 * Static helpers that JobsTest and RulesTest share. resetAppState writes blank or null values
 * straight into the app's static fields, partly through reflection by field name, so a test never
 * sees names, signs, billing values or a computed result left by an earlier test. waitUntil drives
 * the main looper while the app's own threads finish, and nextStarted, text and findButton read
 * what the screens did.
 */
package com.att.relationshipAnalyzer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.att.relationshipAnalyzer.activities.RelationshipAnalyzerActivity;
import com.att.relationshipAnalyzer.activities.Result;
import com.att.relationshipAnalyzer.billing.InAppBillActivity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: a fresh app state (the app keeps its state in statics, which live on
 * between tests in one class loader), waiting for the app's own threads, and view look-ups.
 */
public class AppHarness {

	public static void resetAppState() throws Exception {
		RelationshipAnalyzerActivity.boyName = "";
		RelationshipAnalyzerActivity.girlName = "";
		RelationshipAnalyzerActivity.maleZodiacSignset = "";
		RelationshipAnalyzerActivity.femaleZodiacSignset = "";
		RelationshipAnalyzerActivity.engaged = false;
		RelationshipAnalyzerActivity.married = false;
		// Fields are named by string, so renaming one in the billing class shows up here as
		// NoSuchFieldException at run time, not as a compile error.
		for (String name : new String[] { "mIsPremium", "purchaseTime", "purchaseId", "price" }) {
			setStatic(InAppBillActivity.class, name, null);
		}
		setStatic(Result.class, "alrdyCalced", null);
		Class<?> helper = Class.forName("com.att.relationshipAnalyzer.billing.IabHelper");
		setStatic(helper, "storePurchase", null);
		setStatic(helper, "storePrice", null);
	}

	public static void setStatic(Class<?> type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		// Field.set takes a null receiver for a static field; setAccessible lets this reach
		// private fields too.
		field.set(null, value);
	}

	public static void setEntries(String boy, String girl, String boySign, String girlSign) {
		RelationshipAnalyzerActivity.boyName = boy;
		RelationshipAnalyzerActivity.girlName = girl;
		RelationshipAnalyzerActivity.maleZodiacSignset = boySign;
		RelationshipAnalyzerActivity.femaleZodiacSignset = girlSign;
	}

	/**
	 * Runs the main looper until the condition holds; the app's own threads post to it.
	 */
	public static void waitUntil(BooleanSupplier condition, long millis) throws InterruptedException {
		long deadline = System.currentTimeMillis() + millis;
		// Sleeping gives the app's threads time to post, and idle then runs what they posted on
		// the main looper; with 8000 ms the loop makes at most about 400 rounds.
		while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The condition is checked once more after the loop, so one met on the last round passes
		// and a timeout fails the test instead of returning quietly.
		assertTrue("timed out", condition.getAsBoolean());
	}

	public static Intent nextStarted(Activity activity, Class<?> expected) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// getNextStartedActivity removes the intent from Robolectric's queue, so a second call
		// sees the next start, not this one.
		assertTrue(intent != null && expected.getName().equals(intent.getComponent().getClassName()));
		return intent;
	}

	public static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	public static Button findButton(View view, String caption) {
		// Depth-first in child order; the first button whose text equals the caption exactly wins,
		// and null means none matched.
		if (view instanceof Button && caption.equals(((Button) view).getText().toString())) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = findButton(((ViewGroup) view).getChildAt(i), caption);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
