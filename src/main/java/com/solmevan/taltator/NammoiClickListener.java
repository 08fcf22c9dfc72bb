/*
 * Checks the birth-year spinner and gender radio buttons of TuviNammoi and, only when both are
 * chosen, opens DetailXemboi with them as extras. It reads and writes the activity's
 * package-private fields directly. Spinner position 0 counts as "no year", and a genderIndex below
 * zero counts as "no gender". Male is stored as 1 and female as 0.
 */
package com.solmevan.taltator;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class NammoiClickListener implements View.OnClickListener {

	final TuviNammoi activity;

	NammoiClickListener(TuviNammoi activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		boolean alert = false;
		// When neither button matches the checked id, genderIndex keeps its earlier value,
		// starting at -1.
		int radioId = activity.genderGroup.getCheckedRadioButtonId();
		if (radioId == activity.maleRadio.getId())
			activity.genderIndex = 1;
		if (radioId == activity.femaleRadio.getId())
			activity.genderIndex = 0;

		// With neither value chosen, only the combined prompt is shown; alert then suppresses the
		// separate year and gender prompts below.
		if ((activity.selectedIndex == 0) && (activity.genderIndex < 0)) {
			Toast toast = Toast.makeText(activity.getApplicationContext(), "Mời chọn năm sinh và giới tính",
					Toast.LENGTH_LONG);
			toast.show();
			alert = true;
		}
		if ((activity.selectedIndex == 0) && (alert == false)) {
			Toast toast = Toast.makeText(activity.getApplicationContext(), "Mời chọn năm sinh", Toast.LENGTH_LONG);
			toast.show();
		}
		System.out.println("checkgt = " + activity.genderIndex + " index = " + activity.selectedIndex);
		// For example, year index 5 with female gives genderIndex 0, so the intent carries
		// indexboi=5 and checkgt=0. With year 0 and a gender chosen, only the year prompt appears
		// and nothing is started.
		if ((activity.genderIndex < 0) && (alert == false)) {
			Toast toast = Toast.makeText(activity.getApplicationContext(), "Mời chọn giới tính", Toast.LENGTH_LONG);
			toast.show();
		} else if ((activity.selectedIndex != 0) && (activity.genderIndex >= 0)) {
			Intent intent = new Intent(activity, DetailXemboi.class);
			intent.putExtra("indexboi", activity.selectedIndex); // put year value
			intent.putExtra("checkgt", activity.genderIndex); // put check value
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
		}
	}
}
