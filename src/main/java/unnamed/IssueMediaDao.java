package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Data access for the IssueMedia table (snag photos).
 */
public interface IssueMediaDao {
    long insert(IssuePhoto photo);

    List<IssuePhoto> getByIssue(long issueId);

    IssuePhoto findByIdAndName(Long issueId, String mediaName);

    void markDeleted(List<Long> ids, Date updatedDate);
}
