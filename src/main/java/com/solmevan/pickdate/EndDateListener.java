package com.solmevan.pickdate;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Feeds setGirlDate instead of setBoyDate. For example, March arrives as 2 and is sent as 3.
 */
class EndDateListener implements DatePickerDialog.OnDateSetListener {
	final PickDate owner;

	EndDateListener(PickDate pickDate) {
		owner = pickDate;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {

		// Calendar month start from 0 so must +=1
		owner.setGirlDate(year, monthOfYear + 1, dayOfMonth);

	}
}
