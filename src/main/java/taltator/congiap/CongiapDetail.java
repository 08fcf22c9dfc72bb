/*
 * Displays one bundled HTML page for the zodiac chosen in CongiapActivity, with a banner ad.
 * onCreate sets the layout, finds the WebView and starts the ad load. It then maps the
 * index_congiap extra to a file under the asset folder congiap. The activity's pause, resume and
 * destroy callbacks are forwarded to adView.
 */
package taltator.congiap;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import com.solmevan.taltator.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CongiapDetail extends Activity {
	private int index = 0;

	AdView adView;
	AdRequest adRequest;

	public void setupAds() {
		adView = (AdView) findViewById(R.id.adView_mainActivity);
		// Requests from the emulator and from one listed device are marked as test requests.
		adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("3E0DCE5E8531E355F721EFCEC2F4F7D7").build();
		adView.setAdListener(new CongiapDetailAdListener(this));
		adView.loadAd(adRequest);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.congiap_web);

		getActionBar().setDisplayHomeAsUpEnabled(true);

		final WebView wv = (WebView) findViewById(R.id.webView1);
		wv.getSettings().setBuiltInZoomControls(true);

		setupAds();

		// Without extras, index stays 0, so the first page loads.
		final Bundle extras = getIntent().getExtras();
		if (extras != null) {
			index = extras.getInt("index_congiap");
		}

		// Entry i holds page i + 1. For example, index 4 loads congiap/5.htm.
		final String[] links = new String[13];
		for (int i = 0; i < 12; i++) {
			links[i] = "file:///android_asset/congiap/" + (i + 1) + ".htm";
		}
		wv.loadUrl(links[index]);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		adView.destroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isHandled = false;
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			overridePendingTransition(R.anim.anim_slide_in_right,
					R.anim.anim_slide_out_right);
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
