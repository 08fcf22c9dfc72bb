/*
 * Shows a list of twelve zodiac entries and opens a detail screen for the one tapped. onCreate
 * sets the layout, creates an interstitial ad through TuviUtils, then calls setupZodiacList. That
 * call must come after setContentView because it looks up the list and image views in that layout.
 * Clicks go to CongiapItemListener, which reads the interstitialAd field, so the ad is created
 * before the click listener is registered.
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

public class CongiapActivity extends Activity {
	private ListView zodiacList;
	private ImageView headerImage;
	private ArrayAdapter zodiacAdapter;

	InterstitialAd interstitialAd;

	public void setupZodiacList() {
		// The labels are assembled from ASCII pieces and char codes. Their zero-based list
		// position is passed on as index_congiap, so the order must match the detail pages 1.htm
		// to 12.htm.
		final String[] zodiacNames = { "1. Con Chu" + (char) 7897 + "t (T"
				+ (char) 253 + ")", "2. Con Tr" + (char) 226 + "u (S"
				+ (char) 7917 + "u)", "3. Con H" + (char) 7893 + " (D"
				+ (char) 7847 + "n)", "4. Con M" + (char) 232 + "o (M"
				+ (char) 227 + "o)", "5. Con R" + (char) 7891 + "ng (Th"
				+ (char) 236 + "n)", "6. Con R" + (char) 7855 + "n (T"
				+ (char) 7925 + ")", "7. Con Ng" + (char) 7921 + "a (Ng"
				+ (char) 7921 + "a)", "8. Con D" + (char) 234 + " (M"
				+ (char) 249 + "i)", "9. Con Kh" + (char) 7881 + " (Th"
				+ (char) 226 + "n)", "10. Con G" + (char) 224 + " (D" + (char) 7853
				+ "u)", "11. Con Ch" + (char) 243 + " (Tu" + (char) 7845 + "t)",
				"12. Con L" + (char) 7907 + "n (H" + (char) 7907 + "i)" };

		zodiacList = (ListView) findViewById(R.id.listView1);

		headerImage = (ImageView) findViewById(R.id.iv1);

		zodiacAdapter = new ZodiacAdapter(this, R.layout.iterview, zodiacNames);
		zodiacList.setAdapter(zodiacAdapter);

		// One Intent is reused for every click, and the listener overwrites its index_congiap
		// extra each time.
		final Intent intent = new Intent(this, CongiapDetail.class);

		zodiacList.setOnItemClickListener(new CongiapItemListener(this, intent));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getActionBar().setDisplayHomeAsUpEnabled(true);

		setContentView(R.layout.main);

		interstitialAd = TuviUtils.createInterstitialAd(this);

		setupZodiacList();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isHandled = false;
		switch (item.getItemId()) {
		// The Up button behaves like Back, then plays the right-slide transition that mirrors the
		// left-slide used when a detail screen opens.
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
}
