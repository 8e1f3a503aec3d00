package unnamed;

/**
 * The location dialog opened from a location row's popup: in mode 1 it edits the location
 * (AddLocationFragment does the work).
 */
public class LocationDialog extends AddLocationFragment {
    public static final String TAG = "LocationDialog";
}
