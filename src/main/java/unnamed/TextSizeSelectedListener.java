/*
 * Stores the spinner's choice in a one-element array shared with whoever created the listener, so
 * the chosen text size outlives the callback; the value is looked up in the activity's textSizes.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup.ImageMarkUpActivity;

/**
 * Keeps the text size chosen in the add-text dialog in the shared one-element array.
 */
public class TextSizeSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ImageMarkUpActivity activity;
    public final String[] selectedTextSize;

    public TextSizeSelectedListener(ImageMarkUpActivity activity, String[] selectedTextSize) {
        this.activity = activity;
        this.selectedTextSize = selectedTextSize;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes textSizes directly, so the array's entries must be in the
        // spinner's order.
        selectedTextSize[0] = activity.textSizes[position];
    }

    /**
     * An empty selection keeps the size that was last stored.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
