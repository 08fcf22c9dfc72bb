/*
 * When clicked, closes the dialog it was given and leaves the activity open, returning the user to
 * the screen behind the back-press dialog.
 */
package com.solmevan.taltator;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {

	private final Dialog dialog;
	final FirstActivity activity;
	
	CancelClickListener(FirstActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View arg0) {
		dialog.cancel();
		dialog.dismiss();
	}
}
