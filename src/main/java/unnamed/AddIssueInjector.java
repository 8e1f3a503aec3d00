/*
 * Contract for filling an AddSnagActivity's injected members from a component.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagActivity;

/** Injects AddSnagActivity's members. */
public interface AddIssueInjector {
    void injectAddSnagActivity(AddSnagActivity addSnagActivity);
}
