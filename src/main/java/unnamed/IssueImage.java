/*
 * Serializable holder for one exported snag. Plain setters fill its text fields, its two dates and
 * its comment and photo lists, which nest inside an ItemLocation's issues.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * An issue (snag) of an exported project (project.json), with its comments and photos.
 */
public class IssueImage implements Serializable {
    public String title;
    public String description;
    public String location;
    public String status;
    public String priority;
    public String tag;
    public String assignTo;
    public String reference;
    public Date createdDate;
    public Date fixByDate;
    /**
     * These lists start empty, but the setters store whatever list they get, including null.
     * Readers cannot assume non-null after setComments or setPhotos.
     */
    public ArrayList<CommentItem> comments = new ArrayList<>();
    public ArrayList<PhotoItem> photos = new ArrayList<>();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setAssignTo(String assignTo) {
        this.assignTo = assignTo;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public void setFixByDate(Date fixByDate) {
        this.fixByDate = fixByDate;
    }

    public void setComments(ArrayList<CommentItem> comments) {
        this.comments = comments;
    }

    public void setPhotos(ArrayList<PhotoItem> photos) {
        this.photos = photos;
    }
}
