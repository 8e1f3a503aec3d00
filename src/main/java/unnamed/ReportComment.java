package unnamed;

import java.util.Date;

/** A snag comment in the shared project.json, filled through the share screen's setter names. */
public class ReportComment extends CommentItem {

    public void setUpdatedDate(Date updatedDate) {
        setUpdated(updatedDate);
    }

    public void setCreatedDate(Date createdDate) {
        setCreated(createdDate);
    }
}
