/*
 * Drives each screen through Robolectric: the launcher's buttons, picking a table to learn or quiz
 * on, answering a quiz, the random quiz and marking a cell of the full table. Screens are built
 * and resumed by start, clicks go through tap, which hands back the Intent a click launched, and
 * text reads a TextView; shown numbers are Arabic-Indic, so checks convert them with ArabicNum
 * before any arithmetic.
 */
package com.qualedor.multitable1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Before
	public void tellTheHostTheSounds() {
		// Registers both answer sounds as 300 ms clips with no preparation delay so a quiz can
		// play them; the quiz test waits on that length.
		for (int id : new int[] {R.raw.correct, R.raw.incorrect}) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.qualedor.multitable1/" + id),
					new ShadowMediaPlayer.MediaInfo(300, 0));
		}
	}

	private static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/**
	 * Returns the next Intent the click started and takes it off the shadow's queue, or null if
	 * nothing started.
	 */
	private static Intent tap(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void launcherOpensEachScreen() {
		Application app = RuntimeEnvironment.getApplication();
		MainActivity main = start(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		assertTrue(main.findViewById(R.id.adView1) instanceof AdView);
		Intent learn = tap(main, R.id.btnLearn);
		assertEquals(ChooseTable.class.getName(), learn.getComponent().getClassName());
		assertEquals(1, learn.getIntExtra("state", 0));
		Intent quiz = tap(main, R.id.btnQuiz);
		assertEquals(ChooseTable.class.getName(), quiz.getComponent().getClassName());
		assertEquals(2, quiz.getIntExtra("state", 0));
		Intent random = tap(main, R.id.btnRandom);
		assertEquals(MultiTable1.class.getName(), random.getComponent().getClassName());
		assertEquals("0", random.getStringExtra("tblid"));
		assertEquals(FullTable.class.getName(), tap(main, R.id.btnFull).getComponent().getClassName());
	}

	@Test
	public void learnListsTheChosenTable() {
		ChooseTable choose = start(ChooseTable.class, new Intent().putExtra("state", 1));
		// Labels show Arabic-Indic digits, while the Intent carries the table id in plain digits.
		assertEquals("٢", text(choose, R.id.textView2));
		assertEquals("١٠", text(choose, R.id.textView10));
		Intent intent = tap(choose, R.id.textView7);
		assertEquals(MultiTable.class.getName(), intent.getComponent().getClassName());
		assertEquals("7", intent.getStringExtra("tblid"));
		MultiTable table = start(MultiTable.class, intent);
		// Row 3 of table 7 reads 7, 3 and 21.
		assertEquals("٧ ٣ ٢١", text(table, R.id.txttbl1_3) + " " + text(table, R.id.txttbl2_3) + " " + text(table, R.id.resualt3));
	}

	@Test
	public void quizScoresEachAnswerAndAsksAgainWhenTheSoundEnds() {
		// State 2 turns a tapped label into a quiz on that table, here table 4.
		Intent intent = tap(start(ChooseTable.class, new Intent().putExtra("state", 2)), R.id.textView4);
		assertEquals(MultiTable1.class.getName(), intent.getComponent().getClassName());
		MultiTable1 quiz = start(MultiTable1.class, intent);
		ImageView image = quiz.findViewById(R.id.imageView1);

		tapChoice(quiz, true);
		// After one right answer the counts read 1 and 0.
		assertEquals("١ ٠", text(quiz, R.id.txtQt) + " " + text(quiz, R.id.txtQt1));
		assertEquals(View.VISIBLE, image.getVisibility());
		assertEquals(R.drawable.correct, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertFalse(quiz.findViewById(R.id.Choose1).isEnabled());
		// Waiting 400 ms runs past the 300 ms sound, after which the mark hides and the choices
		// work again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertEquals(View.INVISIBLE, image.getVisibility());
		assertTrue(quiz.findViewById(R.id.Choose1).isEnabled());

		Button right = tapChoice(quiz, false);
		// A wrong answer then raises the second count, giving 1 and 1.
		assertEquals("١ ١", text(quiz, R.id.txtQt) + " " + text(quiz, R.id.txtQt1));
		assertEquals(R.drawable.incorrect, shadowOf(image.getDrawable()).getCreatedFromResId());
		// After a wrong tap the right choice is shown in white on the menubtn1 background.
		assertEquals(Color.WHITE, right.getCurrentTextColor());
		assertEquals(R.drawable.menubtn1, shadowOf(right.getBackground()).getCreatedFromResId());
	}

	/** Taps the one choice that holds tbl1 × tbl2, or another one, and returns the one that holds it. */
	private static Button tapChoice(MultiTable1 quiz, boolean right) {
		// Converts both shown factors to int, multiplies and converts back, so factors 4 and 6
		// match a button reading 24 in Arabic-Indic digits.
		String product = ArabicNum.GetArabicNumber(Integer.toString(
				Integer.parseInt(ArabicNum.GetEnglishNumber(text(quiz, R.id.txttbl1)))
				* Integer.parseInt(ArabicNum.GetEnglishNumber(text(quiz, R.id.txttbl2)))));
		Button holder = null;
		Button other = null;
		for (int id : new int[] {R.id.Choose1, R.id.Choose2, R.id.Choose3}) {
			Button choice = quiz.findViewById(id);
			if (product.equals(choice.getText().toString())) {
				// Fails if more than one choice shows the product.
				assertNull(holder);
				holder = choice;
			} else {
				other = choice;
			}
		}
		(right ? holder : other).performClick();
		return holder;
	}

	@Test
	public void randomQuizAsksOnTablesFrom2To10() {
		MultiTable1 quiz = start(MultiTable1.class, new Intent().putExtra("tblid", "0"));
		Set<Integer> tables = new HashSet<>();
		// Over 200 draws every table from 2 to 10 must appear and none outside it.
		for (int i = 0; i < 200; i++) {
			quiz.fillTables();
			int table = Integer.parseInt(ArabicNum.GetEnglishNumber(text(quiz, R.id.txttbl1)));
			assertTrue(table >= 2 && table <= 10);
			tables.add(table);
		}
		assertEquals(9, tables.size());
	}

	@Test
	public void fullTableMarksTheTappedCellAndClearsTheLastMark() {
		FullTable full = start(FullTable.class, new Intent());
		Button cell = full.findViewById(R.id.R_3_7);
		// R_3_7 is row 3, column 7, showing 21.
		assertEquals("٢١", cell.getText().toString());
		cell.performClick();
		assertEquals("٣ X ٧ = ٢١", text(full, R.id.txttbl1) + " " + text(full, R.id.txtmulti) + " "
				+ text(full, R.id.txttbl2) + " " + text(full, R.id.txtequl) + " " + text(full, R.id.Rslt1));
		// The tapped cell, its column header and its row header all turn yellow.
		for (int id : new int[] {R.id.R_3_7, R.id.Cell7, R.id.Row3}) {
			assertEquals(Color.YELLOW, ((Button) full.findViewById(id)).getCurrentTextColor());
		}
		// Tapping another cell returns the old cell to black and its header to white.
		full.findViewById(R.id.R_2_2).performClick();
		assertEquals(Color.BLACK, cell.getCurrentTextColor());
		assertEquals(Color.WHITE, ((Button) full.findViewById(R.id.Cell7)).getCurrentTextColor());
	}
}
