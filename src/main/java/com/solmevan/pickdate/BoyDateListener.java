/*
 * Forwards each date chosen in a DatePickerDialog to the PickDate it was built with, through
 * setBoyDate.
 */
package com.solmevan.pickdate;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class BoyDateListener implements DatePickerDialog.OnDateSetListener {
	final PickDate owner;

	BoyDateListener(PickDate pickDate) {
		this.owner = pickDate;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// Calendar month start from 0 so must +=1
		owner.setBoyDate(year, monthOfYear + 1, dayOfMonth);
	}
};
