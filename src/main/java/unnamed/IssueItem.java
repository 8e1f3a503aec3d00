package unnamed;

import java.io.Serializable;

/**
 * A location with the number of its sub-locations and of its snags.
 */
public class IssueItem implements Serializable {
    public ProjectLocation location;
    public int locationCount;
    public int issueCount;
}
