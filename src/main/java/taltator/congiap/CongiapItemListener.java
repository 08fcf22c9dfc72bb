/*
 * Handles taps in the zodiac list. It stores the tapped position in the shared intent as
 * index_congiap and starts CongiapDetail with a left-slide transition.
 */
package taltator.congiap;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solmevan.taltator.R;

class CongiapItemListener implements AdapterView.OnItemClickListener {

	final CongiapActivity owner;
	private final Intent intent;

	CongiapItemListener(CongiapActivity owner, Intent intent) {
		this.owner = owner;
		this.intent = intent;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		intent.putExtra("index_congiap", position);
		owner.startActivity(intent);
		owner.overridePendingTransition(R.anim.anim_slide_in_left,
				R.anim.anim_slide_out_left);

		// Positions are zero-based, so 4 and 8 are the fifth and ninth rows. An ad that is still
		// loading is skipped rather than waited for.
		if (position == 4 || position == 8) {
			if (owner.interstitialAd.isLoaded()) {
				owner.interstitialAd.show();
			}
		}
	}
}
