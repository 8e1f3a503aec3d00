/*
 * Declares one method that hands a SortDialogFragment to the implementing object.
 */
package unnamed;

public interface Callback2 {
    void injectSortDialogFragment(SortDialogFragment sortDialogFragment);
}
