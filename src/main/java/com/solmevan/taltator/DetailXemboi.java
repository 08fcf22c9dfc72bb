/*
 * Shows one of 71 string resources in a TextView, chosen by the int extras "indexboi" and
 * "checkgt", with a banner ad beneath. onCreate inflates the layout, starts the banner through
 * loadAds, reads the extras and then fills the text by scanning two arrays. adView is shared
 * across the lifecycle: onPause, onResume and onDestroy forward to it and rely on loadAds having
 * run in onCreate. Only the action bar's home button applies the slide-out animation here; the
 * back key takes no overridePendingTransition call in this class.
 */
package com.solmevan.taltator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DetailXemboi extends Activity {
	AdRequest adRequest;
	/**
	 * Null until loadAds runs; onPause, onResume and onDestroy all dereference it.
	 */
	AdView adView;

	/**
	 * Needs the layout from setContentView, since findViewById returns null before it and
	 * setAdListener would then throw. The emulator and one fixed device id are registered as test
	 * devices and receive test ads; XemboiAdListener is handed this activity.
	 */
	public void loadAds() {
		adView = (AdView) findViewById(R.id.adView_mainActivity);
		adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("3E0DCE5E8531E355F721EFCEC2F4F7D7")
				.build();
		adView.setAdListener(new XemboiAdListener(this));
		adView.loadAd(adRequest);
	}

	/**
	 * One-based reading number, valid from 1 to 71. The default 0 shows nothing when the intent
	 * has no extras.
	 */
	private int index = 0;
	/**
	 * Stays 1 only when there are no extras at all; extras that lack "checkgt" give 0 through
	 * Bundle.getInt's default.
	 */
	private int checkFlag = 1; // 1 is nam, 0 is nu

	/**
	 * Silences lint's minimum-API warning for getActionBar, which exists only from API 11.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout is also used by DetailTuviTronDoi. It must provide tvDetailXemboi and
		// adView_mainActivity, and must be set before either is looked up.
		setContentView(R.layout.detail_xemboi);
		// Taps on the up arrow arrive in onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		TextView textView = (TextView) findViewById(R.id.tvDetailXemboi);
		loadAds();
		// Null when the intent carries no extras; both field defaults then stay in place.
		Bundle data = getIntent().getExtras();

		if (data != null) {
			index = data.getInt("indexboi");
			checkFlag = data.getInt("checkgt");
		}

		// namReadings[k - 1] holds R.string.namK for k from 1 to 71, so the array order must
		// follow the resource numbers.
		String[] namReadings = {
				getResources().getString(R.string.nam1),
				getResources().getString(R.string.nam2),
				getResources().getString(R.string.nam3),
				getResources().getString(R.string.nam4),
				getResources().getString(R.string.nam5),
				getResources().getString(R.string.nam6),
				getResources().getString(R.string.nam7),
				getResources().getString(R.string.nam8),
				getResources().getString(R.string.nam9),
				getResources().getString(R.string.nam10),
				getResources().getString(R.string.nam11),
				getResources().getString(R.string.nam12),
				getResources().getString(R.string.nam13),
				getResources().getString(R.string.nam14),
				getResources().getString(R.string.nam15),
				getResources().getString(R.string.nam16),
				getResources().getString(R.string.nam17),
				getResources().getString(R.string.nam18),
				getResources().getString(R.string.nam19),
				getResources().getString(R.string.nam20),
				getResources().getString(R.string.nam21),
				getResources().getString(R.string.nam22),
				getResources().getString(R.string.nam23),
				getResources().getString(R.string.nam24),
				getResources().getString(R.string.nam25),
				getResources().getString(R.string.nam26),
				getResources().getString(R.string.nam27),
				getResources().getString(R.string.nam28),
				getResources().getString(R.string.nam29),
				getResources().getString(R.string.nam30),
				getResources().getString(R.string.nam31),
				getResources().getString(R.string.nam32),
				getResources().getString(R.string.nam33),
				getResources().getString(R.string.nam34),
				getResources().getString(R.string.nam35),
				getResources().getString(R.string.nam36),
				getResources().getString(R.string.nam37),
				getResources().getString(R.string.nam38),
				getResources().getString(R.string.nam39),
				getResources().getString(R.string.nam40),
				getResources().getString(R.string.nam41),
				getResources().getString(R.string.nam42),
				getResources().getString(R.string.nam43),
				getResources().getString(R.string.nam44),
				getResources().getString(R.string.nam45),
				getResources().getString(R.string.nam46),
				getResources().getString(R.string.nam47),
				getResources().getString(R.string.nam48),
				getResources().getString(R.string.nam49),
				getResources().getString(R.string.nam50),
				getResources().getString(R.string.nam51),
				getResources().getString(R.string.nam52),
				getResources().getString(R.string.nam53),
				getResources().getString(R.string.nam54),
				getResources().getString(R.string.nam55),
				getResources().getString(R.string.nam56),
				getResources().getString(R.string.nam57),
				getResources().getString(R.string.nam58),
				getResources().getString(R.string.nam59),
				getResources().getString(R.string.nam60),
				getResources().getString(R.string.nam61),
				getResources().getString(R.string.nam62),
				getResources().getString(R.string.nam63),
				getResources().getString(R.string.nam64),
				getResources().getString(R.string.nam65),
				getResources().getString(R.string.nam66),
				getResources().getString(R.string.nam67),
				getResources().getString(R.string.nam68),
				getResources().getString(R.string.nam69),
				getResources().getString(R.string.nam70),
				getResources().getString(R.string.nam71) };

		// Holds nuK at position k - 1. Both arrays need 71 entries because the loop below reads up
		// to position 70.
		String[] nuReadings = {
				getResources().getString(R.string.nu1),
				getResources().getString(R.string.nu2),
				getResources().getString(R.string.nu3),
				getResources().getString(R.string.nu4),
				getResources().getString(R.string.nu5),
				getResources().getString(R.string.nu6),
				getResources().getString(R.string.nu7),
				getResources().getString(R.string.nu8),
				getResources().getString(R.string.nu9),
				getResources().getString(R.string.nu10),
				getResources().getString(R.string.nu11),
				getResources().getString(R.string.nu12),
				getResources().getString(R.string.nu13),
				getResources().getString(R.string.nu14),
				getResources().getString(R.string.nu15),
				getResources().getString(R.string.nu16),
				getResources().getString(R.string.nu17),
				getResources().getString(R.string.nu18),
				getResources().getString(R.string.nu19),
				getResources().getString(R.string.nu20),
				getResources().getString(R.string.nu21),
				getResources().getString(R.string.nu22),
				getResources().getString(R.string.nu23),
				getResources().getString(R.string.nu24),
				getResources().getString(R.string.nu25),
				getResources().getString(R.string.nu26),
				getResources().getString(R.string.nu27),
				getResources().getString(R.string.nu28),
				getResources().getString(R.string.nu29),
				getResources().getString(R.string.nu30),
				getResources().getString(R.string.nu31),
				getResources().getString(R.string.nu32),
				getResources().getString(R.string.nu33),
				getResources().getString(R.string.nu34),
				getResources().getString(R.string.nu35),
				getResources().getString(R.string.nu36),
				getResources().getString(R.string.nu37),
				getResources().getString(R.string.nu38),
				getResources().getString(R.string.nu39),
				getResources().getString(R.string.nu40),
				getResources().getString(R.string.nu41),
				getResources().getString(R.string.nu42),
				getResources().getString(R.string.nu43),
				getResources().getString(R.string.nu44),
				getResources().getString(R.string.nu45),
				getResources().getString(R.string.nu46),
				getResources().getString(R.string.nu47),
				getResources().getString(R.string.nu48),
				getResources().getString(R.string.nu49),
				getResources().getString(R.string.nu50),
				getResources().getString(R.string.nu51),
				getResources().getString(R.string.nu52),
				getResources().getString(R.string.nu53),
				getResources().getString(R.string.nu54),
				getResources().getString(R.string.nu55),
				getResources().getString(R.string.nu56),
				getResources().getString(R.string.nu57),
				getResources().getString(R.string.nu58),
				getResources().getString(R.string.nu59),
				getResources().getString(R.string.nu60),
				getResources().getString(R.string.nu61),
				getResources().getString(R.string.nu62),
				getResources().getString(R.string.nu63),
				getResources().getString(R.string.nu64),
				getResources().getString(R.string.nu65),
				getResources().getString(R.string.nu66),
				getResources().getString(R.string.nu67),
				getResources().getString(R.string.nu68),
				getResources().getString(R.string.nu69),
				getResources().getString(R.string.nu70),
				getResources().getString(R.string.nu71) };

		// For example, index 71 with checkFlag 0 shows nuReadings[70]. Index 72 or 0 matches
		// nothing, and the text stays as it is.
		for (int i = 1; i <= 71; i++) {
			// Scanning gives the same result as one range check on index and one array read. The
			// bound 71 must match the array length if entries are added.
			if (checkFlag == 1 && index == i) {
				textView.setText(namReadings[i - 1]);
			}
			if (checkFlag == 0 && index == i) {
				textView.setText(nuReadings[i - 1]);
			}
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the banner after the activity's own teardown; adView is set because onCreate
		// always calls loadAds.
		adView.destroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// onBackPressed finishes the activity, and the transition override must follow that
			// finish to replace the exit animation. Returning true marks the menu event handled.
			onBackPressed();
			this.overridePendingTransition(R.anim.anim_slide_in_right,
					R.anim.anim_slide_out_right);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses the banner together with the activity; onResume undoes this.
		adView.pause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Also runs right after onCreate on first start, by which time loadAds has set adView.
		adView.resume();
	}

}
