/*
 * Long-press handler for the sign list of TuvinewActivity: it passes the pressed row's position as
 * index_position to ListNammoiActivity, starts it with a slide-left transition and reports the
 * press as consumed.
 */
package taltator.congiap;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solmevan.taltator.R;

/**
 * A long press on a sign's row opens ListNammoiActivity with the years of that sign.
 */
class TuvinewItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final TuvinewActivity owner;

    TuvinewItemLongClickListener(TuvinewActivity owner) {
        this.owner = owner;
    }

    public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
            long id) {
        final Intent intent = new Intent(owner, ListNammoiActivity.class);
        intent.putExtra("index_position", position);
        owner.startActivity(intent);
        owner.overridePendingTransition(R.anim.anim_slide_in_left,
                R.anim.anim_slide_out_left);
        // Returning true marks the long press as handled, so no ordinary item click follows it.
        return true;
    }
}
