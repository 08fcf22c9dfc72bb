/*
 * Click handler for the male column of a year row. It sets is_nammang true, stores the row's year
 * and label, copies the bundle into the row's intent and starts it from the adapter's context. The
 * bundle is shared with the female listener of the same row, so each click rewrites every key it
 * uses.
 */
package taltator.congiap;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class MaleYearClickListener implements View.OnClickListener {
    final YearListAdapter owner;
    private final Bundle bundle;
    private final String year;
    private final String namtuoi;
    private final Intent intent;

    MaleYearClickListener(YearListAdapter owner, Bundle bundle, String year,
            String namtuoi, Intent intent) {
        this.owner = owner;
        this.bundle = bundle;
        this.year = year;
        this.namtuoi = namtuoi;
        this.intent = intent;
    }

    public void onClick(View view) {
        bundle.putBoolean("is_nammang", true);
        bundle.putString("year", year);
        bundle.putString("namtuoi", namtuoi);
        intent.putExtras(bundle);
        owner.context.startActivity(intent);
    }
}
