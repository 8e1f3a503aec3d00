package unnamed;

import java.util.Date;

/**
 * What one location row (adapter_location) shows: the name, a date, the number of snags and of
 * sub-locations, and the holder that handles its clicks.
 */
public class SnagItemModel {

    /** The row's holder in the locations list. */
    public interface ItemCallback {
    }

    public final ObservableValue<String> assigneeName = new ObservableValue<>();
    public final ObservableValue<Date> dueDate = new ObservableValue<>();
    public final ObservableValue<String> snagCount = new ObservableValue<>();
    public final ObservableValue<String> subLocations = new ObservableValue<>();
    public ItemCallback callback;

    public SnagItemModel(ItemCallback callback) {
        this.callback = callback;
    }
}
