/*
 * Declares the single call that fills the injected dependencies of an OtherAppsActivity.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.other_apps.OtherAppsActivity;

/** Injects OtherAppsActivity's members. */
public interface GalleryInjector {
    void injectOtherAppsActivity(OtherAppsActivity otherAppsActivity);
}
