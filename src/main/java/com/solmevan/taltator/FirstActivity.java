/*
 * Home screen that sends the user to each feature screen with a left-slide transition, and asks
 * before leaving. onCreate fills the shared TuviUtils.items list and starts loading one
 * interstitial ad. That ad is shown after opening the BoiBai and Tuvi screens when it is ready,
 * and is reloaded when closed. Pressing back does not leave at once; it opens a dialog whose
 * buttons are handled by ExitClickListener, RateClickListener and CancelClickListener.
 */
package com.solmevan.taltator;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solmevan.boibai.BoiBai;
import com.solmevan.pickdate.PickDate;
import com.google.android.gms.ads.InterstitialAd;

import taltator.congiap.CongiapActivity;
import taltator.congiap.TuvinewActivity;
import taltator.giacmo.Giacmo;

public class FirstActivity extends Activity {

	
	private InterstitialAd interstitialAd;

	/**
	 * Replaces the default back behaviour, since super is not called: the screen stays open until
	 * the dialog's exit button finishes it. The exit and cancel listeners get the dialog so they
	 * can close it.
	 */
	@Override
	public void onBackPressed() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_dialog);

		TextView tv = (TextView) dialog.findViewById(R.id.tvQuestRate);
		tv.setText("Nếu thấy ứng dụng hữu ích, hãy rate cho chúng tôi 5 sao. Cảm ơn các bạn đã sử dụng.");
		Button buttonExit = (Button) dialog.findViewById(R.id.buttonExit);
		Button buttonRate = (Button) dialog.findViewById(R.id.buttonRate);
		Button buttonCancel = (Button) dialog.findViewById(R.id.buttonCancel);
		buttonExit.setOnClickListener(new ExitClickListener(FirstActivity.this, dialog));
		buttonRate.setOnClickListener(new RateClickListener(FirstActivity.this));
		buttonCancel.setOnClickListener(new CancelClickListener(FirstActivity.this, dialog));
		dialog.show();
	}

	/**
	 * Each handler takes a View so it can act as a click handler, starts its target screen, and
	 * then applies the left-slide animation, which must follow startActivity to affect that
	 * transition.
	 */
	public void onBoibai(View v) {
		Intent intent = new Intent(FirstActivity.this, BoiBai.class);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		// If the ad has not finished loading, nothing is shown and navigation goes on without it.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public void onCongiap(View v) {
		Intent intent = new Intent(FirstActivity.this, CongiapActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_first);
		// Replaces the static list on every create; it becomes null if the asset cannot be read.
		TuviUtils.items = TuviUtils.loadTuviItems(this);
		interstitialAd = TuviUtils.createInterstitialAd(this);
	}

	public void onGiacmo(View v) {
		Intent intent = new Intent(FirstActivity.this, Giacmo.class);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void onNammoi(View v) {
		Intent intent = new Intent(FirstActivity.this, TuviNammoi.class);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void onTrondoi(View v) {
		Intent intent = new Intent(FirstActivity.this, TuviTronDoi.class);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}

	public void onTuvi(View v) {
		Intent intent = new Intent(FirstActivity.this, TuvinewActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	public void onXemcap(View v) {
		Intent intent = new Intent(FirstActivity.this, PickDate.class);
		startActivity(intent);
		overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
	}
	
}
