/*
 * Hands the snackbar's Install tap to the activity's update manager, which completes the
 * downloaded update.
 */
package unnamed;

import android.view.View;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainActivity;

/**
 * "Install" on the update snackbar: completes the downloaded update.
 */
public final class InstallClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public InstallClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If the activity has no update manager, the tap does nothing.
        if (activity.appUpdateManager != null) {
            activity.appUpdateManager.completeUpdate();
        }
    }
}
