package unnamed;

/** Injects LocationFragment's members. */
public interface ComponentEntryPoint {
    void injectLocationFragment(LocationFragment instance);
}
