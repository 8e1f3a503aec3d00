/*
 * Declares the single method that fills AddProjectActivity's fields from the implementing
 * component.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectActivity;

/** Injects AddProjectActivity's members. */
public interface EditProjectInjector {
    void injectAddProjectActivity(AddProjectActivity addProjectActivity);
}
