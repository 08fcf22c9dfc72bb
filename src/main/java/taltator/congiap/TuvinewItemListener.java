/*
 * Handles taps in the sign list. It writes the tapped zero-based position into the shared intent
 * as index_position and starts TuvinewDetail with the left-slide transition. TuvinewDetail uses
 * that position to pick its page from tuvi_new_link.
 */
package taltator.congiap;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solmevan.taltator.R;

class TuvinewItemListener implements AdapterView.OnItemClickListener {
    final TuvinewActivity owner;
    private final Intent intent;

    TuvinewItemListener(TuvinewActivity owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        intent.putExtra("index_position", position);
        owner.startActivity(intent);
        owner.overridePendingTransition(R.anim.anim_slide_in_left,
                R.anim.anim_slide_out_left);
    }
}
