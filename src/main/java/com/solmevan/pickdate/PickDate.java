/*
 * Collects two names and two birth dates, then opens Result with them. Each date field is filled
 * through a DatePickerDialog: dateNam and dateNu ask for dialog 999 or 888, and onCreateDialog
 * builds the dialog for that id starting at today's date. The chosen date is then stored by
 * setBoyDate or setGirlDate. ketqua checks that all four fields hold text and passes the names,
 * the shown dates and the separate year, month and day ints in a Bundle. It then shows the
 * interstitial ad if that ad has loaded.
 */
package com.solmevan.pickdate;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.solmevan.taltator.R;
import com.solmevan.taltator.TuviUtils;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class PickDate extends Activity {

	private EditText boyDateField, girlDateField;
	private EditText boyNameField, girlNameField;
	
	/**
	 * Date parts are kept as ints so Result can compute from them without parsing the shown text;
	 * they stay 0 until a date is set.
	 */
	private int boyYear, boyMonth, boyDay, girlYear, girlMonth, girlDay;
	private Calendar calendar;

	/**
	 * Listener objects built during field initialisation with this activity; each is handed to the
	 * matching DatePickerDialog in onCreateDialog.
	 */
	private DatePickerDialog.OnDateSetListener boyDateListener = new BoyDateListener(this);
	private DatePickerDialog.OnDateSetListener girlDateListener = new GirlDateListener(this);

	/**
	 * Stores the boy's birth date and shows it as day/month/year.
	 * @param year the new year
	 * @param month the new month
	 * @param day the new day
	 */
	final void setBoyDate(int year, int month, int day) {
		// Example: year 1990, month 4, day 15 shows 15/4/1990; the month is printed exactly as
		// passed.
		boyYear = year;
		boyMonth = month;
		boyDay = day;
		boyDateField.setText(new StringBuilder().append(day).append("/")
				.append(month).append("/").append(year));
	}
	
	
	/**
	 * Returns true if no input is found on an edit text field
	 * @param editText the target edit text field
	 * @return true if the trimmed text is empty
	 */
	private boolean isBlank(EditText editText) {
		if (editText.getText().toString().trim().length() == 0)
			return true;
		return false;
	}

	/**
	 * Stores the girl's birth date and shows it as day/month/year.
	 * @param year the new year
	 * @param month the new month
	 * @param day the new day
	 */
	final void setGirlDate(int year, int month, int day) {
		girlYear = year;
		girlMonth = month;
		girlDay = day;
		girlDateField.setText(new StringBuilder().append(day).append("/")
				.append(month).append("/").append(year));
	}

	public void dateNam(View v) {
		// Managed dialog id 999, which onCreateDialog must also use; the Activity builds the
		// dialog on the first call and reuses it on later calls.
		showDialog(999);
	}

	public void dateNu(View v){
		showDialog(888);
	}
	
	public void ketqua(View v){
		// A field holding only spaces counts as blank and shows the toast instead of navigating.
		if (!isBlank(boyNameField) && !isBlank(girlNameField) && !isBlank(boyDateField) && !isBlank(girlDateField)) {
			Intent intent = new Intent(this, Result.class);
			Bundle bundle = new Bundle();
			// These keys must match the ones Result reads: nameboy, namegirl, datenam, datenu,
			// plus the year, month and day keys ending in nam or nu.
			bundle.putString("nameboy", boyNameField.getText().toString());
			bundle.putString("namegirl", girlNameField.getText().toString());
			bundle.putString("datenam", boyDateField.getText().toString());
			bundle.putString("datenu", girlDateField.getText().toString());
			bundle.putInt("yearnam", boyYear);
			bundle.putInt("monthnam", boyMonth);
			bundle.putInt("daynam", boyDay);
			bundle.putInt("yearnu", girlYear);
			bundle.putInt("monthnu", girlMonth);
			bundle.putInt("daynu", girlDay);
			
			intent.putExtras(bundle);
			startActivity(intent);
			this.overridePendingTransition(R.anim.anim_slide_in_left,
					R.anim.anim_slide_out_left);
			// The ad is shown only if it has already loaded; otherwise navigation goes ahead
			// without one.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		} else {
			Toast.makeText(getApplicationContext(),
					getResources().getString(R.string.dien_day_du_thongtin), Toast.LENGTH_SHORT)
					.show();
		}
	}
	
	private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.main_date);
		
		boyNameField = (EditText) findViewById(R.id.tvTenNam);
		girlNameField = (EditText) findViewById(R.id.tvTenNu);
		boyDateField = (EditText) findViewById(R.id.edateNam);
		girlDateField = (EditText) findViewById(R.id.edateNu);

		// defaults
		calendar = Calendar.getInstance();
		interstitialAd = TuviUtils.createInterstitialAd(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// The first dialog for each id opens on the date held by calendar, which was fixed when
		// onCreate ran; an unknown id yields null.
		if (id == 999) {
			return new DatePickerDialog(this, boyDateListener,
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
		} else if (id == 888) {
			return new DatePickerDialog(this, girlDateListener,
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH));
		}
		return null;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home)
		 {
		    onBackPressed();
		    overridePendingTransition(R.anim.anim_slide_in_right,
			    R.anim.anim_slide_out_right);
		    return true;
		 } else {	        
	        return super.onOptionsItemSelected(item);
	    }
	}
}
