/*
 * Runs as one step of an RxJava chain that has already produced the copied snag's id. For that id
 * it inserts one new comment row for each comment on the source entry through
 * viewModel.repository. It then emits the same id again so the chain can go on with it.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

import java.util.Date;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Copying a snag, step 3: the copied snag gets a copy of each comment of the original.
 */
public final class SnagCopyFollowUp implements Function<Long, ObservableSource<Long>> {
    public final SnagViewModel viewModel;
    public final ProjectEntry snag;
    public final int kind;

    public SnagCopyFollowUp(SnagViewModel viewModel, ProjectEntry snag, int kind) {
        this.viewModel = viewModel;
        this.snag = snag;
        this.kind = kind;
    }

    @Override
    public ObservableSource<Long> apply(Long newIssueId) {
        // A null comment list copies nothing, and the id is still passed on.
        if (snag.comments != null) {
            for (IssueComment comment : snag.comments) {
                IssueComment copy = new IssueComment();
                copy.issueId = newIssueId;
                copy.comment = comment.comment;
                copy.commentDate = comment.commentDate;
                // Only the text and commentDate carry over from the source. createdDate and
                // updatedDate take the time of the copy.
                copy.createdDate = new Date();
                copy.updatedDate = new Date();
                viewModel.repository.insertComment(copy);
            }
        }
        // The id comes out unchanged, so any later step receives the new snag's id.
        return Observable.just(newIssueId);
    }
}
