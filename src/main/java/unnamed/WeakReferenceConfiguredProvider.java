/*
 * A component entry point that fills in the reports fragment's dependencies.
 */
package unnamed;

/** Injects ReportsFragment's members. */
public interface WeakReferenceConfiguredProvider {
    void injectReportsFragment(ReportsFragment instance);
}
