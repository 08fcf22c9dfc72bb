/*
 * Screen where the user picks a birth year from a spinner and a gender from radio buttons before
 * asking for a result. The spinner is filled from the country_array string resource, and its
 * selection is copied into selectedIndex. The submit button is handled by NammoiClickListener,
 * which reads these package-private fields and decides whether to go on. The action bar's Up
 * button behaves like back, with a right-slide animation.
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

public class TuviNammoi extends Activity implements AdapterView.OnItemSelectedListener {
	
	RadioGroup genderGroup;
	RadioButton maleRadio;
	RadioButton femaleRadio;

	/**
	 * Spinner position; 0 is the first array entry and is treated by the click listener as no year
	 * chosen.
	 */
	int selectedIndex = 0;
	/**
	 * -1 means no gender yet; the click listener sets 1 for male or 0 for female.
	 */
	int genderIndex = -1;
	private Button submitButton;
	private Spinner spinner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xemboi);
		
		getActionBar().setDisplayHomeAsUpEnabled(true);
		String[] years = getResources().getStringArray(R.array.country_array);
		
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
		submitButton.setOnClickListener(new NammoiClickListener(TuviNammoi.this));
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// This is the only place selectedIndex changes, so the listener sees the last selection
		// reported by the spinner.
		selectedIndex=position;		
	}
	
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			// The right-slide animation is set after onBackPressed so it applies to this screen's
			// closing transition, mirroring the left slide used to open it.
			onBackPressed();
			overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
