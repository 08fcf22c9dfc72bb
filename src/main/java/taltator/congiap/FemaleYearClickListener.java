/*
 * Click handler for the female column of a year row. It writes is_nammang false, the row's year
 * and its label into the shared bundle, copies the bundle into the row's intent and starts that
 * intent from the adapter's context.
 */
package taltator.congiap;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class FemaleYearClickListener implements View.OnClickListener {

	final YearListAdapter owner;
	private final Bundle bundle;
	private final String year;
	private final String namtuoi;
	private final Intent intent;

	FemaleYearClickListener(YearListAdapter owner, Bundle bundle, String year,
			String namtuoi, Intent intent) {
		this.owner = owner;
		this.bundle = bundle;
		this.year = year;
		this.namtuoi = namtuoi;
		this.intent = intent;
	}

	@Override
	public void onClick(View v) {
		bundle.putBoolean("is_nammang", false);
		bundle.putString("year", year);
		bundle.putString("namtuoi", namtuoi);
		intent.putExtras(bundle);
		owner.context.startActivity(intent);
	}
}
