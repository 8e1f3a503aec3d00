package unnamed;

/**
 * What the rows of the settings screen (fragment_setting) ask its fragment to open.
 */
public interface SettingNavigator {
    /** The priority row (inc_priority): the priority pick-list (common setup type 3). */
    void onGeneralClick();

    /** inc_tag: the tag pick-list (type 1). */
    void onTagClick();

    /** inc_status: the status pick-list (type 2). */
    void onStatusClick();

    /** inc_issue_title: the snag title pick-list (type 4). */
    void onIssueTitleClick();

    /** inc_assign_to: the assign-to pick-list (type 5). */
    void onAssignToClick();

    /** inc_issue_description: the description pick-list (type 6). */
    void onIssueDescriptionClick();

    /** inc_setting_language: the language dialog. */
    void onLanguageClick();

    /** inc_setting_report: the report settings screen. */
    void onReportSettingClick();

    /** inc_setting_custom: the custom labels screen. */
    void onCustomSettingClick();

    /** The company row of inc_app_settings. */
    void onCompanySettingClick();

    /** The date row of inc_app_settings. */
    void onDateSettingClick();

    /** The general row of inc_app_settings (save photos to the gallery). */
    void onGeneralSettingClick();
}
