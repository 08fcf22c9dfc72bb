package com.solmevan.boibai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevan.taltator.FirstActivity;
import com.solmevan.taltator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class CardReadingTest {

	@Test
	public void tappingOneOfThreeBacksShowsACardWithItsTextAndLocksTheOthers() {
		FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
		menu.onBoibai(null);
		Intent open = shadowOf(menu).getNextStartedActivity();
		BoiBai screen = Robolectric.buildActivity(BoiBai.class, open).setup().get();
		assertEquals(52, CardStore.cards.size());
		assertEquals(53, screen.bitmapArray.size());

		ImageView img2 = (ImageView) screen.findViewById(R.id.img2);
		Object back = ((BitmapDrawable) img2.getDrawable()).getBitmap();
		img2.performClick();

		String shown = ((TextView) screen.findViewById(R.id.tvContent)).getText().toString();
		int drawn = -1;
		for (int i = 0; i < CardStore.cards.size(); i++) {
			if (((Card) CardStore.cards.get(i)).content.equals(shown)) {
				drawn = i;
			}
		}
		assertTrue(shown, drawn >= 0);
		Object face = ((BitmapDrawable) img2.getDrawable()).getBitmap();
		assertNotSame(back, face);
		assertSame(screen.bitmapArray.get(drawn), face);
		for (int id : new int[] { R.id.img1, R.id.img2, R.id.img3 }) {
			assertFalse(screen.findViewById(id).isEnabled());
		}

		screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(screen.isFinishing());
	}
}
