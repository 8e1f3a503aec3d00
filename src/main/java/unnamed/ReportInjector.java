/*
 * Declares member injection for the create-report screen: an implementing component fills the
 * activity's injected fields.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportActivity;

/** Injects CreateReportActivity's members. */
public interface ReportInjector {
    void injectCreateReportActivity(CreateReportActivity createReportActivity);
}
