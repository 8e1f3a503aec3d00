package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectActivity;

/**
 * Answer to the permission alerts of the project form: OK opens the app's settings page so the
 * permission can be granted there.
 */
public class AlertListener implements BaseMvvmActivity.DialogListener {
    public final AddProjectActivity activity;

    public AlertListener(AddProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
    }
}
