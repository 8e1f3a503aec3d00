/*
 * Builds a two-row list dialog from the fields that newInstance sets. The tapped row is mapped to
 * a source constant, which goes to the listener along with the stored position and title.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.talravik.snaglist.punchlist.sitereportexpert.R;

/**
 * Asks where a new image comes from, gallery (source 1000) or camera (2000), and tells the
 * listener with the image type and the title.
 */
public class ActionDialog extends DialogFragment {
    public static final String TAG = "ActionDialog";
    public static final int SOURCE_GALLERY = 1000;
    public static final int SOURCE_CAMERA = 2000;

    public ActionDialogListener listener;
    public View anchor;
    public int position;
    public int requestCode;
    public String title;

    public static ActionDialog newInstance(ActionDialogListener listener, View anchor, int position, int requestCode, String title) {
        ActionDialog dialog = new ActionDialog();
        dialog.listener = listener;
        dialog.anchor = anchor;
        dialog.position = position;
        dialog.requestCode = requestCode;
        dialog.title = title;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Row order matters here: index 0 must stay the gallery, because the click mapping below
        // relies on it.
        String[] items = {getString(R.string.gallery), getString(R.string.camera)};
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setItems(items, (dialog, which) -> {
                    if (listener != null) {
                        // which is the tapped row index, so row 1 (camera) gives 2000. The stored
                        // title is passed in the listener's fileName slot.
                        listener.onSourceChosen(which == 0 ? SOURCE_GALLERY : SOURCE_CAMERA, position, title);
                    }
                })
                .create();
    }
}
