package unnamed;

import java.util.Date;

/**
 * One row of the Project table. The *Path fields are the full paths of the stored file names and
 * are not columns.
 */
public class ProjectDetails extends ZipEntryRef {
    public int userId;
    public String name;
    public String reference;
    public Date startDate;
    public Date endDate;
    public String address;
    public String photoFileName;
    public String drawingFileName;
    public String clientName;
    public String contactName;
    public String logoFileName;
    public String description;
    public String notes;
    public String signatureFileName;
    public String code;
    public boolean active;
    public long sourceId;
    public long latitude;
    public long longitude;
    public Date createdDate;
    public Date updatedDate;
    public boolean isDeleted;
    public String photoPath;
    public String drawingPath;
    public String logoPath;
    public String signaturePath;
}
