/*
 * Renders each row of the sign list with a name and an icon taken from two parallel arrays at the
 * same position. Rows handed back for reuse carry a TuvinewViewHolder in their tag, so the two
 * child views are looked up only when a row is first inflated.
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

public class TuvinewAdapter extends ArrayAdapter {

    private Context context;
    private int layoutId;
    private String[] names;
    private int[] image_ids;
    
    public TuvinewAdapter(Context context, int layoutId, String[] names, int[] image_ids) {
        super(context, layoutId, names);
        this.context = context;
        this.layoutId = layoutId;
        this.names = names;
        this.image_ids = image_ids;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        TuvinewViewHolder holder = null;
        View row = convertView;
        
        if (row == null)
        {
            // attachToRoot is false because the list view adds the returned row to itself.
            row = inflater.inflate(R.layout.iterview, parent, false);
            
            holder = new TuvinewViewHolder();
            holder.iconView = (ImageView) row.findViewById(R.id.iv1);
            holder.nameView = (TextView) row.findViewById(R.id.tv1);
            
            row.setTag(holder);
        }
        else
        {
            holder = (TuvinewViewHolder) row.getTag();
        }
        
        // Both arrays are read at position, so a name without a matching icon id throws
        // ArrayIndexOutOfBoundsException.
        holder.nameView.setText(names[position]);
        holder.iconView.setImageResource(image_ids[position]);
        
        return row;
    }
}
