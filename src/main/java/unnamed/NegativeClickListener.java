package unnamed;

import android.content.DialogInterface;

/**
 * Negative button of a dialog that only closes it.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {
    public static final NegativeClickListener INSTANCE = new NegativeClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
