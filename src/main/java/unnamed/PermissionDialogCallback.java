package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_setting.ReportSettingActivity;

/**
 * Answer of the permission-denied dialog: OK opens the app's system settings page, where the
 * permission can be granted; Cancel does nothing.
 */
public final class PermissionDialogCallback implements BaseMvvmActivity.DialogCallback {
    public final ReportSettingActivity activity;

    public PermissionDialogCallback(ReportSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    @Override
    public void onCancel() {
    }
}
