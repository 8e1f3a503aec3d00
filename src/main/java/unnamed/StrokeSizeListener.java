/*
 * Sets the markup view's line stroke size from the spinner choice: positions 0, 1 and 2 give 10,
 * 17 and 25.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup.ImageMarkUpActivity;

/**
 * Gets notified when the selected spinner item is changed to another one.
 */
public class StrokeSizeListener implements AdapterView.OnItemSelectedListener {


    public final ImageMarkUpActivity activity;

    /**
     * Holds the activity whose binding reaches the markup view; the binding is cast to
     * ActivityImageMarkupBinding on each change.
     */
    public StrokeSizeListener(ImageMarkUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {

        // Any other position leaves the current stroke size unchanged.
        switch (position) {
            case 0:
                ((ActivityImageMarkupBinding) activity.binding).editorLayout.markUpView.setLineStrokeSize(10);
                break;
            case 1:
                ((ActivityImageMarkupBinding) activity.binding).editorLayout.markUpView.setLineStrokeSize(17);
                break;
            case 2:
                ((ActivityImageMarkupBinding) activity.binding).editorLayout.markUpView.setLineStrokeSize(25);
                break;
        }

    }

    /**
     * Clearing the selection keeps whatever size was last set.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
