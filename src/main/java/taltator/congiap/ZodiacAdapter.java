/*
 * Renders each zodiac row with its name and a fixed icon chosen by position. getView inflates a
 * new row on every call, sets the icon for positions 0 to 11 and takes the text from names.
 */
package taltator.congiap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevan.taltator.R;

public class ZodiacAdapter extends ArrayAdapter {

	private Context context;
	private int layoutId;
	private String[] names;
	/**
	 * These two fields are overwritten on each getView call, so they hold only the views of the
	 * latest row built.
	 */
	private ImageView iconView;
	private TextView nameView;

	public ZodiacAdapter(Context context, int layoutId, String[] names) {
		super(context, layoutId, names);
		this.context = context;
		this.layoutId = layoutId;
		this.names = names;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.iterview, parent, false);

		iconView = (ImageView) row.findViewById(R.id.iv1);
		nameView = (TextView) row.findViewById(R.id.tv1);

		// Positions follow the order of the labels in CongiapActivity and of the icon array in
		// TuvinewActivity. A position above 11 keeps whatever icon the layout itself sets.
		if (position == 0) {
			iconView.setImageResource(R.drawable.mo);
		}
		if (position == 1) {
			iconView.setImageResource(R.drawable.su);
		}
		if (position == 2) {
			iconView.setImageResource(R.drawable.da);
		}
		if (position == 3) {
			iconView.setImageResource(R.drawable.me);
		}
		if (position == 4) {
			iconView.setImageResource(R.drawable.thi);
		}
		if (position == 5) {
			iconView.setImageResource(R.drawable.ra);
		}
		if (position == 6) {
			iconView.setImageResource(R.drawable.ngo);
		}
		if (position == 7) {
			iconView.setImageResource(R.drawable.mu);
		}
		if (position == 8) {
			iconView.setImageResource(R.drawable.khi);
		}
		if (position == 9) {
			iconView.setImageResource(R.drawable.ga);
		}
		if (position == 10) {
			iconView.setImageResource(R.drawable.cho);
		}
		if (position == 11) {
			iconView.setImageResource(R.drawable.heo);
		}

		// ArrayAdapter reports names.length rows, so position stays within names.
		nameView.setText(names[position]);

		return row;

	}
}
