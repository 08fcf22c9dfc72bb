/*
 * Shows the bundled page for the sign chosen in TuvinewActivity or YearListAdapter, with a banner
 * ad and an interstitial ad. onCreate sets the layout, hides the info text and starts the banner
 * load. It then reads index_position, creates the interstitial and loads the page named by entry
 * index of tuvi_new_link under tuvi2020. Leaving by Back or Up shows the interstitial if it is
 * ready. The banner's lifecycle calls are guarded against a null adView.
 */
package taltator.congiap;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.solmevan.taltator.R;
import com.solmevan.taltator.TuviUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class TuvinewDetail extends Activity {
	/** AdMob banner **/
	private AdRequest adRequest;
	AdView adView;

	private InterstitialAd interstitialAd;

	private TextView infoText;

	private int selectedPosition = 0;

	private int index = 0;

	/**
	 * Only the emulator is registered as a test device here.
	 */
	public void setupDetailAds() {
		adView = (AdView) findViewById(R.id.adView_mainActivity);
		adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.setAdListener(new TuvinewDetailAdListener(this));
		adView.loadAd(adRequest);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.anim_slide_in_right,
				R.anim.anim_slide_out_right);

		// An interstitial that is still loading is skipped, not waited for.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getActionBar().setDisplayHomeAsUpEnabled(true);

		setContentView(R.layout.tuvi_new_web);

		infoText = (TextView) findViewById(R.id.tvCongiap);

		final WebView wv = (WebView) findViewById(R.id.webView1);
		wv.getSettings().setBuiltInZoomControls(true);

		setupDetailAds();

		final Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Missing extras leave index at 0, the first entry of tuvi_new_link.
			index = extras.getInt("index_position");
		}

		interstitialAd = TuviUtils.createInterstitialAd(this);

		// The page file name is the entry at index plus .htm, so index must be below the array's
		// length.
		final String[] tuviLinks = getResources().getStringArray(
				R.array.tuvi_new_link);

		infoText.setVisibility(View.GONE);
		wv.loadUrl("file:///android_asset/tuvi2020/" + tuviLinks[index]
				+ ".htm");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isHandled = false;
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			isHandled = true;
			break;
		default:
			isHandled = super.onOptionsItemSelected(item);
			break;
		}
		return isHandled;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (adView != null) {
			adView.pause();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
