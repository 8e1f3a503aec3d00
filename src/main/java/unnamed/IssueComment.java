/*
 * Plain record of one comment on a snag, linked by issueId. clone gives a shallow copy, so the
 * Date fields stay shared with the original.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of the IssueComment table.
 */
public class IssueComment implements Serializable, Cloneable {
    public long issueId;
    public String comment;
    public Date commentDate;
    public Long id;
    public Date createdDate;
    public Date updatedDate;
    public boolean deleted;

    @Override
    public IssueComment clone() {
        try {
            return (IssueComment) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
