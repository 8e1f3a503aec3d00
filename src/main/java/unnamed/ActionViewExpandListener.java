/*
 * Callback contract for an action view being expanded or collapsed; the interface is marked
 * deprecated.
 */
package unnamed;

@Deprecated
public interface ActionViewExpandListener {
    void onActionViewCollapsed();

    void onActionViewExpanded();
}
