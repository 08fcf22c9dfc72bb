package com.solmevan.pickdate;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Passes a date picked in the dialog on to owner.setGirlDate. For example, March arrives as 2 and
 * is sent as 3.
 */
class GirlDateListener implements DatePickerDialog.OnDateSetListener {
	final PickDate owner;

	GirlDateListener(PickDate pickDate) {
		owner = pickDate;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {

		// Calendar month start from 0 so must +=1
		owner.setGirlDate(year, monthOfYear + 1, dayOfMonth);

	}
}
