/*
 * Dismisses the dialog it was given when clicked, whatever kind it was created with.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog button that closes its dialog.
 */
public class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogButtonListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Dialog.dismiss closes the dialog and fires its dismiss listener, if one is set.
        dialog.dismiss();
    }
}
