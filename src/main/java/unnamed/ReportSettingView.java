package unnamed;

/** What the report-setting screen does for its view model and its binding. */
public interface ReportSettingView {
    void createColorWheel();

    void openReportDetailSetting();

    void onFocusChange(android.view.View view, boolean hasFocus);
}
