package unnamed;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of a pick-list table (CommonTitle, CommonDescription, CommonAssignTo, CommonStatus,
 * CommonPriority, CommonTag). color is stored only by the tables that have that column.
 */
public abstract class CommonItem implements Serializable {
    public int userId;
    public String title;
    public String color;
    public Long id;
    public Date createdDate;
    public Date updatedDate;
    public boolean isDeleted;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
