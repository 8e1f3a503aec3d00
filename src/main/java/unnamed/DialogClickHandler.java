/*
 * Handles a dialog button click in one of two ways chosen by mode. Mode 0 calls onPositiveClick on
 * a BaseFragment.ActionCallback target. Any other mode treats the target as an IntroActivity,
 * dismisses the dialog and opens this app's details page in the system settings.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.intro.IntroActivity;

/**
 * Dialog click listener whose behaviour is selected by {@code mode}.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener{

    public final Object target;
    public final int mode;

    public DialogClickHandler(Object target, int mode){
        this.mode = mode;
        this.target = target ;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        switch (mode) {
            case 0: {
                // With mode 0 the target must be an ActionCallback or the cast throws
                // ClassCastException; a null target is allowed and makes the click do nothing.
                final BaseFragment.ActionCallback callback = (BaseFragment.ActionCallback) target;
                if(callback != null ){
                    callback.onPositiveClick();
                }
                break;
            }

            default:{
                // Opens this app's page in the system settings
                final Activity activity = (IntroActivity) target;
                // The dialog is dismissed before the settings screen starts, so it does not stay
                // open behind it.
                dialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", activity.getPackageName(), null));
                // NEW_TASK launches the settings screen as a separate task rather than inside this
                // activity's task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                break;
            }
        }

    }

}
