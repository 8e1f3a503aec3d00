package unnamed;

/** Date formats offered for the reports' dates on the custom label screen. */
public final class Preconditions {
    public static final String[] DROPDOWN_ITEMS = {
            "dd-MMM-yyyy", "dd/MM/yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "dd.MM.yyyy", "MMM dd, yyyy"};

    /** Throws an IllegalStateException with the message when the state check fails (the Hilt fragment bases). */
    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
