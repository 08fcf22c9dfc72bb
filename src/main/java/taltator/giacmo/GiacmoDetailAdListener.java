/*
 * Reveals the banner container of a GiacmoDetail once its ad has loaded, sliding it in from the
 * bottom with a platform animation built from the ad view's context.
 */
package taltator.giacmo;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.solmevan.taltator.R;
import com.google.android.gms.ads.AdListener;

class GiacmoDetailAdListener extends AdListener {
	final GiacmoDetail detail;
	GiacmoDetailAdListener(GiacmoDetail detail){
		this.detail=detail;
	}
	
	@Override
	public void onAdLoaded(){
		FrameLayout fl = (FrameLayout) detail.findViewById(R.id.frame_adview);
		fl.setVisibility(View.VISIBLE);
		fl.startAnimation(AnimationUtils.makeInChildBottomAnimation(detail.adView.getContext()));
	}

}
