package unnamed;

import java.util.List;

/**
 * What ProjectViewModel tells its screen.
 */
public interface ProjectView {
    void showProjects(List<Project> projectList);

    void onReset();
}
