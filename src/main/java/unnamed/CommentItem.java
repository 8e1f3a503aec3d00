/*
 * Serializable holder of one comment's text and its creation and update dates, each written
 * through a plain setter.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;

/**
 * A comment of an exported issue.
 */
public class CommentItem implements Serializable {
    public String text;
    public Date created;
    public Date updated;

    public void setText(String text) {
        this.text = text;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }
}
