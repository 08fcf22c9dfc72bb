/*
 * Caches the name view and icon view of one sign row in that row's tag.
 */
package taltator.congiap;

import android.widget.ImageView;
import android.widget.TextView;

class TuvinewViewHolder {
    TextView nameView;
    ImageView iconView;
}
