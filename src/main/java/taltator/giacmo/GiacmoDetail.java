/*
 * Displays one bundled HTML page, chosen by the index the menu screen passes, along with a banner
 * ad and an interstitial ad. onCreate reads the index, builds the asset URLs giacmo/1.htm to
 * giacmo/20.htm and loads the matching one into the WebView. It then creates the interstitial and
 * starts the banner load. The banner follows the Activity through pause, resume and destroy, and
 * leaving by Back or the up arrow may show the interstitial.
 */
package taltator.giacmo;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.solmevan.taltator.R;
import com.solmevan.taltator.TuviUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GiacmoDetail extends Activity {
	AdRequest adRequest;

	AdView adView;
	private int pageIndex = 0;
	private InterstitialAd interstitialAd;

	public void setupAds() {
		adView = (AdView) this.findViewById(R.id.adView_mainActivity);
		// Marks the emulator and one listed device as test devices. The listener shows the banner
		// frame only after a load succeeds.
		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("3E0DCE5E8531E355F721EFCEC2F4F7D7").build();
		adView.setAdListener(new GiacmoDetailAdListener(this));
		adView.loadAd(adRequest);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
		// Only even indices show the interstitial. For example, index 4 (giacmo/5.htm) shows it
		// and index 5 does not.
		if (pageIndex % 2 == 0) {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		}
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.giacmo_detail);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		WebView webview = (WebView) findViewById(R.id.webGiacmo);
		webview.getSettings().setBuiltInZoomControls(true); 
		// Page index chosen in Giacmo
		Bundle extras = getIntent().getExtras();
		// Without extras the index stays 0, so the first page loads.
		if (extras != null) pageIndex = extras.getInt("onclick");

		String[] listHTML = new String[21];

		for (int i = 0; i < 20; i++) {
			listHTML[i] = "file:///android_asset/giacmo/" + (i + 1) + ".htm";
		}
		webview.loadUrl(listHTML[pageIndex]);
		interstitialAd = TuviUtils.createInterstitialAd(this);

		this.setupAds();

	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		adView.destroy();
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean out = false;
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			out = true;
		} else out = super.onOptionsItemSelected(item);
		return out;
	}


	@Override
	protected void onPause() {
		super.onPause();
		adView.pause();
	}


	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}
}
