/*
 * Returns the non-deleted locations whose parentId equals the given value, sorted by
 * EntryComparators.ORDER. A null or empty items list is returned unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemFilter {
    public List<ProjectLocation> items;

    public List<ProjectLocation> pickItems(long timestamp) {
        if (items == null || items.isEmpty()) {
            return items;
        }
        List<ProjectLocation> selected = new ArrayList<>();
        for (ProjectLocation item : items) {
            if (!item.isDeleted && item.parentId == timestamp) {
                selected.add(item);
            }
        }
        if (selected.size() > 1) {
            Collections.sort(selected, EntryComparators.ORDER);
        }
        return selected;
    }
}
