package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.application.MyApp;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagViewModel;

import java.io.File;
import java.util.Date;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * The snag form's photos. As a step of the save it stores each photo picked or marked up in this
 * session (those with a path) under the saved snag, copied into the snag photo folder as
 * "Issue_<millis><ext>" unless it is there already, and hands the snag id on. As the save's
 * subscriber it tells the screen whether the snag was saved.
 */
public class SaveStep implements Function<Object, Object>, Consumer<Object> {
    public final AddSnagViewModel viewModel;

    public SaveStep(AddSnagViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object value) {
        long id = (Long) value;
        long issueId = id == -1 && viewModel.existingSnag != null ? viewModel.existingSnag.issue.id : id;
        File folder = MyApp.instance.getExternalFilesDir("ProjectIssue");
        for (IssuePhoto photo : viewModel.imageItems) {
            if (photo.path == null) {
                continue;
            }
            File source = new File(photo.path);
            if (!folder.equals(source.getParentFile())) {
                File copy = FileUtils.newFile(folder, "Issue_", FileUtils.getFileExtension(photo.path));
                FileUtils.copyFileWithExif(source, copy);
                photo.path = copy.getAbsolutePath();
            }
            photo.mediaName = new File(photo.path).getName();
            photo.issueId = issueId;
            if (photo.id == null) {
                photo.createdDate = new Date();
            }
            photo.updatedDate = new Date();
            photo.id = viewModel.repository.insertPhoto(photo);
        }
        return value;
    }

    @Override
    public void accept(Object saved) {
        if (viewModel.getView() == null) {
            return;
        }
        if (Boolean.TRUE.equals(saved)) {
            viewModel.getView().onSaved();
        } else {
            viewModel.getView().onSaveFailed();
        }
    }
}
