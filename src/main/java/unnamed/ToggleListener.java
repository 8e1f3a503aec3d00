/*
 * Callback for an item's checked state changing, with the new state.
 */
package unnamed;

public interface ToggleListener extends BaseListener {

    void onItemToggled(Item item, boolean isChecked);
}
