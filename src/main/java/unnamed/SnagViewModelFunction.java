/*
 * Deletes a batch of snags as one mapping step. It gathers the ids of each entry's issue, photos
 * and comments, and deletes each photo's file from viewModel.directoryPath on the way. Then it
 * removes comments, photos and issues from the repository in that order, one batch call each. It
 * returns the list of issue ids it removed.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Snag deletion for the snag list (kind 2): the snags, their comments and their photo rows and
 * files. Hands back the deleted snag ids.
 */
public class SnagViewModelFunction implements Function<List<ProjectEntry>, List<Long>> {
    public final SnagViewModel viewModel;
    public final int kind;

    public SnagViewModelFunction(SnagViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public List<Long> apply(List<ProjectEntry> entries) {
        List<Long> issueIds = new ArrayList<>();
        List<Long> photoIds = new ArrayList<>();
        List<Long> commentIds = new ArrayList<>();
        for (ProjectEntry entry : entries) {
            // An entry with no issue, or with an issue whose id is null, is skipped whole, so its
            // photos and comments are left untouched.
            if (entry.issue == null || entry.issue.id == null) {
                continue;
            }
            issueIds.add(entry.issue.id);
            if (entry.photos != null) {
                for (IssuePhoto photo : entry.photos) {
                    photoIds.add(photo.id);
                    // Files are deleted before any row is removed. The result of File.delete is
                    // ignored, so a file that is already gone does not stop the batch.
                    new File(viewModel.directoryPath, String.valueOf(photo.path)).delete();
                }
            }
            if (entry.comments != null) {
                for (IssueComment comment : entry.comments) {
                    commentIds.add(comment.id);
                }
            }
        }
        // Child rows go before the issues, and each call is skipped when its list is empty. A
        // batch where every entry was skipped therefore makes no repository calls.
        if (!commentIds.isEmpty()) {
            viewModel.repository.deleteComments(commentIds);
        }
        if (!photoIds.isEmpty()) {
            viewModel.repository.deletePhotos(photoIds);
        }
        if (!issueIds.isEmpty()) {
            viewModel.repository.deleteIssues(issueIds);
        }
        return issueIds;
    }
}
