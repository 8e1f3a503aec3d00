/*
 * Declares the single method that fills a ProjectDetailsActivity's fields from a component.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.ProjectDetailsActivity;

/** Injects ProjectDetailsActivity's members. */
public interface DashboardInjector {
    void injectProjectDetailsActivity(ProjectDetailsActivity projectDetailsActivity);
}
