package unnamed;

/** Date formats offered for the reports' dates on the custom label screen. */
public final class Preconditions {
    public static final String[] DROPDOWN_ITEMS = {
            "dd-MMM-yyyy", "dd/MM/yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "dd.MM.yyyy", "MMM dd, yyyy"};
}
