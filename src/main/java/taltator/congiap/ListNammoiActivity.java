/*
 * Lists the years that belong to one zodiac sign. onCreate reads index_position from the launching
 * intent. setupYearList then filters TuviUtils.items down to entries whose zodiac equals
 * TuviUtils.getZodiacName(index) and hands them, with the same index, to YearListAdapter. The Up
 * button routes through onBackPressed, so both ways out play the right-slide transition.
 */
package taltator.congiap;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import com.solmevan.taltator.R;
import com.solmevan.taltator.TuviItem;
import com.solmevan.taltator.TuviUtils;

import java.util.ArrayList;

public class ListNammoiActivity extends Activity {
	private int index = 0;
	private ListView listView;
	private YearListAdapter adapter;

	private ArrayList<TuviItem> signItems;

	public void setupYearList() {
		listView = (ListView) findViewById(R.id.listView1);

		signItems = new ArrayList<TuviItem>();

		// The filter keeps the order of TuviUtils.items. If no entry matches, the list is empty.
		for (int i = 0; i < TuviUtils.items.size(); i++) {
			if (((TuviItem) TuviUtils.items.get(i)).getZodiac()
					.equals(TuviUtils.getZodiacName(index))) {
				signItems.add((TuviItem) TuviUtils.items.get(i));
			}
		}

		adapter = new YearListAdapter(this, signItems, index);
		listView.setAdapter(adapter);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.anim_slide_in_right,
				R.anim.anim_slide_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.main);

		final Bundle extras = getIntent().getExtras();
		// Missing extras leave index at 0, the first sign.
		if (extras != null) {
			index = extras.getInt("index_position");
		}

		setupYearList();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isHandled = false;
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			isHandled = true;
			break;
		default:
			isHandled = super.onOptionsItemSelected(item);
			break;
		}
		return isHandled;
	}
}
