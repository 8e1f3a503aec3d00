/*
 * Declares the single method that fills a DisplayZipDetailActivity's fields from the component
 * that implements it.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.importZipData.DisplayZipDetailActivity;

/** Injects DisplayZipDetailActivity's members. */
public interface DisplayZipDetailActivityInjector {
    void injectDisplayZipDetailActivity(DisplayZipDetailActivity displayZipDetailActivity);
}
