package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Data access for the Report table (generated report files).
 */
public interface ReportDao {
    long insert(ReportFile report);

    List<ReportFile> getAll();

    int count(String name);

    List<ReportFile> getPage(String name, int offset, int limit);

    void markDeletedByName(List<String> names, Date updatedDate);
}
