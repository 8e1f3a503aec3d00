package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup.ImageMarkUpActivity;

/**
 * Confirm button of the add-text dialog: places the entered text, in the chosen size and the
 * current colour, on the mark-up view and selects the text tool.
 */
public class AddTextClickListener implements View.OnClickListener {
    public final ImageMarkUpActivity activity;
    public final EditText editText;
    public final String[] selectedTextSize;
    public final Dialog dialog;

    public AddTextClickListener(ImageMarkUpActivity activity, EditText editText, String[] selectedTextSize, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.selectedTextSize = selectedTextSize;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String text = editText.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            float size = TextUtils.isEmpty(selectedTextSize[0]) ? 20 : Float.parseFloat(selectedTextSize[0]);
            ((ActivityImageMarkupBinding) activity.binding).editorLayout.markUpView.addText(text, size);
            activity.selectTextTool();
        }
        dialog.dismiss();
    }
}
