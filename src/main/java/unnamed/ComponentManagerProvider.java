package unnamed;

/** Injects MoreFragment's members. */
public interface ComponentManagerProvider {
    void injectMoreFragment(MoreFragment instance);
}
