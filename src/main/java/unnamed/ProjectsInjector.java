/*
 * Declares the hook that fills a CompanySettingActivity's injected members.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.company_setting.CompanySettingActivity;

/** Injects CompanySettingActivity's members. */
public interface ProjectsInjector {
    void injectCompanySettingActivity(CompanySettingActivity companySettingActivity);
}
