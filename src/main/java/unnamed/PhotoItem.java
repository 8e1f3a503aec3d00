package unnamed;

import java.io.Serializable;
import java.util.Date;

/**
 * A photo of an exported issue: its file name under ProjectIssue, media type and dates.
 */
public class PhotoItem implements Serializable {
    public String fileName;
    public String mediaType;
    public Date takenAt;
    public Date createdAt;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setTakenAt(Date takenAt) {
        this.takenAt = takenAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }
}
