/*
 * Once the banner of a CongiapDetail has loaded, makes the frame holding it visible and animates
 * it in from the bottom, using the context of the owner's adView.
 */
package taltator.congiap;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.solmevan.taltator.R;
import com.google.android.gms.ads.AdListener;

class CongiapDetailAdListener extends AdListener {

	final CongiapDetail owner;

	CongiapDetailAdListener(CongiapDetail owner) {
		this.owner = owner;
	}
	@Override
	public void onAdLoaded() {
		final FrameLayout layout = (FrameLayout) owner.findViewById(R.id.frame_adview);
		layout.setVisibility(View.VISIBLE);
		layout.startAnimation(AnimationUtils.makeInChildBottomAnimation(owner.adView.getContext()));
	}
}
