/*
 * Shows one of 86 string resources in a TextView, chosen by the int extras "indexboi" and
 * "checkgt", beneath a banner ad, and may show an interstitial ad on leaving. onCreate inflates
 * the layout, starts the banner through loadAds, reads the extras, creates the interstitial and
 * then fills the text. The banner in adView is state shared across the lifecycle: onPause,
 * onResume and onDestroy forward to it, so loadAds must have run in onCreate first. The back key
 * and the action bar's home button both end in onBackPressed.
 */
package com.solmevan.taltator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DetailTuviTronDoi extends Activity {
	AdRequest adRequest;
	/**
	 * Null until loadAds runs; onPause, onResume and onDestroy all dereference it.
	 */
	AdView adView;

	/**
	 * Must run after setContentView, because findViewById returns null before the layout exists
	 * and setAdListener would then throw. The builder registers the emulator and one fixed device
	 * id as test devices, so those receive test ads. TuviTronDoiAdListener is handed this
	 * activity.
	 */
	public void loadAds() {
		adView = (AdView) findViewById(R.id.adView_mainActivity);
		adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("3E0DCE5E8531E355F721EFCEC2F4F7D7")
				.build();
		adView.setAdListener(new TuviTronDoiAdListener(this));
		adView.loadAd(adRequest);
	}

	/**
	 * Created in onCreate by TuviUtils and read only in onBackPressed, which shows it only when
	 * isLoaded reports true.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * One-based reading number, valid from 1 to 86. The default 0 matches no entry, so without
	 * extras the text stays as the layout set it.
	 */
	private int index = 0;
	/**
	 * Stays 1 only when the intent has no extras at all; a Bundle that lacks "checkgt" yields 0
	 * through getInt's default.
	 */
	private int checkFlag = 1; // 1 is nam, 0 is nu

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Comes right after super.onBackPressed has finished the activity, so the right-hand slide
		// replaces the default exit transition.
		this.overridePendingTransition(R.anim.anim_slide_in_right,
				R.anim.anim_slide_out_right);
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Silences lint's minimum-API warning for getActionBar, which exists only from API 11.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout is also used by DetailXemboi. It must supply tvDetailXemboi and
		// adView_mainActivity, and must be set before either is looked up.
		setContentView(R.layout.detail_xemboi);
		// Taps on the up arrow arrive in onOptionsItemSelected as android.R.id.home.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		TextView textView = (TextView) findViewById(R.id.tvDetailXemboi);
		loadAds();
		// getExtras returns null when the intent carries no extras, which keeps both field
		// defaults.
		Bundle data = getIntent().getExtras();

		if (data != null) {
			// Bundle.getInt returns 0 for a missing key, so extras without "indexboi" show
			// nothing.
			index = data.getInt("indexboi");
			checkFlag = data.getInt("checkgt");
		}
		// onBackPressed calls isLoaded on this field, so it relies on this line having run.
		interstitialAd = TuviUtils.createInterstitialAd(this);

		// namReadings[k - 1] holds R.string.namtronK, so the array order must follow the resource
		// numbers for index k to show its own text.
		String[] namReadings = {
				getResources().getString(R.string.namtron1),
				getResources().getString(R.string.namtron2),
				getResources().getString(R.string.namtron3),
				getResources().getString(R.string.namtron4),
				getResources().getString(R.string.namtron5),
				getResources().getString(R.string.namtron6),
				getResources().getString(R.string.namtron7),
				getResources().getString(R.string.namtron8),
				getResources().getString(R.string.namtron9),
				getResources().getString(R.string.namtron10),
				getResources().getString(R.string.namtron11),
				getResources().getString(R.string.namtron12),
				getResources().getString(R.string.namtron13),
				getResources().getString(R.string.namtron14),
				getResources().getString(R.string.namtron15),
				getResources().getString(R.string.namtron16),
				getResources().getString(R.string.namtron17),
				getResources().getString(R.string.namtron18),
				getResources().getString(R.string.namtron19),
				getResources().getString(R.string.namtron20),
				getResources().getString(R.string.namtron21),
				getResources().getString(R.string.namtron22),
				getResources().getString(R.string.namtron23),
				getResources().getString(R.string.namtron24),
				getResources().getString(R.string.namtron25),
				getResources().getString(R.string.namtron26),
				getResources().getString(R.string.namtron27),
				getResources().getString(R.string.namtron28),
				getResources().getString(R.string.namtron29),
				getResources().getString(R.string.namtron30),
				getResources().getString(R.string.namtron31),
				getResources().getString(R.string.namtron32),
				getResources().getString(R.string.namtron33),
				getResources().getString(R.string.namtron34),
				getResources().getString(R.string.namtron35),
				getResources().getString(R.string.namtron36),
				getResources().getString(R.string.namtron37),
				getResources().getString(R.string.namtron38),
				getResources().getString(R.string.namtron39),
				getResources().getString(R.string.namtron40),
				getResources().getString(R.string.namtron41),
				getResources().getString(R.string.namtron42),
				getResources().getString(R.string.namtron43),
				getResources().getString(R.string.namtron44),
				getResources().getString(R.string.namtron45),
				getResources().getString(R.string.namtron46),
				getResources().getString(R.string.namtron47),
				getResources().getString(R.string.namtron48),
				getResources().getString(R.string.namtron49),
				getResources().getString(R.string.namtron50),
				getResources().getString(R.string.namtron51),
				getResources().getString(R.string.namtron52),
				getResources().getString(R.string.namtron53),
				getResources().getString(R.string.namtron54),
				getResources().getString(R.string.namtron55),
				getResources().getString(R.string.namtron56),
				getResources().getString(R.string.namtron57),
				getResources().getString(R.string.namtron58),
				getResources().getString(R.string.namtron59),
				getResources().getString(R.string.namtron60),
				getResources().getString(R.string.namtron61),
				getResources().getString(R.string.namtron62),
				getResources().getString(R.string.namtron63),
				getResources().getString(R.string.namtron64),
				getResources().getString(R.string.namtron65),
				getResources().getString(R.string.namtron66),
				getResources().getString(R.string.namtron67),
				getResources().getString(R.string.namtron68),
				getResources().getString(R.string.namtron69),
				getResources().getString(R.string.namtron70),
				getResources().getString(R.string.namtron71),
				getResources().getString(R.string.namtron72),
				getResources().getString(R.string.namtron73),
				getResources().getString(R.string.namtron74),
				getResources().getString(R.string.namtron75),
				getResources().getString(R.string.namtron76),
				getResources().getString(R.string.namtron77),
				getResources().getString(R.string.namtron78),
				getResources().getString(R.string.namtron79),
				getResources().getString(R.string.namtron80),
				getResources().getString(R.string.namtron81),
				getResources().getString(R.string.namtron82),
				getResources().getString(R.string.namtron83),
				getResources().getString(R.string.namtron84),
				getResources().getString(R.string.namtron85),
				getResources().getString(R.string.namtron86), };

		// nuReadings[k - 1] holds nutronK. Both arrays must keep 86 entries while the loop below
		// runs to 86, or the highest index would throw ArrayIndexOutOfBoundsException.
		String[] nuReadings = {
				getResources().getString(R.string.nutron1),
				getResources().getString(R.string.nutron2),
				getResources().getString(R.string.nutron3),
				getResources().getString(R.string.nutron4),
				getResources().getString(R.string.nutron5),
				getResources().getString(R.string.nutron6),
				getResources().getString(R.string.nutron7),
				getResources().getString(R.string.nutron8),
				getResources().getString(R.string.nutron9),
				getResources().getString(R.string.nutron10),
				getResources().getString(R.string.nutron11),
				getResources().getString(R.string.nutron12),
				getResources().getString(R.string.nutron13),
				getResources().getString(R.string.nutron14),
				getResources().getString(R.string.nutron15),
				getResources().getString(R.string.nutron16),
				getResources().getString(R.string.nutron17),
				getResources().getString(R.string.nutron18),
				getResources().getString(R.string.nutron19),
				getResources().getString(R.string.nutron20),
				getResources().getString(R.string.nutron21),
				getResources().getString(R.string.nutron22),
				getResources().getString(R.string.nutron23),
				getResources().getString(R.string.nutron24),
				getResources().getString(R.string.nutron25),
				getResources().getString(R.string.nutron26),
				getResources().getString(R.string.nutron27),
				getResources().getString(R.string.nutron28),
				getResources().getString(R.string.nutron29),
				getResources().getString(R.string.nutron30),
				getResources().getString(R.string.nutron31),
				getResources().getString(R.string.nutron32),
				getResources().getString(R.string.nutron33),
				getResources().getString(R.string.nutron34),
				getResources().getString(R.string.nutron35),
				getResources().getString(R.string.nutron36),
				getResources().getString(R.string.nutron37),
				getResources().getString(R.string.nutron38),
				getResources().getString(R.string.nutron39),
				getResources().getString(R.string.nutron40),
				getResources().getString(R.string.nutron41),
				getResources().getString(R.string.nutron42),
				getResources().getString(R.string.nutron43),
				getResources().getString(R.string.nutron44),
				getResources().getString(R.string.nutron45),
				getResources().getString(R.string.nutron46),
				getResources().getString(R.string.nutron47),
				getResources().getString(R.string.nutron48),
				getResources().getString(R.string.nutron49),
				getResources().getString(R.string.nutron50),
				getResources().getString(R.string.nutron51),
				getResources().getString(R.string.nutron52),
				getResources().getString(R.string.nutron53),
				getResources().getString(R.string.nutron54),
				getResources().getString(R.string.nutron55),
				getResources().getString(R.string.nutron56),
				getResources().getString(R.string.nutron57),
				getResources().getString(R.string.nutron58),
				getResources().getString(R.string.nutron59),
				getResources().getString(R.string.nutron60),
				getResources().getString(R.string.nutron61),
				getResources().getString(R.string.nutron62),
				getResources().getString(R.string.nutron63),
				getResources().getString(R.string.nutron64),
				getResources().getString(R.string.nutron65),
				getResources().getString(R.string.nutron66),
				getResources().getString(R.string.nutron67),
				getResources().getString(R.string.nutron68),
				getResources().getString(R.string.nutron69),
				getResources().getString(R.string.nutron70),
				getResources().getString(R.string.nutron71),
				getResources().getString(R.string.nutron72),
				getResources().getString(R.string.nutron73),
				getResources().getString(R.string.nutron74),
				getResources().getString(R.string.nutron75),
				getResources().getString(R.string.nutron76),
				getResources().getString(R.string.nutron77),
				getResources().getString(R.string.nutron78),
				getResources().getString(R.string.nutron79),
				getResources().getString(R.string.nutron80),
				getResources().getString(R.string.nutron81),
				getResources().getString(R.string.nutron82),
				getResources().getString(R.string.nutron83),
				getResources().getString(R.string.nutron84),
				getResources().getString(R.string.nutron85),
				getResources().getString(R.string.nutron86), };

		// At most one entry matches. For example, index 5 with checkFlag 1 shows namReadings[4].
		// An index outside 1..86, or a checkFlag other than 0 or 1, leaves the text unchanged.
		for (int i = 1; i <= 86; i++) {
			// The scan gives the same result as checking that index lies in 1..86 and reading the
			// array once. In either form, the bound must match the array length.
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
		// Releases the banner after the activity's own teardown; adView is set here because
		// onCreate always calls loadAds.
		adView.destroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow is routed through onBackPressed, so it gets the same slide animation and
		// interstitial as the back key. Returning true marks the event handled.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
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
		// Also runs after onCreate on first start, when adView has just been set by loadAds.
		adView.resume();
	}

}
