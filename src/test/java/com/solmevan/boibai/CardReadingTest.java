/*
 * Robolectric test that goes from the main menu into the card screen and checks that 52 cards and
 * 53 bitmaps load with each asset stream and cursor closed again. It then taps one back and checks
 * that the face and text shown belong to one card and that all three backs are disabled. It ends
 * by pressing Up and expecting the screen to finish.
 */
package com.solmevan.boibai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevan.taltator.FirstActivity;
import com.solmevan.taltator.R;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.res.android.Registries;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class CardReadingTest {

	/** Asset streams get increasing native ids; the id of one opened and closed now marks the time. */
	private static long assetMark(AssetManager assets) throws IOException {
		AssetManager.AssetInputStream stream = (AssetManager.AssetInputStream) assets.open("bai/ww.png");
		long id = stream.getNativeAsset();
		stream.close();
		return id;
	}

	@Test
	public void tappingOneOfThreeBacksShowsACardWithItsTextAndLocksTheOthers() throws IOException {
		FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
		menu.onBoibai(null);
		Intent open = shadowOf(menu).getNextStartedActivity();
		long before = assetMark(menu.getAssets());
		BoiBai screen = Robolectric.buildActivity(BoiBai.class, open).setup().get();
		assertEquals(52, CardStore.cards.size());
		// 53 is the 52 card images plus the back face.
		assertEquals(53, screen.bitmapArray.size());
		// Every card image and the back face are closed again, and so is the cards' cursor.
		for (long id = before + 1, after = assetMark(menu.getAssets()); id < after; id++) {
			// Ids strictly between the two marks were opened while BoiBai was set up; a null
			// registry entry shows that stream was closed.
			assertNull(Registries.NATIVE_ASSET_REGISTRY.peekNativeObject(id));
		}
		// Close-guard errors name the leaked resource, so only messages that mention a Cursor fail
		// the test.
		for (Throwable unclosed : ShadowCloseGuard.getErrors()) {
			assertFalse(unclosed.getMessage(), unclosed.getMessage().contains("Cursor"));
		}

		ImageView img2 = (ImageView) screen.findViewById(R.id.img2);
		// Kept to prove that the tap replaces the back bitmap with a different one.
		Object back = ((BitmapDrawable) img2.getDrawable()).getBitmap();
		img2.performClick();

		String shown = ((TextView) screen.findViewById(R.id.tvContent)).getText().toString();
		int drawn = -1;
		// The drawn card is found by its text; drawn stays -1 when no card matches, and if two
		// cards shared a text the last one would win.
		for (int i = 0; i < CardStore.cards.size(); i++) {
			if (((Card) CardStore.cards.get(i)).content.equals(shown)) {
				drawn = i;
			}
		}
		assertTrue(shown, drawn >= 0);
		Object face = ((BitmapDrawable) img2.getDrawable()).getBitmap();
		assertNotSame(back, face);
		// Identity with bitmapArray at the card's index ties the picture to the text, so the image
		// list must keep the card order.
		assertSame(screen.bitmapArray.get(drawn), face);
		// After one tap all three backs, the tapped one included, are disabled.
		for (int id : new int[] { R.id.img1, R.id.img2, R.id.img3 }) {
			assertFalse(screen.findViewById(id).isEnabled());
		}

		// android.R.id.home is the Up action of the action bar.
		screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(screen.isFinishing());
	}
}
