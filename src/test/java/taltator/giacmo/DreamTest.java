/*
 * Robolectric test for the dream screens: Giacmo shows twenty buttons, the i-th starting
 * GiacmoDetail with i in the onclick extra, and GiacmoDetail loads giacmo/(i+1).htm into its
 * WebView, with its ad frame shown and Up finishing it.
 */
package taltator.giacmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.solmevan.taltator.FirstActivity;
import com.solmevan.taltator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class DreamTest {

	@Test
	public void eachLetterOpensItsDreamPage() throws Exception {
		FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
		menu.onGiacmo(null);
		Giacmo letters = Robolectric.buildActivity(Giacmo.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		ViewGroup grid = (ViewGroup) ((ViewGroup) letters.findViewById(android.R.id.content)).getChildAt(0);
		// The layout root must hold exactly the twenty buttons, in order.
		assertEquals(20, grid.getChildCount());
		Intent intent = null;
		for (int i = 0; i < 20; i++) {
			grid.getChildAt(i).performClick();
			intent = shadowOf(letters).getNextStartedActivity();
			assertEquals(i, intent.getIntExtra("onclick", -1));
			// Pages are numbered from one, so button i needs asset i + 1, for example button 0
			// needs 1.htm; open throws if the asset cannot be found.
			letters.getAssets().open("giacmo/" + (i + 1) + ".htm").close();
		}

		GiacmoDetail detail = Robolectric.buildActivity(GiacmoDetail.class, intent).setup().get();
		WebView page = (WebView) detail.findViewById(R.id.webGiacmo);
		// The last intent, index 19, loads page 20.
		assertEquals("file:///android_asset/giacmo/20.htm", shadowOf(page).getLastLoadedUrl());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.frame_adview).getVisibility());
		// Up finishes the detail screen.
		detail.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(detail.isFinishing());
	}
}
