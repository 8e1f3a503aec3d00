/*
 * Serves two save chains, chosen by the constructor that ran: one view model field is set and the
 * other is null, and each method branches on that. As a mapping step in the snag chain it deletes
 * the pending photos' files and rows and passes the value on. In the project chain it copies
 * picked images to the paths stored on the saved row and writes the signature bytes. When the
 * isPhotoSaveOnGallery setting reads true, it also asks the media scanner to index the saved
 * images. As an error consumer it logs the failure under the form's screen name and tells the view
 * the save failed.
 */
package unnamed;

import android.media.MediaScannerConnection;

import com.talravik.snaglist.punchlist.sitereportexpert.application.MyApp;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.MediaScanListener;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * A step of the form saves and their error subscriber. Project form: copies each picked image to
 * the stored name the row was given, writes the signature, and with "save photos to gallery" on
 * hands the saved images to the media scanner. Snag form: photos taken off the
 * form lose their rows and files, and the snag id goes on. As the error subscriber it reports the
 * failed save to the screen.
 */
public class SaveErrorHandler implements Function<Object, Object>, Consumer<Object> {
    public final AddProjectViewModel viewModel;
    public final AddSnagViewModel snagViewModel;

    public SaveErrorHandler(AddProjectViewModel viewModel) {
        this.viewModel = viewModel;
        this.snagViewModel = null;
    }

    public SaveErrorHandler(AddSnagViewModel snagViewModel) {
        this.viewModel = null;
        this.snagViewModel = snagViewModel;
    }

    @Override
    public Object apply(Object value) throws IOException {
        // Snag chain: the value passes on untouched, and only the pending photos are cleaned up.
        if (snagViewModel != null) {
            if (!snagViewModel.pendingImages.isEmpty()) {
                List<Long> removed = new ArrayList<>();
                File folder = MyApp.instance.getExternalFilesDir("ProjectIssue");
                for (IssuePhoto photo : snagViewModel.pendingImages) {
                    removed.add(photo.id);
                    new File(folder, String.valueOf(photo.mediaName)).delete();
                }
                // Rows are deleted in one batch after each file delete was tried. File.delete
                // returns false rather than throwing, so a missing file does not stop the loop.
                snagViewModel.repository.deletePhotos(removed);
            }
            return value;
        }
        // Project chain: the value must be the saved ProjectDetails, or the cast throws and the
        // chain errors into accept.
        ProjectDetails entry = (ProjectDetails) value;
        // Each form path is copied to the row's stored path only when the two differ. An image
        // already at its stored path is skipped by copyIfNew.
        copyIfNew(viewModel.photoPath.value, entry.photoPath);
        copyIfNew(viewModel.drawingPath.value, entry.drawingPath);
        copyIfNew(viewModel.logoPath.value, entry.logoPath);
        // The signature is written only when its file does not exist yet. An existing file at that
        // path is kept as it is.
        if (entry.signaturePath != null && viewModel.signatureBytes != null && !new File(entry.signaturePath).exists()) {
            // The parent folders are created first, since FileOutputStream cannot create a file in
            // a missing folder.
            new File(entry.signaturePath).getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(entry.signaturePath)) {
                out.write(viewModel.signatureBytes);
            }
        }
        // Blocks for the first emission of the stored setting and reads its first value.
        // Boolean.parseBoolean gives false for anything but "true" (ignoring case), null included,
        // and then no scan runs.
        if (Boolean.parseBoolean(viewModel.repository.loadSettings(Collections.singletonList("isPhotoSaveOnGallery")).source.blockingFirst().get(0))) {
            List<String> saved = new ArrayList<>();
            // Only the non-null stored paths are scanned. For example, a photo and a logo with no
            // drawing give a two-element array.
            for (String path : new String[]{entry.photoPath, entry.drawingPath, entry.logoPath}) {
                if (path != null) {
                    saved.add(path);
                }
            }
            // scanFile runs asynchronously, so this step returns before the scan ends; completion
            // is reported to a MediaScanListener holding the view model.
            MediaScannerConnection.scanFile(MyApp.instance, saved.toArray(new String[0]), null, new MediaScanListener(viewModel));
        }
        return entry;
    }

    /**
     * Copies only when both paths are set, the source is non-empty and the two differ ignoring
     * case. For example, "/a/X.jpg" and "/a/x.jpg" count as the same file, so nothing is copied.
     */
    public static void copyIfNew(String source, String destination) {
        if (source != null && destination != null && !source.isEmpty() && !source.equalsIgnoreCase(destination)) {
            new File(destination).getParentFile().mkdirs();
            FileUtils.copyFile(source, destination);
        }
    }

    @Override
    public void accept(Object error) {
        // Picks the form by whichever view model is non-null. The view may already be gone, hence
        // the null checks before reporting.
        if (viewModel != null) {
            Logger.logError("AddProjectActivity", "While Saving Project", (Throwable) error);
            if (viewModel.getView() != null) {
                viewModel.getView().onSaveFailed();
            }
        } else {
            Logger.logError("AddSnagActivity", "While Saving Project Issues", (Throwable) error);
            if (snagViewModel.getView() != null) {
                snagViewModel.getView().onSaveFailed();
            }
        }
    }
}
