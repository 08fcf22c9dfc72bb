/*
 * Builds the rows of the year list for one sign. Each row shows a TuviItem's label and year and
 * has two clickable columns whose listeners both launch TuvinewDetail with the sign index. Reused
 * rows carry a YearViewHolder in their tag. Listeners are replaced on every getView call, so a
 * recycled row never keeps a previous position's values.
 */
package taltator.congiap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmevan.taltator.R;
import com.solmevan.taltator.TuviItem;

import java.util.ArrayList;

public class YearListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList items;
	Context context;
	/**
	 * The sign position received from ListNammoiActivity, which every row sends on as
	 * index_position.
	 */
	private int index;

	public YearListAdapter(Context context, ArrayList list, int index) {
		super();
		this.inflater = LayoutInflater.from(context);
		this.items = list;
		this.context = context;
		this.index = index;
	}

	@Override
	public int getCount() {
		// items holds TuviItem entries, and getView casts each one.
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		YearViewHolder holder = null;
		if (convertView == null) {
			// The row is inflated with a null parent, so it is not attached here.
			convertView = inflater.inflate(R.layout.item_nammoi, null);
			holder = new YearViewHolder();
			holder.tvYear = (TextView) convertView.findViewById(R.id.tvYear);
			holder.tvNamMang = (TextView) convertView.findViewById(R.id.tvNamMang);
			holder.tvNuMang = (TextView) convertView.findViewById(R.id.tvNuMang);
			convertView.setTag(holder);
		} else {
			holder = (YearViewHolder) convertView.getTag();
		}

		// A new intent and bundle per call, shared by this row's two listeners; whichever is
		// clicked last sets is_nammang. index_position picks the sign's page in TuvinewDetail.
		final Intent intent = new Intent(context, TuvinewDetail.class);
		intent.putExtra("index_position", index);
		final Bundle bundle = new Bundle();
		final String year = ((TuviItem) items.get(position)).getYear();
		final String namtuoi = ((TuviItem) items.get(position)).getYearLabel();
		// Shows the label, then the year in parentheses, then a trailing space.
		holder.tvYear.setText(namtuoi + " (" + year + ") ");

		holder.tvNamMang.setOnClickListener(new MaleYearClickListener(this, bundle, year, namtuoi, intent));
		holder.tvNuMang.setOnClickListener(new FemaleYearClickListener(this, bundle, year,
				namtuoi, intent));

		return convertView;
	}
}
