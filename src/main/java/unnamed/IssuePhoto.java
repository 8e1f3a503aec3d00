package unnamed;

import android.net.Uri;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of the IssueMedia table: a photo file of a snag.
 */
public class IssuePhoto implements Serializable, Cloneable {
    public long issueId;
    public String mediaType;
    public String mediaName;
    public long latitude;
    public long longitude;
    public Date originalCreatedDate;
    public Long id;
    public Date createdDate;
    public Date updatedDate;
    public boolean deleted;

    /** The photo file's full path; not stored (the row keeps its file name). */
    public transient String path;

    /** The photo file's content uri for showing it; not stored. */
    public transient Uri uri;

    @Override
    public IssuePhoto clone() {
        try {
            return (IssuePhoto) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
