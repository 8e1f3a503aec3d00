/*
 * Dialog negative-button handler. It always closes the dialog, then calls the listener's
 * cancel-type method chosen by kind.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Negative button of a confirmation dialog. Kind 0 answers a BaseFragment.ActionCallback, kind 1 a
 * BaseMvvmActivity.DialogListener.
 */
public final class NegativeButtonHandler implements DialogInterface.OnClickListener {
    public final Object listener;
    public final int kind;

    public NegativeButtonHandler(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the null check, so a handler with no listener still
        // closes the dialog.
        dialog.dismiss();
        if (listener == null) {
            return;
        }
        // Kind 0 casts the listener to ActionCallback, and any other kind casts it to
        // DialogListener. A listener of the wrong type for its kind throws ClassCastException.
        if (kind == 0) {
            ((BaseFragment.ActionCallback) listener).onNegativeClick();
        } else {
            ((BaseMvvmActivity.DialogListener) listener).onCancel();
        }
    }
}
