package unnamed;

/**
 * Told when a list row is picked for (or dropped from) the multi-selection.
 */
public interface SelectionListener {
    void toggleSelection(int position);
}
