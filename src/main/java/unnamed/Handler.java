package unnamed;

/** Injects the members of the add-location and location sort dialogs. */
public interface Handler {
    void injectAddLocationFragment(AddLocationFragment instance);

    void injectSortOrderDialog(SortOrderDialog instance);
}
