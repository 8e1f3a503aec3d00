/*
 * Declares the single method a component uses to inject an image markup activity.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup.ImageMarkUpActivity;

/** Injects ImageMarkUpActivity's members. */
public interface CameraInjector {
    void injectImageMarkUpActivity(ImageMarkUpActivity imageMarkUpActivity);
}
