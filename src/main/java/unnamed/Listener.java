package unnamed;

/** Injects PickerFragment's members. */
public interface Listener {
    void injectPickerFragment(PickerFragment instance);
}
