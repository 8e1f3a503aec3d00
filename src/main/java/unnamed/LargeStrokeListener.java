/*
 * Click handler for the thick-stroke choice in the line-stroke dialog. It sets the markup view's
 * stroke width to 25, shows the matching size icon on the toolbar button if there is one, and then
 * closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup.ImageMarkUpActivity;

/**
 * The thick stroke (25) of the line-stroke dialog.
 */
public class LargeStrokeListener implements View.OnClickListener {
    public final ImageMarkUpActivity activity;
    public final Dialog dialog;
    public final ImageView strokeButton;

    public LargeStrokeListener(ImageMarkUpActivity activity, Dialog dialog, ImageView strokeButton) {
        this.activity = activity;
        this.dialog = dialog;
        this.strokeButton = strokeButton;
    }

    /**
     * The activity's binding is cast to the markup layout to reach the drawing view. The stroke
     * size is changed before the dialog is dismissed.
     */
    @Override
    public void onClick(View view) {
        ((ActivityImageMarkupBinding) activity.binding).editorLayout.markUpView.setLineStrokeSize(25);
        // A null button means there is no icon to update, but the stroke size still changes.
        if (strokeButton != null) {
            strokeButton.setImageResource(R.drawable.ic_editor_size_3);
        }
        dialog.dismiss();
    }
}
