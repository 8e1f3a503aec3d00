/*
 * An interface that a dependency component implements, so the report detail settings screen
 * receives all its dependencies in one call.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_detail_setting.ReportDetailSettingActivity;

/** Injects ReportDetailSettingActivity's members. */
public interface TemplatesInjector {
    void injectReportDetailSettingActivity(ReportDetailSettingActivity reportDetailSettingActivity);
}
