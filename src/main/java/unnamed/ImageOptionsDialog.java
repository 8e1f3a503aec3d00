/*
 * Alert dialog titled with the file name, listing four actions for one image: change, view, mark
 * up and remove. newInstance stores position and file name both in fields and in the arguments
 * bundle. onCreateDialog re-reads them, so they survive re-creation. The listener cannot go in the
 * bundle, so it is recovered from the host activity when that activity implements
 * ImageOptionsListener. The tapped row's index picks which listener method is called with
 * position.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.talravik.snaglist.punchlist.sitereportexpert.R;

/**
 * Options for the image of one type: change, view, mark up or remove it.
 */
public class ImageOptionsDialog extends DialogFragment {
    public static final String TAG = "ImageOptionsDialog";

    public ImageOptionsListener listener;
    public int position;
    public String fileName;

    public static ImageOptionsDialog newInstance(ImageOptionsListener listener, int position, String fileName) {
        ImageOptionsDialog dialog = new ImageOptionsDialog();
        dialog.listener = listener;
        dialog.position = position;
        dialog.fileName = fileName;
        // The fields set above are lost if the fragment is re-created. The arguments keep position
        // and fileName.
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("fileName", fileName);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // The current fields are the defaults, so a missing key keeps what newInstance set.
            position = args.getInt("position", position);
            fileName = args.getString("fileName", fileName);
        }
        // After re-creation listener is null. The host activity is used if it implements the
        // interface; otherwise taps do nothing.
        if (listener == null && getActivity() instanceof ImageOptionsListener) {
            listener = (ImageOptionsListener) getActivity();
        }
        // The row order must match the switch below: 0 change, 1 view, 2 mark up, 3 remove.
        String[] items = {getString(R.string.change_image), getString(R.string.view_image), getString(R.string.markup_image), getString(R.string.remove_image)};
        return new AlertDialog.Builder(requireContext())
                .setTitle(fileName)
                .setItems(items, (dialog, which) -> {
                    if (listener == null) {
                        return;
                    }
                    switch (which) {
                        case 0:
                            // The view argument is a new ImageView that is not in any layout.
                            listener.onSelectPhoto(new ImageView(requireContext()), position);
                            break;
                        case 1:
                            listener.openImagePreview(new ImageView(requireContext()), position);
                            break;
                        case 2:
                            listener.openImageMarkup(position);
                            break;
                        // default covers index 3, remove.
                        default:
                            listener.removePhoto(position);
                            break;
                    }
                })
                .create();
    }
}
