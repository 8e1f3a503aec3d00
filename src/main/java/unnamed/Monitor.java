package unnamed;

/** Injects ProjectListFragment's members. */
public interface Monitor {
    void injectProjectListFragment(ProjectListFragment instance);
}
