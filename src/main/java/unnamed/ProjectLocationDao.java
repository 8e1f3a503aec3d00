package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Data access for the IssueComment table (snag comments).
 */
public interface ProjectLocationDao {
    long insert(IssueComment comment);

    void update(IssueComment comment);

    List<IssueComment> getByIssue(long issueId);

    IssueComment findByIdAndName(Long issueId, String comment);

    void markDeleted(List<Long> ids, Date updatedDate);
}
