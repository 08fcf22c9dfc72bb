/*
 * Shows a list of signs with icons and opens TuvinewDetail for the one tapped. onCreate sets the
 * layout and creates an interstitial ad. setupTuviList then fills the list from the tuvi_new
 * string array and wires a click listener and a long-click listener. Back and Up both leave with
 * the right-slide transition.
 */
package taltator.congiap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.solmevan.taltator.R;
import com.solmevan.taltator.TuviUtils;
import com.google.android.gms.ads.InterstitialAd;

public class TuvinewActivity extends Activity {
	private ArrayAdapter tuviAdapter;
	private InterstitialAd interstitialAd;

	private ListView listView;
	private ImageView headerImage;

	/**
	 * Icons are paired with names by position, and TuvinewAdapter indexes both arrays with the
	 * same position. This array therefore needs at least as many entries as tuvi_new has.
	 */
	private int[] iconIds = { R.drawable.mo, R.drawable.su, R.drawable.da,
			R.drawable.me, R.drawable.thi, R.drawable.ra, R.drawable.ngo,
			R.drawable.mu, R.drawable.khi, R.drawable.ga, R.drawable.cho,
			R.drawable.heo };

	public void setupTuviList() {
		final String[] tuviNames = getResources().getStringArray(
				R.array.tuvi_new);

		listView = (ListView) findViewById(R.id.listView1);

		headerImage = (ImageView) findViewById(R.id.iv1);

		tuviAdapter = new TuvinewAdapter(this, R.layout.iterview, tuviNames,
				iconIds);
		listView.setAdapter(tuviAdapter);

		// One Intent serves all taps, and TuvinewItemListener overwrites index_position before
		// each start.
		final Intent intent = new Intent(this, TuvinewDetail.class);

		listView.setOnItemClickListener(new TuvinewItemListener(this, intent));
		listView.setOnItemLongClickListener(new TuvinewItemLongClickListener(this));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.anim_slide_in_right,
				R.anim.anim_slide_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getActionBar().setDisplayHomeAsUpEnabled(true);

		setContentView(R.layout.main);

		interstitialAd = TuviUtils.createInterstitialAd(this);

		setupTuviList();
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
}
