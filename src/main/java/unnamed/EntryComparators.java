package unnamed;

import java.util.Comparator;

/**
 * Orders for location entries.
 */
public final class EntryComparators {

    /** By the stored display order, lowest first. */
    public static final Comparator<ProjectLocation> ORDER = (left, right) -> Integer.compare(left.orderBy, right.orderBy);

    private EntryComparators() {
    }
}
