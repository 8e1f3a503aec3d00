package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * A snag with its photos and comments, as the relation queries load it.
 */
public class ProjectEntry implements Serializable {
    public IssueDetails issue;
    public List<IssuePhoto> photos;
    public List<IssueComment> comments;

    public List<IssuePhoto> getPhotos() {
        return photos;
    }

    public List<IssueComment> getComments() {
        return comments;
    }
}
