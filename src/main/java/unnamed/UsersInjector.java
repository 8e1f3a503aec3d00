/*
 * A component entry point through which the custom settings activity receives its dependencies.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom_setting.CustomSettingActivity;

/** Injects CustomSettingActivity's members. */
public interface UsersInjector {
    void injectCustomSettingActivity(CustomSettingActivity customSettingActivity);
}
