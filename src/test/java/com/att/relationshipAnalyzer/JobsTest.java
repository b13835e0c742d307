/*
 * Drives each feature through real activities built by Robolectric, clicking views and then
 * reading statics, dialogs, intents and preferences. Screens are linked by hand: a test clicks,
 * takes the started intent with nextStarted and builds the next activity from it. Work that the
 * app runs on its own threads is awaited with waitUntil. Every test starts from resetAppState
 * because the app's state sits in statics that outlive a single test.
 */
package com.att.relationshipAnalyzer;

import static com.att.relationshipAnalyzer.AppHarness.findButton;
import static com.att.relationshipAnalyzer.AppHarness.nextStarted;
import static com.att.relationshipAnalyzer.AppHarness.setEntries;
import static com.att.relationshipAnalyzer.AppHarness.text;
import static com.att.relationshipAnalyzer.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.att.relationshipAnalyzer.activities.About;
import com.att.relationshipAnalyzer.activities.RelationshipAnalyzerActivity;
import com.att.relationshipAnalyzer.activities.Result;
import com.att.relationshipAnalyzer.activities.StartScreen_RSA;
import com.att.relationshipAnalyzer.activities.ZodiacSignChoser;
import com.att.relationshipAnalyzer.facebook.ShareOnFacebook;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;
import com.att.relationshipAnalyzer.util.RatingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * One test for each job of the app, run as a user runs it: from the screens, through their views.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	@Before
	public void freshApp() throws Exception {
		AppHarness.resetAppState();
	}

	/**
	 * setup runs create, start and resume, so the screen is live; the controller is returned so a
	 * test can pause and resume it or just take get().
	 */
	private ActivityController<RelationshipAnalyzerActivity> mainScreen() {
		return Robolectric.buildActivity(RelationshipAnalyzerActivity.class).setup();
	}

	/**
	 * The resource id the background drawable was inflated from, as Robolectric recorded it, so it
	 * can be compared with R ids.
	 */
	private static int backgroundOf(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void startScreenWelcomesAndOpensTheMainScreen() {
		StartScreen_RSA start = Robolectric.buildActivity(StartScreen_RSA.class).setup().get();
		assertEquals("Relationship Analyzer", text(start, R.id.title_start));
		assertEquals(start.getString(R.string.hello), text(start, R.id.explanation));
		Button startButton = (Button) start.findViewById(R.id.startAppButton);
		assertEquals("Start", startButton.getText().toString());

		// Start must both launch the main screen and finish this one.
		startButton.performClick();
		nextStarted(start, RelationshipAnalyzerActivity.class);
		assertTrue(start.isFinishing());
	}

	@Test
	public void signChoserStoresEachPersonsSignAndTheButtonShowsIt() {
		ActivityController<RelationshipAnalyzerActivity> controller = mainScreen();
		RelationshipAnalyzerActivity main = controller.get();

		main.findViewById(R.id.but_SignMale).performClick();
		// The chooser is built from the very intent the click started, so whatever that intent
		// carries decides whose sign it asks for, and the heading shows it.
		ZodiacSignChoser boys = Robolectric.buildActivity(ZodiacSignChoser.class, nextStarted(main, ZodiacSignChoser.class)).setup().get();
		assertTrue(text(boys, R.id.signChoserHeading).endsWith("Boy"));
		boys.findViewById(R.id.button_aries).performClick();
		assertTrue(boys.isFinishing());

		main.findViewById(R.id.but_SignFemale).performClick();
		ZodiacSignChoser girls = Robolectric.buildActivity(ZodiacSignChoser.class, nextStarted(main, ZodiacSignChoser.class)).setup().get();
		assertTrue(text(girls, R.id.signChoserHeading).endsWith("Girl"));
		girls.findViewById(R.id.button_leo).performClick();

		assertEquals("Aries", RelationshipAnalyzerActivity.maleZodiacSignset);
		assertEquals("Leo", RelationshipAnalyzerActivity.femaleZodiacSignset);
		// Labels and frames are read only after a pause and resume, the point at which the main
		// screen shows the statics the chooser wrote.
		controller.pause().resume();
		assertEquals("Aries", text(main, R.id.but_SignMale));
		assertEquals("Leo", text(main, R.id.but_SignFemale));
		// A green frame marks a filled entry; resetClearsNamesSignsBoxesAndLooks checks the plain
		// backgrounds that mark empty ones.
		assertEquals(R.layout.button_greenframe_male, backgroundOf(main.findViewById(R.id.but_SignMale)));
		assertEquals(R.layout.button_greenframe_female, backgroundOf(main.findViewById(R.id.but_SignFemale)));
	}

	@Test
	public void nameDialogSuggestsStoresAndListsRecentNames() {
		RelationshipAnalyzerActivity main = mainScreen().get();
		main.findViewById(R.id.but_NameMale).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText input = (EditText) dialog.findViewById(R.id.nameinput_edittext);
		// "ja" yields the boy suggestions Jack, James and Jason, so a James button exists to
		// click.
		input.setText("ja");
		Button suggestion = findButton(dialog.findViewById(R.id.nameinput_container), "James");
		suggestion.performClick();
		assertEquals("James", input.getText().toString());
		dialog.findViewById(R.id.nameinput_ok).performClick();

		assertFalse(dialog.isShowing());
		assertEquals("James", RelationshipAnalyzerActivity.boyName);
		assertEquals("James", text(main, R.id.but_NameMale));

		main.findViewById(R.id.but_NameMale).performClick();
		Dialog again = ShadowDialog.getLatestDialog();
		// A name stored once is offered again as a recent name, before anything is typed.
		assertNotNull(findButton(again.findViewById(R.id.nameinput_container), "James"));
		((EditText) again.findViewById(R.id.nameinput_edittext)).setText("");
		again.findViewById(R.id.nameinput_ok).performClick();
		// An empty name raises an alert and leaves the dialog open; only cancel closes it without
		// a name.
		assertEquals(main.getString(R.string.didntEnterAnything), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertTrue(again.isShowing());
		again.findViewById(R.id.nameinput_cancel).performClick();
		assertFalse(again.isShowing());
	}

	@Test
	public void calculateListsWhatIsMissingThenWaitsAndOpensTheResult() throws Exception {
		RelationshipAnalyzerActivity main = mainScreen().get();
		main.findViewById(R.id.but_Calc).performClick();
		// With nothing entered the alert names one missing entry per line, four in all, with the
		// girl's sign on the second line.
		String[] missing = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().split("\n");
		assertEquals(4, missing.length);
		assertEquals("Zodiac sign (Girl) is missing", missing[1]);

		setEntries("Tom", "Ann", "Leo", "Aries");
		((CheckBox) main.findViewById(R.id.checkBox_married)).setChecked(true);
		main.findViewById(R.id.but_Calc).performClick();
		// Filled entries bring a progress dialog first, and the Result screen is not started at
		// once; it appears only after the main looper has been run.
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog && progress.isShowing());
		assertNull(shadowOf(main).peekNextStartedActivity());

		// peek leaves the intent queued so nextStarted can still take and check it; 8000 ms is the
		// upper bound allowed for that work.
		waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 8000);
		nextStarted(main, Result.class);
		assertFalse(progress.isShowing());
		// The calculate click copies the ticked married box into the static flags.
		assertTrue(RelationshipAnalyzerActivity.married);
		assertFalse(RelationshipAnalyzerActivity.engaged);
	}

	/** Opens Result for Tom and Ann and waits until its last row is shown. */
	private ActivityController<Result> shownResult() throws Exception {
		setEntries("Tom", "Ann", "Leo", "Aries");
		ActivityController<Result> controller = Robolectric.buildActivity(Result.class).setup();
		Result result = controller.get();
		waitUntil(() -> result.findViewById(R.id.Startfb).getVisibility() == View.VISIBLE, 30000);
		return controller;
	}

	@Test
	public void resultShowsTheTimelineRowByRowAndReusesIt() throws Exception {
		setEntries("Tom", "Ann", "Leo", "Aries");
		ActivityController<Result> controller = Robolectric.buildActivity(Result.class).setup();
		Result result = controller.get();
		LinearLayout rows = (LinearLayout) result.findViewById(R.id.ll_relationTimeLine);
		// Rows arrive one at a time: none right after setup, then the first within two seconds of
		// looper runs.
		assertEquals(0, rows.getChildCount());
		waitUntil(() -> rows.getChildCount() == 1, 2000);
		waitUntil(() -> result.findViewById(R.id.Startfb).getVisibility() == View.VISIBLE, 30000);

		assertEquals("Result: Tom + Ann", text(result, R.id.titleTextView));
		Spanned explanation = (Spanned) ((TextView) result.findViewById(R.id.explanationTextView)).getText();
		ForegroundColorSpan[] spans = explanation.getSpans(0, explanation.length(), ForegroundColorSpan.class);
		// The two names in the explanation carry colour spans, with the boy's name in blue.
		assertEquals(2, spans.length);
		assertEquals("Tom", explanation.subSequence(explanation.getSpanStart(spans[0]), explanation.getSpanEnd(spans[0])).toString());
		assertEquals(Color.BLUE, spans[0].getForegroundColor());
		assertEquals("Ann", explanation.subSequence(explanation.getSpanStart(spans[1]), explanation.getSpanEnd(spans[1])).toString());
		View firstRow = rows.getChildAt(0);
		int count = rows.getChildCount();
		assertTrue(count >= 3);

		// Back empties the timeline layout.
		result.onBackPressed();
		assertEquals(0, rows.getChildCount());

		controller.pause().stop().destroy();
		ActivityController<Result> againController = shownResult();
		LinearLayout againRows = (LinearLayout) againController.get().findViewById(R.id.ll_relationTimeLine);
		assertEquals(count, againRows.getChildCount());
		// A new Result for the same entries gets the very same row objects, so rows are kept
		// between Result screens instead of being computed again.
		assertSame(firstRow, againRows.getChildAt(0));

		againController.recreate();
		LinearLayout turnedRows = (LinearLayout) againController.get().findViewById(R.id.ll_relationTimeLine);
		// After recreate the new layout fills to the same count and the old one ends empty, since
		// an Android view can hang under only one parent at a time.
		waitUntil(() -> turnedRows.getChildCount() == count, 30000);
		assertEquals(0, againRows.getChildCount());
		againController.get().onBackPressed();
		againController.pause().stop().destroy();

		// A change of the engaged flag gives a different first row, so changed inputs do not reuse
		// the kept rows.
		RelationshipAnalyzerActivity.engaged = true;
		ActivityController<Result> engaged = Robolectric.buildActivity(Result.class).setup();
		LinearLayout engagedRows = (LinearLayout) engaged.get().findViewById(R.id.ll_relationTimeLine);
		waitUntil(() -> engagedRows.getChildCount() > 0, 2000);
		assertNotSame(firstRow, engagedRows.getChildAt(0));
		engaged.get().onBackPressed();
		engaged.pause().stop().destroy();
		// These rows are cleared some time after destroy, so the test sleeps and idles the looper
		// before checking.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, engagedRows.getChildCount());
	}

	@Test
	public void tappingAnEventShowsItsMonthIconAndText() throws Exception {
		Result result = shownResult().get();
		MonthOfRelationShip first = (MonthOfRelationShip) ((LinearLayout) result.findViewById(R.id.ll_relationTimeLine)).getChildAt(0);
		// Child 2 of a row is the event a user taps; its dialog takes the month as title and shows
		// the action text.
		first.getChildAt(2).performClick();

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(first.getMonthStr(), shadowOf(dialog).getTitle().toString());
		assertEquals("Love at first sight!", ((TextView) dialog.findViewById(R.id.action_Text)).getText().toString());
	}

	@Test
	public void shareHandsEveryMonthsTextToTheFacebookApp() throws Exception {
		Result result = shownResult().get();
		result.findViewById(R.id.Startfb).performClick();
		Intent toShare = nextStarted(result, ShareOnFacebook.class);
		String message = toShare.getStringExtra("facebookMessage");
		// The message opens with a fixed two-line header naming both people; each row with text
		// then adds a line "month: text", and rows without text add nothing.
		assertTrue(message.startsWith("Relationship Analyzer presents:\nThe relationship of Tom and Ann\n"));
		LinearLayout rows = (LinearLayout) result.findViewById(R.id.ll_relationTimeLine);
		for (int i = 0; i < rows.getChildCount(); i++) {
			MonthOfRelationShip month = (MonthOfRelationShip) rows.getChildAt(i);
			assertEquals(month.getText() != null, message.contains(month.getMonthStr() + ": " + month.getText() + "\n"));
		}

		ShareOnFacebook share = Robolectric.buildActivity(ShareOnFacebook.class, toShare).setup().get();
		// ShareOnFacebook does all its work in onCreate, so setup alone yields the send intent and
		// the finishing state.
		Intent send = shadowOf(share).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("com.facebook.katana", send.getPackage());
		assertEquals(message, send.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(share.isFinishing());
	}

	@Test
	public void resetClearsNamesSignsBoxesAndLooks() {
		setEntries("Tom", "Ann", "Leo", "Aries");
		RelationshipAnalyzerActivity main = mainScreen().get();
		((CheckBox) main.findViewById(R.id.checkBox_engaged)).setChecked(true);
		RoboMenu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.menuMain_resetData));

		// Reset comes from the options menu, which must be created first for the item to exist.
		shadowOf(main).clickMenuItem(R.id.menuMain_resetData);
		assertEquals("", RelationshipAnalyzerActivity.boyName + RelationshipAnalyzerActivity.girlName
				+ RelationshipAnalyzerActivity.maleZodiacSignset + RelationshipAnalyzerActivity.femaleZodiacSignset);
		assertEquals("Zodiac sign", text(main, R.id.but_SignFemale));
		assertEquals("Name", text(main, R.id.but_NameMale));
		// Plain backgrounds and the default captions mark the entries as empty again.
		assertEquals(R.layout.button_female, backgroundOf(main.findViewById(R.id.but_SignFemale)));
		assertEquals(R.layout.button_male, backgroundOf(main.findViewById(R.id.but_NameMale)));
		assertFalse(((CheckBox) main.findViewById(R.id.checkBox_engaged)).isChecked());
	}

	@Test
	public void aboutShowsStatusCreditsAndVersion() {
		RelationshipAnalyzerActivity main = mainScreen().get();
		RoboMenu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.menuMain_About));
		shadowOf(main).clickMenuItem(R.id.menuMain_About);
		About about = Robolectric.buildActivity(About.class, nextStarted(main, About.class)).setup().get();

		// With the billing statics nulled by resetAppState, the status reads that Pro is not
		// active.
		assertEquals("Pro version not active", text(about, R.id.about_appVersion));
		assertEquals(about.getString(R.string.fb_disclaimer), text(about, R.id.about_fbDisclaimer));
		assertTrue(text(about, R.id.about_iconCredit).contains("Iconspedia.com"));
		assertTrue(text(about, R.id.about_imageCredit).startsWith("Image Author 1 / FreeDigitalPhotos.net\n"));
		assertTrue(text(about, R.id.about_buildVersion).endsWith("1.0"));
		// One of the views recoloured by setFontWhite is checked for white.
		assertEquals(Color.WHITE, ((TextView) about.findViewById(R.id.about_imageCredit)).getCurrentTextColor());
		assertEquals(R.drawable.about_bg, backgroundOf(about.findViewById(R.id.about_root)));
	}

	@Test
	public void ratingPromptComesOnTheThirdStartUntilRated() {
		// Robolectric keeps shared preferences for the length of a test, so each mainScreen call
		// here adds one start to the count.
		mainScreen();
		mainScreen();
		assertNull(ShadowDialog.getLatestDialog());
		// The third start shows the rating prompt; the first two show no dialog at all.
		mainScreen();
		Dialog rating = ShadowDialog.getLatestDialog();
		assertTrue(rating instanceof RatingDialog && rating.isShowing());

		rating.findViewById(R.id.ratingDialog_AlrdyDone).performClick();
		assertFalse(rating.isShowing());
		RelationshipAnalyzerActivity main = mainScreen().get();
		// Once the prompt is marked as done, a fourth start neither shows a new dialog nor raises
		// the counter, which stays at 3.
		assertSame(rating, ShadowDialog.getLatestDialog());
		assertEquals(3, PreferenceManager.getDefaultSharedPreferences(main).getInt("TIMES_USED_APP", 0));
	}

	/**
	 * The de qualifier sets the device language to German for this test only.
	 */
	@Test
	@Config(qualifiers = "de")
	public void bannersCarryTheKeywordsOfTheDevicesLanguage() {
		RelationshipAnalyzerActivity main = mainScreen().get();
		TextView banner = (TextView) main.findViewById(R.id.adView);
		assertEquals(View.VISIBLE, banner.getVisibility());
		// The banner is read as a TextView whose text lists the German keywords that
		// prePareAdMobBanner adds.
		assertEquals("Ad: Liebe, Beziehung", banner.getText().toString());
	}
}
