/*
 * Click handler holding its activity; each click builds a market details URI from that activity's
 * package name and starts a view intent for it.
 */
package com.solmevan.taltator;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {

	final FirstActivity activity;

	RateClickListener(FirstActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Opens this app's page in the store.
		Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
		activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
}
