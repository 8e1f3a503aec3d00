/*
 * Declares the single method that fills ShareActivity's fields from the component.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareActivity;

/** Injects ShareActivity's members. */
public interface ExportInjector {
    void injectShareActivity(ShareActivity shareActivity);
}
