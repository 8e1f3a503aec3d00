/*
 * Turns a list of picked file paths into snags. For each non-null path it inserts an IssueDetails
 * in projectId and folderId, titled with the file's name. It copies the image with
 * FileUtils.copyFileWithExif into model.directoryPath and inserts an IssuePhoto row for the copy
 * under the new snag id. Once every path is done, it emits the collected ids as one list.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Bulk import (kind 1): one new snag per picked photo in the current location, the photo copied
 * into the snag photo folder as "Issue_<millis><ext>". Hands on the new snag ids.
 */
public class SnagImportFunction implements Function<List<String>, ObservableSource<List<Long>>> {
    public final SnagViewModel model;
    public final long projectId;
    public final long folderId;
    public final String folderPath;
    public final int kind;

    public SnagImportFunction(SnagViewModel model, long projectId, long folderId, String folderPath, int kind) {
        this.model = model;
        this.projectId = projectId;
        this.folderId = folderId;
        this.folderPath = folderPath;
        this.kind = kind;
    }

    @Override
    public ObservableSource<List<Long>> apply(List<String> paths) {
        List<Long> ids = new ArrayList<>();
        for (String path : paths) {
            // Null paths are skipped and add no id, so the result can be shorter than the input.
            if (path == null) {
                continue;
            }
            IssueDetails issue = new IssueDetails();
            issue.projectId = projectId;
            issue.locationId = folderId;
            issue.locationTitle = folderPath;
            // Only the last path segment is used as the title, extension included; for example
            // "/x/IMG_1.jpg" gives "IMG_1.jpg".
            issue.issueTitle = new File(path).getName();
            issue.issueCreatedDate = new Date();
            issue.createdDate = new Date();
            // The snag row is written first because its returned id is needed for the photo row.
            Long id = model.repository.upsertDetails(issue);
            String name = FileUtils.newFile(new File(model.directoryPath), "Issue_", FileUtils.getFileExtension(path)).getName();
            FileUtils.copyFileWithExif(new File(path), new File(model.directoryPath + File.separator + name));
            IssuePhoto photo = new IssuePhoto();
            // A null id from the upsert becomes 0 on the photo row, while the ids list still
            // receives the null.
            photo.issueId = id != null ? id : 0;
            photo.mediaType = "image";
            photo.mediaName = name;
            // originalCreatedDate comes from the picked file's last-modified time.
            // File.lastModified returns 0 when the file is missing or unreadable.
            photo.originalCreatedDate = new Date(new File(path).lastModified());
            photo.createdDate = new Date();
            model.repository.insertPhoto(photo);
            ids.add(id);
        }
        return Observable.just(ids);
    }
}
