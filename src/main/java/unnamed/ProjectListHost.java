package unnamed;

/**
 * The projects list screen as its adapter and dialogs see it.
 */
public interface ProjectListHost {
    void openAddProject();

    void reloadProjects();
}
