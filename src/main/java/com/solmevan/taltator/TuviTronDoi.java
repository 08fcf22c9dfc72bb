/*
 * Lets the user pick a year from the tuvitrondoi_array resource and a gender before viewing a
 * result. It stores the spinner position in selectedIndex and leaves genderIndex for the click
 * listener to fill. TronDoiClickListener reads both package-private fields from this activity to
 * decide whether to open the detail screen. The Up button acts as back and slides the screen out
 * to the right.
 */
package com.solmevan.taltator;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

public class TuviTronDoi extends Activity implements AdapterView.OnItemSelectedListener {
	private Button submitButton;
	private Spinner spinner;

	RadioGroup genderGroup;
	RadioButton maleRadio;
	RadioButton femaleRadio;

	/**
	 * 0 is the spinner's first position, which the click listener treats as no year chosen.
	 */
	int selectedIndex = 0;
	int genderIndex = -1;


	/**
	 * Adds nothing to the default behaviour, so back simply closes this screen.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.tuvitrondoi);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		// Each entry becomes one spinner row, and its position is what gets sent on as indexboi.
		String[] years = getResources().getStringArray(R.array.tuvitrondoi_array);
		
		spinner = (Spinner) findViewById(R.id.spinner1);
		submitButton = (Button) findViewById(R.id.btKetqua);
		genderGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		maleRadio = (RadioButton) findViewById(R.id.radio1);
		femaleRadio = (RadioButton) findViewById(R.id.radio2);
		spinner.setOnItemSelectedListener(this);

		// Application of the Array to the Spinner
		
		ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, years);
		yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down vieww
		spinner.setAdapter(yearAdapter);
		submitButton.setOnClickListener(new TronDoiClickListener(TuviTronDoi.this));

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		selectedIndex = position;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			// Goes through onBackPressed so Up and back close the screen the same way; the
			// override call then replaces the default closing animation.
			onBackPressed();
			overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
