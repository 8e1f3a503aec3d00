package unnamed;

import android.view.View;

/**
 * Click on the stroke-size button of the mark-up screen.
 */
public interface OnSizeClickListener {
    void onSizeClick(View view);
}
