// Stand-in for the ImagePicker library (not served): its Builder/config as the app fills it in;
// the picking is handed on to the system's image chooser (ACTION_GET_CONTENT) and getImages
// reads the chosen images back from the result intent.
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.talravik.snaglist.punchlist.sitereportexpert.application.MyApp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ImagePicker {
    private ImagePicker() {
    }

    public static final class Config {
        public int mode;
        public String language;
        public boolean multiSelect;
        public String folderTitle;
        public String tapToSelectText;
        public String doneButtonText;
        public int toolbarIconColor;
        public boolean showCamera;
        public boolean showFolderView;
        public int maxSize = Integer.MAX_VALUE;
        public int theme;
        public boolean cameraOnly;
        public String storageLocation;
        public boolean folderMode;
        public String imageTitle;
        public String doneTitle;
        public int toolbarColor;
        public boolean includeVideo;
        public int returnMode;
        public List<? extends ImageItem> selectedImages = new ArrayList<>();
    }

    public static final class Builder {
        public final Activity activity;
        public final Fragment fragment;
        public final Config config = new Config();

        public Builder(Activity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        public Builder(Fragment fragment) {
            this.activity = fragment.requireActivity();
            this.fragment = fragment;
        }

        public Builder setShowCamera(boolean showCamera) {
            config.showCamera = showCamera;
            return this;
        }

        /** Opens the chooser; its result comes back to the fragment or activity with the request code. */
        public void start(int requestCode) {
            if (fragment != null) {
                fragment.startActivityForResult(createIntent(activity), requestCode);
            } else {
                activity.startActivityForResult(createIntent(activity), requestCode);
            }
        }

        public Builder setSelectedImages(List<? extends ImageItem> images) {
            config.selectedImages = images;
            return this;
        }

        public Builder setCameraOnly(boolean cameraOnly) {
            config.cameraOnly = cameraOnly;
            return this;
        }

        /**
         * Of the config, only multiSelect, maxSize and folderTitle reach this intent. showCamera,
         * cameraOnly and selectedImages are stored by the builder but change nothing here, so the
         * system chooser shows no camera option and no preselection.
         */
        public Intent createIntent(Activity activity) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.multiSelect && config.maxSize > 1);
            return Intent.createChooser(intent, config.folderTitle);
        }
    }

    /** The images of a picker result, each with a readable path. */
    @SuppressWarnings("unchecked")
    public static <T extends ImageItem> List<T> getImages(Intent data) {
        // Each id is the image's position in the returned list. A picked item whose path FileUtils
        // cannot resolve is dropped, so the list can be shorter than the selection.
        List<T> images = new ArrayList<>();
        if (data == null) {
            return images;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String path = FileUtils.getPathFromUri(MyApp.instance, uri);
            if (path != null) {
                images.add((T) new PickedImage(images.size(), new File(path).getName(), path));
            }
        }
        return images;
    }
}
