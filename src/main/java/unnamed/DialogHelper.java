/*
 * Shows a modal alert dialog whose buttons report back to the given listener through handler
 * objects; it is not cancelable, so back press or an outside touch cannot dismiss it and a button
 * is the only way out.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

public final class DialogHelper {
    public static void showConfirmDialog(Context context, String title, String message, String positiveButtonText, String negativeButtonText, BaseMvvmActivity.DialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        PositiveButtonHandler positiveHandler = new PositiveButtonHandler(listener, 1);
        builder.setPositiveButton(positiveButtonText, positiveHandler);
        // TextUtils.isEmpty is true for null or "", so passing either yields a dialog with only
        // the positive button.
        if (!TextUtils.isEmpty(negativeButtonText)) {
            NegativeButtonHandler negativeHandler = new NegativeButtonHandler(listener, 1);
            builder.setNegativeButton(negativeButtonText, negativeHandler);
        }
        builder.show();
    }
}
