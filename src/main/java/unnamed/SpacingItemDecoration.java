/*
 * Spaces list items evenly. Every item gets the spacing in pixels below it, and only the item at
 * adapter position 0 also gets it above, so the gaps between items are not doubled.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacingItemDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        rect.bottom = this.spacing;
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            rect.top = this.spacing;
        } else {
            rect.top = 0;
        }
    }
}
