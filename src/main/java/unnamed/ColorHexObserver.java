/*
 * Observes a hex colour string and sets it as the background of the report settings toolbar.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_setting.ReportSettingActivity;

/**
 * Shows the stored report colour on the report settings screen by tinting its toolbar.
 */
public final class ColorHexObserver implements Observer<String> {
    public final ReportSettingActivity activity;

    public ColorHexObserver(ReportSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String hex) {
        // A null or empty string does nothing, and so does a change that arrives before the
        // activity's binding is set.
        if (!TextUtils.isEmpty(hex) && activity.binding != null) {
            ((ActivityReportSettingBinding) activity.binding).toolbar.setBackgroundColor(Color.parseColor(hex));
        }
    }
}
