package unnamed;

/**
 * The add-location dialog as the location list opens it from its add button (mode 0).
 */
public class ProjectSortDialog extends AddLocationFragment {
    public static final String TAG = "ProjectSortDialog";
}
