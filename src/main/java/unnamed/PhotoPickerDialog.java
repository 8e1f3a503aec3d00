/*
 * Shows a two-item list dialog and reports the chosen photo source to the hosting activity. The
 * request code and title travel in the fragment arguments, so they survive recreation of the
 * fragment. A choice is passed on only when the host implements BaseView; otherwise a tap just
 * closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.talravik.snaglist.punchlist.sitereportexpert.R;

/**
 * Asks where a photo comes from: camera (type 1) or gallery (type 2). The choice goes to the
 * host's BaseView.onDialogAction(requestCode, type, TAG).
 */
public class PhotoPickerDialog extends DialogFragment {
    public static final String TAG = PhotoPickerDialog.class.getSimpleName();

    public static PhotoPickerDialog newInstance(Activity host, int requestCode, String title) {
        PhotoPickerDialog dialog = new PhotoPickerDialog();
        Bundle args = new Bundle();
        args.putInt("requestCode", requestCode);
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int requestCode = args.getInt("requestCode");
        // The item order fixes the type through which + 1: index 0 (camera) gives 1 and index 1
        // (gallery) gives 2. Cancel has a null listener, so it only dismisses.
        String[] sources = {getString(R.string.camera), getString(R.string.gallery)};
        return new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setItems(sources, (dialog, which) -> {
                    if (getActivity() instanceof BaseView) {
                        ((BaseView) getActivity()).onDialogAction(requestCode, which + 1, TAG);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
