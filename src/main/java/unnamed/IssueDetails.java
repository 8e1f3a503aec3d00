/*
 * Plain record of one snag with its project, location and form fields, plus a transient
 * locationPath that serialization skips. clone makes a shallow copy, so Date fields stay shared.
 * The AssertionError cannot occur because the class implements Cloneable.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of the ProjectIssue table (a snag).
 */
public class IssueDetails implements Serializable, Cloneable {
    public Long projectId;
    public String referenceId;
    /**
     * Starts at 0 rather than null, unlike projectId and id.
     */
    public Long locationId = 0L;
    public String locationTitle;
    public String issueTitle;
    public String assignTo;
    public String status;
    public Date issueCreatedDate;
    public Date fixByDate;
    public String priority;
    public String tag;
    public String description;
    public long latitude;
    public long longitude;
    public int orderBy;
    public Long id;
    public Date createdDate;
    public Date updatedDate;
    public boolean deleted;

    public String getLocationTitle() {
        return locationTitle;
    }

    /** The breadcrumb of the snag's location; not stored. */
    public transient String locationPath;

    public String getTitle() {
        return issueTitle;
    }

    @Override
    public IssueDetails clone() {
        try {
            return (IssueDetails) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
