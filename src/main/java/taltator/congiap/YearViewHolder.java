/*
 * Caches a year row's label view and its male and female click targets.
 */
package taltator.congiap;

import android.widget.TextView;

class YearViewHolder {
    TextView tvYear;
    TextView tvNamMang;
    TextView tvNuMang;
}
