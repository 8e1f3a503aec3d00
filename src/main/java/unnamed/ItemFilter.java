package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemFilter {
    public List<HistoryEntry> items;

    /**
     * Returns entries that are not removed and match the timestamp, sorted by ORDER. A null or
     * empty list is returned as is.
     */
    public List<HistoryEntry> pickItems(long timestamp) {
        if (items == null || items.isEmpty()) {
            return items;
        }
        List<HistoryEntry> selected = new ArrayList<>();
        for (HistoryEntry item : items) {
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
