/*
 * Contract that a component implements, giving GeneralSettingActivity its dependencies when
 * called.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.general_setting.GeneralSettingActivity;

/** Injects GeneralSettingActivity's members. */
public interface SettingsInjector {
    void injectGeneralSettingActivity(GeneralSettingActivity generalSettingActivity);
}
