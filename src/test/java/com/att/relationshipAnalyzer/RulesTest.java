/*
 * Checks, by direct calls, the rules the features stand on, from the weighted random pick and
 * generated timelines to dialogs and ad keywords. A fresh main activity from freshApp serves as
 * the Context for resources and preferences and as the owner of dialogs. Timelines are random, so
 * their rules are checked over many generated runs rather than one.
 */
package com.att.relationshipAnalyzer;

import static com.att.relationshipAnalyzer.AppHarness.findButton;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.att.relationshipAnalyzer.action.CalculateRelation;
import com.att.relationshipAnalyzer.action.PossibleActions;
import com.att.relationshipAnalyzer.action.actions.Action_BoyCheats;
import com.att.relationshipAnalyzer.action.actions.Action_BoyMeetsSomeoneElse;
import com.att.relationshipAnalyzer.action.actions.Action_GirlCheats;
import com.att.relationshipAnalyzer.action.actions.Action_GirlMeetsSomeoneElse;
import com.att.relationshipAnalyzer.action.actions.RelationShipAction;
import com.att.relationshipAnalyzer.activities.RelationshipAnalyzerActivity;
import com.att.relationshipAnalyzer.util.AdMobKeyWordSupply;
import com.att.relationshipAnalyzer.util.DateUtil;
import com.att.relationshipAnalyzer.util.Gender;
import com.att.relationshipAnalyzer.util.ImageLines;
import com.att.relationshipAnalyzer.util.MonthOfRelationShip;
import com.att.relationshipAnalyzer.util.NameDialog;
import com.att.relationshipAnalyzer.util.Names;
import com.att.relationshipAnalyzer.util.RatingDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules that the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	private RelationshipAnalyzerActivity main;

	@Before
	public void freshApp() throws Exception {
		AppHarness.resetAppState();
		main = Robolectric.buildActivity(RelationshipAnalyzerActivity.class).setup().get();
	}

	/**
	 * Each action owns a run of numbers as wide as its weight, in the order added: with 12, 10 and
	 * 8 the total is 30, 0 to 11 pick a, 12 to 21 b and 22 to 29 c; 30 lies outside and gives an
	 * empty string, as does any number on an empty list.
	 */
	@Test
	public void weightedPickTakesTheActionWhoseShareHoldsTheNumber() {
		PossibleActions actions = new PossibleActions();
		actions.addNewAction("a", 12);
		actions.addNewAction("b", 10);
		actions.addNewAction("c", 8);
		assertEquals(30, actions.getMaximumPossibility());
		assertEquals("a", actions.getRandomAction(0));
		assertEquals("a", actions.getRandomAction(11));
		assertEquals("b", actions.getRandomAction(12));
		assertEquals("c", actions.getRandomAction(29));
		assertEquals("", actions.getRandomAction(30));
		assertEquals("", new PossibleActions().getRandomAction(0));
	}

	/**
	 * Actions allowed at most once in one timeline.
	 */
	private static final int[] ONCE_ONLY = { R.string.action_boyfitness, R.string.action_newboobs, R.string.action_boyPromoted,
			R.string.action_boyFliesAwayForWork, R.string.action_MoveToGether, R.string.action_newDog,
			R.string.action_engagedGoodEnding, R.string.action_marriedGoodEnding };

	/**
	 * The closing actions that a timeline of at most 60 months must end with.
	 */
	private static final int[] ENDINGS = { R.string.action_normalsplit, R.string.action_girlWithGardener, R.string.action_boyWithGirlsMom,
			R.string.action_girlgangbang, R.string.action_boywildnightvegas, R.string.action_boyCheats, R.string.action_girlCheats,
			R.string.action_girlMeetsSomeoneElse, R.string.action_boyMeetsSomeoneElse, R.string.action_marriedBadEnding };

	/**
	 * The closing actions required once a timeline runs longer than 60 months.
	 */
	private static final int[] HAPPY_ENDINGS = { R.string.action_happyEverAfter_perfect, R.string.action_happyEverAfter_girl, R.string.action_happyEverAfter_boy,
			R.string.action_happyEverAfter_both };

	/** The text an action shows, up to its first placeholder other than the names. */
	private String textOf(int id) {
		String text = main.getString(id).replace("$boyname", "Tom").replace("$girlname", "Ann");
		// Keeps only what follows the first $date, 5 being its length: "Tom left on $date for
		// good" gives " for good", a part free of the date that can be matched against row texts.
		return text.contains("$date") ? text.substring(text.indexOf("$date") + 5) : text;
	}

	/**
	 * Runs are random, so 150 are made; run % 2 and run % 3 give the two boolean flags every
	 * combination, and runs 0 to 3 already cover all four.
	 */
	@Test
	public void timelinesOpenFixedKeepOnceOnlyActionsSingleAndEnd() {
		GregorianCalendar now = new GregorianCalendar();
		String firstMonth = DateUtil.getMonthYearFromDate(now, main);
		for (int run = 0; run < 150; run++) {
			LinkedList<MonthOfRelationShip> months = new CalculateRelation(run % 2 == 0, run % 3 == 0).calc("Tom", "Ann", main);
			// Every timeline must open with this month and the start text, and its second row must
			// carry no text.
			assertEquals(firstMonth, months.get(0).getMonthStr());
			assertEquals(main.getString(R.string.action_start), months.get(0).getText());
			assertNull(months.get(1).getText());
			Set<String> seen = new HashSet<String>();
			for (MonthOfRelationShip month : months) {
				assertNotNull(((ImageView) month.getChildAt(1)).getDrawable());
				assertNotNull(((ImageView) month.getChildAt(3)).getDrawable());
				// No placeholder may survive into a row text.
				assertTrue(month.getText(), month.getText() == null || !month.getText().contains("$"));
				for (int id : ONCE_ONLY) {
					if (textOf(id).equals(month.getText())) {
						// add returns false for a text seen before, so a once-only action
						// appearing twice fails here.
						assertTrue(seen.add(month.getText()));
					}
				}
			}
			String last = months.getLast().getText();
			boolean ended = false;
			// Longer than 60 months means the happy endings apply; otherwise the list in ENDINGS.
			for (int id : months.size() > 60 ? HAPPY_ENDINGS : ENDINGS) {
				// contains is used because textOf keeps only the part after any $date, which the
				// row text holds within it.
				ended |= last.contains(textOf(id));
			}
			assertTrue(last, ended);
		}
	}

	@Test
	public void endingsShowTheMoveToTheirResultStates() {
		GregorianCalendar now = new GregorianCalendar();
		// Each ending's two state strings are joined into the two-digit code that ImageLines maps
		// to a drawable; the boy image in child 1 and the girl image in child 3 of the first row
		// must come from those codes.
		RelationShipAction[] endings = { new Action_BoyCheats(now, main, "2", "1", "Tom", "Ann", false, false),
				new Action_GirlCheats(now, main, "1", "3", "Tom", "Ann", false, false),
				new Action_BoyMeetsSomeoneElse(now, main, "3", "1", "Tom", "Ann", false, false),
				new Action_GirlMeetsSomeoneElse(now, main, "1", "3", "Tom", "Ann", false, false) };
		for (RelationShipAction ending : endings) {
			MonthOfRelationShip row = ending.getObjects()[0];
			assertEquals(ImageLines.getBoyRessource(ending.getFromBoy() + ending.getResultBoy()),
					shadowOf(((ImageView) row.getChildAt(1)).getDrawable()).getCreatedFromResId());
			assertEquals(ImageLines.getGirlRessource(ending.getFromGirl() + ending.getResultGirl()),
					shadowOf(((ImageView) row.getChildAt(3)).getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void imageLinesMapTwoDigitStateCodes() {
		assertEquals(R.drawable.boy_2_3, ImageLines.getBoyRessource("23"));
		assertEquals(R.drawable.girl_4_0, ImageLines.getGirlRessource("40"));
		// Codes that are not exactly two characters long, such as "5" or "230", map to -1.
		assertEquals(-1, ImageLines.getBoyRessource("5"));
		assertEquals(-1, ImageLines.getGirlRessource("230"));
	}

	@Test
	public void monthLabelIsMonthAndTwoDigitYear() {
		// Short month name, an apostrophe and the last two digits of the year, zero-padded, so
		// 2009 gives '09.
		assertEquals("Mar '14", DateUtil.getMonthYearFromDate(new GregorianCalendar(2014, Calendar.MARCH, 1), main));
		assertEquals("Dec '09", DateUtil.getMonthYearFromDate(new GregorianCalendar(2009, Calendar.DECEMBER, 31), main));
	}

	private void enterName(String name) {
		// The constructor shows the dialog by itself, which is why the latest dialog is the one to
		// fill in.
		new NameDialog(main, Gender.FEMALE);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.nameinput_edittext)).setText(name);
		dialog.findViewById(R.id.nameinput_ok).performClick();
	}

	@Test
	public void recentNamesKeepTheLastFiveWithoutDuplicates() {
		// A repeated name keeps its first place: the stored order becomes Amy, Bea, Cleo, Dana,
		// Eve, Fay, and keeping five drops the oldest, Amy.
		for (String name : new String[] { "Amy", "Bea", "Cleo", "Amy", "Dana", "Eve", "Fay" }) {
			enterName(name);
		}
		new NameDialog(main, Gender.FEMALE);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNull(findButton(dialog.findViewById(R.id.nameinput_container), "Amy"));
		for (String name : new String[] { "Bea", "Cleo", "Dana", "Eve", "Fay" }) {
			assertNotNull(name, findButton(dialog.findViewById(R.id.nameinput_container), name));
		}
		new NameDialog(main, Gender.MALE);
		// Recent names are kept per gender, so a girl's name is not offered in the boy's dialog.
		assertNull(findButton(ShadowDialog.getLatestDialog().findViewById(R.id.nameinput_container), "Fay"));
	}

	@Test
	public void suggestionsNeedTwoLettersAndFillFiveSlotsAtMost() {
		new NameDialog(main, Gender.FEMALE);
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText input = (EditText) dialog.findViewById(R.id.nameinput_edittext);
		// One letter gives no suggestions; two letters in any case do.
		input.setText("E");
		assertNull(findButton(dialog.findViewById(R.id.nameinput_container), "Emma"));
		input.setText("em");
		assertNotNull(findButton(dialog.findViewById(R.id.nameinput_container), "Emma"));
		assertNull(findButton(dialog.findViewById(R.id.nameinput_container), "James"));

		// Six girl names start with A, so all five slots fill, while "JA" finds three boys and
		// leaves two null slots.
		assertEquals(5, Names.get5Girlnames("A").length);
		assertNotNull(Names.get5Girlnames("A")[4]);
		assertArrayEquals(new String[] { "Jack", "James", "Jason", null, null }, Names.get5Boynames("JA"));
	}

	private boolean ratingDone() {
		// Reads the flag the rating dialog writes; false when it was never set.
		return PreferenceManager.getDefaultSharedPreferences(main).getBoolean(RatingDialog.DONTSHOWRATINGAGAIN, false);
	}

	@Test
	public void ratingOkAndDismissStopThePromptOnlyWithTheBoxTicked() {
		// OK sends the user to the store listing but does not set the flag; Dismiss sets it only
		// with the box ticked.
		RatingDialog rating = new RatingDialog(main);
		rating.show();
		rating.findViewById(R.id.ratingDialog_OK).performClick();
		Intent market = shadowOf(main).getNextStartedActivity();
		assertEquals("market://details?id=com.att.relationshipAnalyzer", market.getDataString());
		assertFalse(ratingDone());

		rating = new RatingDialog(main);
		rating.show();
		rating.findViewById(R.id.ratingDialog_Dismiss).performClick();
		assertFalse(ratingDone());

		rating = new RatingDialog(main);
		rating.show();
		((CheckBox) rating.findViewById(R.id.ratingDialog_Checkbox)).setChecked(true);
		rating.findViewById(R.id.ratingDialog_Dismiss).performClick();
		assertFalse(rating.isShowing());
		assertTrue(ratingDone());
	}

	@Test
	public void adKeywordsFollowTheLanguage() {
		// Unknown languages and null both give an empty array rather than null.
		assertArrayEquals(new String[] { "love", "relationship" }, AdMobKeyWordSupply.getKeyWordsForLanguage("en"));
		assertArrayEquals(new String[] { "Liebe", "Beziehung" }, AdMobKeyWordSupply.getKeyWordsForLanguage("de"));
		assertArrayEquals(new String[] { "amor" }, AdMobKeyWordSupply.getKeyWordsForLanguage("es"));
		assertEquals(0, AdMobKeyWordSupply.getKeyWordsForLanguage("fr").length);
		assertEquals(0, AdMobKeyWordSupply.getKeyWordsForLanguage(null).length);
	}
}
