package unnamed;

/**
 * A row of the location list as the search query loads it: the location with its numbers of
 * sub-locations (childCount) and snags.
 */
public class LocationSearchItem extends IssueItem {
    public int childCount;
}
