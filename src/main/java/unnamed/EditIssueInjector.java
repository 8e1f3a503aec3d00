/*
 * Declares the single method that fills a CrudCommonSetupActivity's fields from the component that
 * implements it.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.crud_common_setup.CrudCommonSetupActivity;

/** Injects CrudCommonSetupActivity's members. */
public interface EditIssueInjector {
    void injectCrudCommonSetupActivity(CrudCommonSetupActivity crudCommonSetupActivity);
}
