/*
 * Supplies the mark-up spinner with one icon per stroke size. Each row is a plain ImageView,
 * reused when the spinner hands one back.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;

/**
 * The three stroke sizes of the mark-up tool spinner, shown by their icons; positions match
 * StrokeSizeListener.
 */
public class ToolSpinnerAdapter extends BaseAdapter {
    /**
     * The array order fixes each size's position, and getItemId returns that same position.
     */
    public final int[] icons = {R.drawable.ic_editor_size_1, R.drawable.ic_editor_size_2, R.drawable.ic_editor_size_3};

    @Override
    public int getCount() {
        return icons.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable resource id, boxed as an Integer.
        return icons[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view that is not an ImageView is discarded and a new one is made.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
        view.setImageResource(icons[position]);
        return view;
    }
}
