package unnamed;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of the ProjectLocation table. parentId is 0 for a top-level location.
 */
public class ProjectLocation implements Serializable, Cloneable {
    public long projectId;
    public String locationName;
    public String locationBranch;
    public long parentId;
    public int orderBy;
    public Long id;
    public Date createdDate;
    public Date updatedDate;
    public boolean isDeleted;

    public String getLocationName() {
        return locationName;
    }

    /** The breadcrumb of the location's parents and itself (" -> "); not stored. */
    public transient String path;

    /** The location's code, carried over when a location is edited; not stored. */
    public transient String code;

    /** A location read from the table keeps its breadcrumb in locationBranch. */
    public String getPath() {
        return path != null ? path : locationBranch;
    }

    public String getName() {
        return locationName;
    }

    public String getTitle() {
        return locationName;
    }

    @Override
    public ProjectLocation clone() {
        try {
            return (ProjectLocation) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
