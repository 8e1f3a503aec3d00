/*
 * Declares the injection entry point that fills ReportSettingActivity's injected members.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_setting.ReportSettingActivity;

/** Injects ReportSettingActivity's members. */
public interface PhotoInjector {
    void injectReportSettingActivity(ReportSettingActivity reportSettingActivity);
}
