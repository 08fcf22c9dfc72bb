/*
 * When clicked, closes the dialog it was given and then finishes the owning activity, which is how
 * the user leaves the screen from its back-press dialog.
 */
package com.solmevan.taltator;

import android.app.Dialog;
import android.view.View;

class ExitClickListener implements View.OnClickListener {

	private final Dialog dialog;
	final FirstActivity activity;
	
	ExitClickListener(FirstActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.cancel();
		dialog.dismiss();
		activity.finish();
	}
}
