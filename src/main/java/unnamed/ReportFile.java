package unnamed;

import java.io.Serializable;
import java.util.Date;

/**
 * One row of the Report table: a generated report file.
 */
public class ReportFile implements Serializable {
    public String name;
    public Date date;
    public String fileSize;
    public String filePath;
    public int type;
    public Long id;
    public Date createdDate;
    public Date updatedDate;
    public boolean isDeleted;
}
