/*
 * Passes the ListView to the ScrollHelper constructor and also keeps it in a typed final field.
 */
package unnamed;

import android.widget.ListView;

public class ListViewHolder extends ScrollHelper {

    public final ListView listView;

    public ListViewHolder(final ListView listView)
    {
        super(listView);

        this.listView=listView;
    }
}
