package unnamed;

/** Injects SnagListFragment's members. */
public interface Visitor {
    void injectSnagListFragment(SnagListFragment instance);
}
