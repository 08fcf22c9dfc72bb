/*
 * Robolectric tests for the zodiac screens opened from FirstActivity: CongiapActivity and
 * TuvinewActivity each list twelve rows in a fixed icon order, and tapping row i starts a detail
 * screen with i in an int extra, which loads an htm asset into its WebView. A long press on a
 * TuvinewActivity row opens ListNammoiActivity with that sign's years, whose row buttons start
 * TuvinewDetail with year, name, gender and sign extras.
 */
package taltator.congiap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevan.taltator.FirstActivity;
import com.solmevan.taltator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ZodiacTest {

	/**
	 * Expected icons in row order: row i must show ICONS[i].
	 */
	private static final int[] ICONS = { R.drawable.mo, R.drawable.su, R.drawable.da, R.drawable.me,
			R.drawable.thi, R.drawable.ra, R.drawable.ngo, R.drawable.mu, R.drawable.khi, R.drawable.ga,
			R.drawable.cho, R.drawable.heo };

	/** Checks the twelve rows' icons and names, taps each row, and returns the last intent. */
	private static Intent tapEachRow(Activity list, String extra) throws Exception {
		ListView listView = (ListView) list.findViewById(R.id.listView1);
		assertEquals(12, listView.getAdapter().getCount());
		Intent intent = null;
		for (int i = 0; i < 12; i++) {
			// Rows are built from the adapter with no view to reuse, so each one is inflated
			// fresh.
			View row = listView.getAdapter().getView(i, null, listView);
			ImageView icon = (ImageView) row.findViewById(R.id.iv1);
			assertEquals(ICONS[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
			assertFalse(((TextView) row.findViewById(R.id.tv1)).getText().toString().isEmpty());
			// Each click must start one activity whose extra equals the row index, so row 11
			// carries 11.
			shadowOf(listView).performItemClick(i);
			intent = shadowOf(list).getNextStartedActivity();
			assertEquals(i, intent.getIntExtra(extra, -1));
		}
		// Only the last intent, for row 11, comes back, so the callers open the twelfth detail
		// page.
		return intent;
	}

	private static String loadedUrl(Activity detail) {
		// The WebView's last loaded URL names the asset the detail screen chose.
		return shadowOf((WebView) detail.findViewById(R.id.webView1)).getLastLoadedUrl();
	}

	@Test
	public void zodiacRowsOpenTheirAnimalPages() throws Exception {
		FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
		menu.onCongiap(null);
		Activity list = Robolectric.buildActivity(CongiapActivity.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		Intent intent = tapEachRow(list, "index_congiap");

		CongiapDetail detail = Robolectric.buildActivity(CongiapDetail.class, intent).setup().get();
		// Row 11 loads congiap/12.htm, so these pages are numbered from one.
		assertEquals("file:///android_asset/congiap/12.htm", loadedUrl(detail));
		// Opening the asset shows the page exists; open throws if it cannot be found.
		detail.getAssets().open("congiap/12.htm").close();
		assertEquals(View.VISIBLE, detail.findViewById(R.id.frame_adview).getVisibility());
		detail.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(detail.isFinishing());
	}

	@Test
	public void yearlyReadingRowsOpenTheirSignPages() throws Exception {
		FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
		menu.onTuvi(null);
		Activity list = Robolectric.buildActivity(TuvinewActivity.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		Intent intent = tapEachRow(list, "index_position");

		TuvinewDetail detail = Robolectric.buildActivity(TuvinewDetail.class, intent).setup().get();
		String[] links = detail.getResources().getStringArray(R.array.tuvi_new_link);
		// Sign pages are named by the tuvi_new_link array, indexed by row, so row 11 loads
		// links[11].
		assertEquals("file:///android_asset/tuvi2020/" + links[11] + ".htm", loadedUrl(detail));
		// Every page in the array must exist as an asset, not only the one loaded.
		for (String link : links) {
			detail.getAssets().open("tuvi2020/" + link + ".htm").close();
		}
		assertEquals(View.VISIBLE, detail.findViewById(R.id.frame_adview).getVisibility());
		// Back, not Up, finishes this detail screen.
		detail.onBackPressed();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void yearsOfOneSignOpenTheMaleAndFemaleReading() {
		FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
		menu.onTuvi(null);
		Activity signs = Robolectric.buildActivity(TuvinewActivity.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		ListView signList = (ListView) signs.findViewById(R.id.listView1);
		// The listener is called directly with position 2 and no row view, and must return true.
		assertTrue(signList.getOnItemLongClickListener().onItemLongClick(signList, null, 2, 2));
		ListNammoiActivity list = Robolectric.buildActivity(ListNammoiActivity.class,
				shadowOf(signs).getNextStartedActivity()).setup().get();
		ListView listView = (ListView) list.findViewById(R.id.listView1);
		// Position 2 gives the five Dần years, twelve apart from 1962 to 2010; each label ends
		// with a space, as the adapter writes it.
		String[] years = { "Nhâm Dần (1962) ", "Giáp Dần (1974) ", "Bính Dần (1986) ",
				"Mậu Dần (1998) ", "Canh Dần (2010) " };
		assertEquals(years.length, listView.getAdapter().getCount());
		for (int i = 0; i < years.length; i++) {
			View row = listView.getAdapter().getView(i, null, listView);
			assertEquals(years[i], ((TextView) row.findViewById(R.id.tvYear)).getText().toString());
		}

		// tvNamMang on row 0 starts the reading with is_nammang true, the year and name that the
		// row's label shows, and the sign's position passed on.
		listView.getAdapter().getView(0, null, listView).findViewById(R.id.tvNamMang).performClick();
		Bundle male = shadowOf(list).getNextStartedActivity().getExtras();
		assertTrue(male.getBoolean("is_nammang"));
		assertEquals("1962", male.getString("year"));
		assertEquals("Nhâm Dần", male.getString("namtuoi"));
		assertEquals(2, male.getInt("index_position"));

		// tvNuMang sets is_nammang false; the default of true in the check makes a missing extra
		// fail.
		listView.getAdapter().getView(1, null, listView).findViewById(R.id.tvNuMang).performClick();
		Intent female = shadowOf(list).getNextStartedActivity();
		assertFalse(female.getBooleanExtra("is_nammang", true));
		assertEquals("1974", female.getStringExtra("year"));
		TuvinewDetail detail = Robolectric.buildActivity(TuvinewDetail.class, female).setup().get();
		// For sign position 2 the female reading of 1974 loads dan.htm.
		assertEquals("file:///android_asset/tuvi2020/dan.htm", loadedUrl(detail));
		// Up finishes the year list.
		list.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(list.isFinishing());
	}
}
