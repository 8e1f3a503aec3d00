package unnamed;

import java.util.Date;

/** A snag photo in the shared project.json (file name under assets/issue/), filled through the share screen's setter names. */
public class ReportPhoto extends PhotoItem {
    public String caption;

    public void setPath(String path) {
        setFileName(path);
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setTakenDate(Date takenDate) {
        setTakenAt(takenDate);
    }

    public void setCreatedDate(Date createdDate) {
        setCreatedAt(createdDate);
    }
}
