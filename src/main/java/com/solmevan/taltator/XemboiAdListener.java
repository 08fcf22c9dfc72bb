/*
 * When the banner ad for DetailXemboi finishes loading, makes that activity's frame_adview
 * container visible and animates it in from the bottom, using the context of the activity's adView
 * field.
 */
package com.solmevan.taltator;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

class XemboiAdListener extends AdListener {
	final DetailXemboi activity;
	
	XemboiAdListener(DetailXemboi activity) {
		this.activity = activity;
	}
	
	@Override
	public void onAdLoaded() {
		FrameLayout frame = (FrameLayout) activity
				.findViewById(R.id.frame_adview);
		frame.setVisibility(View.VISIBLE);
		// Start animation
		frame.startAnimation(AnimationUtils
				.makeInChildBottomAnimation(activity.adView.getContext()));
	}
}
