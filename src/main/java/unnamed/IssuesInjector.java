/*
 * Injection hook that fills a DateSettingActivity's dependencies when called.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.date_setting.DateSettingActivity;

/** Injects DateSettingActivity's members. */
public interface IssuesInjector {
    void injectDateSettingActivity(DateSettingActivity dateSettingActivity);
}
