/*
 * Copies photos for a snag copy inside an RxJava chain. Given the new snag's id, it walks the
 * source entry's photos. For each one it copies the stored image to a newly named file in
 * viewModel.directoryPath and inserts a photo row that points at that file and the new id. It then
 * emits the id again. The static copyOf builds an unsaved IssueDetails that carries a source row's
 * field values.
 */
package unnamed;

import android.text.TextUtils;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

import java.io.File;
import java.util.Date;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Copying a snag, step 2: the copied snag (new id) gets a copy of each photo of the original, each
 * photo file copied under a new name "Issue_<time><ext>".
 */
public final class SnagCopyFunction implements Function<Long, ObservableSource<Long>> {
    public final SnagViewModel viewModel;
    public final ProjectEntry snag;
    public final int kind;

    public SnagCopyFunction(SnagViewModel viewModel, ProjectEntry snag, int kind) {
        this.viewModel = viewModel;
        this.snag = snag;
        this.kind = kind;
    }

    /** A new row with the same values as the given snag (id, dates and flags left for the insert). */
    public static IssueDetails copyOf(IssueDetails source) {
        IssueDetails copy = new IssueDetails();
        copy.projectId = source.projectId;
        copy.referenceId = source.referenceId;
        copy.locationId = source.locationId;
        copy.locationTitle = source.locationTitle;
        copy.issueTitle = source.issueTitle;
        copy.assignTo = source.assignTo;
        copy.status = source.status;
        copy.issueCreatedDate = source.issueCreatedDate;
        copy.fixByDate = source.fixByDate;
        copy.priority = source.priority;
        copy.tag = source.tag;
        copy.description = source.description;
        copy.latitude = source.latitude;
        copy.longitude = source.longitude;
        copy.orderBy = source.orderBy;
        // issueCreatedDate keeps the source's value, while both bookkeeping timestamps take the
        // time of the copy.
        copy.createdDate = new Date();
        copy.updatedDate = new Date();
        return copy;
    }

    @Override
    public ObservableSource<Long> apply(Long newIssueId) {
        if (snag.photos != null) {
            // Both the source and the copied file are resolved against this one folder, because
            // rows store only a bare file name.
            String directory = viewModel.directoryPath;
            for (IssuePhoto photo : snag.photos) {
                // Stays empty when the source photo has no file name. Then no file is copied and
                // the new row also gets an empty mediaName.
                String destName = "";
                if (!TextUtils.isEmpty(photo.mediaName)) {
                    // Only the name of the File returned by FileUtils.newFile is kept, since the
                    // row stores names relative to directory. The prefix "Issue_" and the source
                    // file's extension are passed in.
                    destName = FileUtils.newFile(new File(directory), "Issue_", FileUtils.getExtension(photo.mediaName)).getName();
                    // The file copy happens before the row insert, so the inserted row names a
                    // file that has already been written.
                    FileUtils.copyFile(new File(directory, photo.mediaName), new File(directory, destName));
                }
                IssuePhoto copy = new IssuePhoto();
                copy.issueId = newIssueId;
                copy.mediaType = photo.mediaType;
                // Rows point at the copied file, not the source's file, so the two snags never
                // share an image file.
                copy.mediaName = destName;
                copy.latitude = photo.latitude;
                copy.longitude = photo.longitude;
                copy.originalCreatedDate = photo.originalCreatedDate;
                copy.createdDate = new Date();
                copy.updatedDate = new Date();
                viewModel.repository.insertPhoto(copy);
            }
        }
        // Emits the same new snag id so a following flatMap step can work on it.
        return Observable.just(newIssueId);
    }
}
