/*
 * Robolectric tests for the two year-reading forms, TuviTronDoi and TuviNammoi: a spinner picks
 * the year, a radio group the gender, and btKetqua starts a detail screen that shows one string
 * resource in tvDetailXemboi. The helpers fill the form, open whichever activity the intent names
 * and read its text. The tests check the first and last year for both genders, Up on the detail
 * screen, and the three toasts for missing choices.
 */
package com.solmevan.taltator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

	/** Picks a spinner position and a radio button (0 for none), then presses btKetqua. */
	private static Intent submit(Activity activity, int position, int radioId) {
		((Spinner) activity.findViewById(R.id.spinner1)).setSelection(position);
		RadioGroup group = (RadioGroup) activity.findViewById(R.id.radioGroup1);
		// clearCheck leaves no radio button checked, which the form treats as no gender chosen.
		if (radioId == 0) {
			group.clearCheck();
		} else {
			group.check(radioId);
		}
		// Idling lets the spinner's selection callback run before the button reads the choice.
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.btKetqua).performClick();
		// Null when the form started nothing, which the toast test expects.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Opens the detail screen that the intent names and returns it. */
	private static Activity open(Intent intent) throws Exception {
		// The class is loaded by name from the intent, so one helper opens either detail activity.
		return Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
	}

	private static String text(Activity detail) {
		return ((TextView) detail.findViewById(R.id.tvDetailXemboi)).getText().toString();
	}

	/** Reads the last year with one gender and the first year with the other, then goes Up. */
	private static void readFirstAndLastYears(Activity screen, int last, int lastRadio, int lastText,
			int firstRadio, int firstText) throws Exception {
		Activity detail = open(submit(screen, last, lastRadio));
		// Spinner position n shows string number n from 1 up; position 0 carries no year, so the
		// last position, 86 here, gives nutron86.
		assertEquals(detail.getString(lastText), text(detail));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.frame_adview).getVisibility());

		detail = open(submit(screen, 1, firstRadio));
		assertEquals(detail.getString(firstText), text(detail));
		// Up on the detail screen finishes it.
		detail.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(detail.isFinishing());
	}

	@Test
	public void lifetimeReadingShowsTheChosenYearForTheChosenGender() throws Exception {
		FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
		menu.onTrondoi(null);
		Activity screen = open(shadowOf(menu).getNextStartedActivity());
		// On this form radio2 gives the nu strings and radio1 the nam strings; its last position
		// is 86.
		readFirstAndLastYears(screen, 86, R.id.radio2, R.string.nutron86, R.id.radio1, R.string.namtron1);
	}

	@Test
	public void newYearReadingShowsTheChosenYearForTheChosenGender() throws Exception {
		FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
		menu.onNammoi(null);
		Activity screen = open(shadowOf(menu).getNextStartedActivity());
		// This spinner ends at 71, and here radio1 gives nam and radio2 nu.
		readFirstAndLastYears(screen, 71, R.id.radio1, R.string.nam71, R.id.radio2, R.string.nu1);
	}

	@Test
	public void missingYearOrGenderShowsItsToastAndOpensNothing() {
		// Both forms must give the same three toasts.
		Class<?>[] screens = { TuviTronDoi.class, TuviNammoi.class };
		for (Class<?> screen : screens) {
			Activity activity = Robolectric.setupActivity(screen.asSubclass(Activity.class));
			// Neither a year nor a gender is chosen.
			assertNull(submit(activity, 0, 0));
			assertEquals("Mời chọn năm sinh và giới tính", ShadowToast.getTextOfLatestToast());
			// A year but no gender.
			assertNull(submit(activity, 3, 0));
			assertEquals("Mời chọn giới tính", ShadowToast.getTextOfLatestToast());
			// A gender but position 0, so no year.
			assertNull(submit(activity, 0, R.id.radio1));
			assertEquals("Mời chọn năm sinh", ShadowToast.getTextOfLatestToast());
		}
	}
}
