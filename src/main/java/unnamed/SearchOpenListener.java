package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup.ImageMarkUpActivity;

/**
 * A stroke choice of the line-stroke dialog: kind 0 the thin stroke (10), kind 1 the medium one
 * (17). Sets the size, shows its icon on the stroke button and closes the dialog.
 */
public class SearchOpenListener implements View.OnClickListener {
    public final ImageMarkUpActivity activity;
    public final Dialog dialog;
    public final ImageView strokeButton;
    public final int kind;

    public SearchOpenListener(ImageMarkUpActivity activity, Dialog dialog, ImageView strokeButton, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.strokeButton = strokeButton;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((ActivityImageMarkupBinding) activity.binding).editorLayout.markUpView.setLineStrokeSize(kind == 0 ? 10 : 17);
        if (strokeButton != null) {
            strokeButton.setImageResource(kind == 0 ? R.drawable.ic_editor_size_1 : R.drawable.ic_editor_size_2);
        }
        dialog.dismiss();
    }
}
