/*
 * Robolectric tests for FirstActivity: its setup fills TuviUtils.items with sixty entries, its
 * seven buttons each start one screen in layout order, back opens a leave dialog whose cancel,
 * rate and exit buttons each act, and TuviUtils.loadTuviItems returns null when its asset cannot
 * be opened.
 */
package com.solmevan.taltator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.Button;

import com.solmevan.boibai.BoiBai;
import com.solmevan.pickdate.PickDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import taltator.congiap.CongiapActivity;
import taltator.congiap.TuvinewActivity;
import taltator.giacmo.Giacmo;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void eachMenuButtonStartsItsScreenAndTheYearListIsLoaded() {
		FirstActivity activity = Robolectric.setupActivity(FirstActivity.class);
		// The list is filled during setupActivity, before any button is pressed.
		assertEquals(60, TuviUtils.items.size());
		Class<?>[] screens = { BoiBai.class, CongiapActivity.class, Giacmo.class, TuviTronDoi.class,
				TuviNammoi.class, TuvinewActivity.class, PickDate.class };
		ViewGroup menu = (ViewGroup) activity.findViewById(android.R.id.content);
		// The first child of the content frame is the layout root; its children must be exactly
		// the seven buttons, in the order of screens.
		menu = (ViewGroup) menu.getChildAt(0);
		assertEquals(screens.length, menu.getChildCount());
		for (int i = 0; i < screens.length; i++) {
			Button button = (Button) menu.getChildAt(i);
			assertFalse(button.getText().toString().isEmpty());
			button.performClick();
			// Each call takes the next started intent, so each click is matched with the intent it
			// started.
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
		}
	}

	@Test
	public void backOpensTheLeaveDialogWhoseButtonsCancelRateAndExit() {
		FirstActivity activity = Robolectric.setupActivity(FirstActivity.class);
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(activity.isFinishing());

		// Cancel only closes the dialog; the activity is not finishing.
		dialog.findViewById(R.id.buttonCancel).performClick();
		assertFalse(dialog.isShowing());

		// Back is pressed again because cancel closed the first dialog.
		activity.onBackPressed();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.buttonRate).performClick();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// The store URI is built from this app's package name.
		assertEquals("market://details?id=com.solmevan.taltator", rate.getDataString());

		// Exit both closes the dialog and finishes the activity.
		dialog.findViewById(R.id.buttonExit).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void yearListIsNullWhenItsAssetIsMissing() {
		// The system resources hold no app assets, so opening the list's asset fails and
		// loadTuviItems must return null, not throw.
		final AssetManager noAppAssets = Resources.getSystem().getAssets();
		ContextWrapper context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public AssetManager getAssets() {
				return noAppAssets;
			}
		};
		assertNull(TuviUtils.loadTuviItems(context));
	}
}
