/*
 * Declares the single method a component uses to fill a common setup activity.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.common_setup.CommonSetupActivity;

/** Injects CommonSetupActivity's members. */
public interface CategoriesInjector {
    void injectCommonSetupActivity(CommonSetupActivity commonSetupActivity);
}
