package unnamed;

import java.util.List;

/**
 * A tab page that shows the snags its view model loaded.
 */
public interface ViewModelOwner extends SnagListener {
    int getTabIndex();

    void setItems(List<ProjectEntry> items);
}
