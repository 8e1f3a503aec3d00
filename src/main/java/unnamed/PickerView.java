package unnamed;

/**
 * The bottom picker sheet as its view model sees it.
 */
public interface PickerView {
}
