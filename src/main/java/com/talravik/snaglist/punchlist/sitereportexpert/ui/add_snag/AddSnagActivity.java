/*
 * Builds the add-or-edit screen for one snag. initView reads the project, folder and optional snag
 * from the intent, copies the snag's fields, photos and comments into the view model's
 * observables, and wires up the pick-list fields, the fix-by date picker and the photo and comment
 * lists. Adding a photo runs in stages: a permission request, then the source dialog, then a
 * second permission request for the chosen source; after that, onGalleryPick or onCameraRequested
 * open PhotoPicker, and its results come back through pickCallback into the view model's image
 * list. Mark-up works on a copy of a photo and writes the copy's path back at markUpPosition when
 * the mark-up screen returns. Save hands the project and folder to the view model's saveIssues,
 * and the outcome comes back through the AddSnagView callbacks near the end of the class.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.image_view.ImageViewActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup.ImageMarkUpActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ActionDialog;
import unnamed.ActionDialogListener;
import unnamed.ActivityAddSnagBinding;
import unnamed.AdapterSnagCommentItemBinding;
import unnamed.AdapterSnagMediaItemBinding;
import unnamed.AddSnagView;
import unnamed.AppComponent;
import unnamed.BaseMvvmActivity;
import unnamed.CallbackDispatcher;
import unnamed.CallbackHandler;
import unnamed.CommonItem;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.DateFormatter;
import unnamed.DatePickerListener;
import unnamed.FileUtils;
import unnamed.ImagePicker;
import unnamed.ImagePickerListener;
import unnamed.IncSnagDetailsBinding;
import unnamed.IncSnagPhotoBinding;
import unnamed.IssueComment;
import unnamed.IssuePhoto;
import unnamed.ImageOpsFragment;
import unnamed.ImageOpsView;
import unnamed.PickedFile;
import unnamed.PickedImage;
import unnamed.Project;
import unnamed.ProjectEntry;
import unnamed.ViewModelFactoryHelper;

/**
 * Adds or edits one snag of a project location: its details with the pick-lists, date raised and
 * fix-by date, photos (camera or gallery, each can be marked up) and comments. Save stores it with
 * its media and comments and returns RESULT_OK.
 */
public class AddSnagActivity extends BaseMvvmActivity<ActivityAddSnagBinding, AddSnagViewModel>
        implements AddSnagView, ActionDialogListener, ImagePickerListener, ImageOpsView, ComponentHolder<Object> {

    /**
     * Intent extra keys. newIntent writes all four and initView reads them back, so renaming a key
     * changes both sides.
     */
    public static final String EXTRA_PROJECT = "project";
    public static final String EXTRA_FOLDER_ID = "folder_id";
    public static final String EXTRA_FOLDER_PATH = "folder_path";
    public static final String EXTRA_SNAG = "snag";

    /**
     * getComponent creates this lazily with double-checked locking. It is volatile so that a
     * thread that sees it non-null also sees a fully built ComponentManager.
     */
    public volatile ComponentManager generatedComponent;
    public final Object componentLock = new Object();

    /**
     * Only getViewModel assigns this field. The rest of the class reads it directly and needs it
     * to be non-null by then.
     */
    public AddSnagViewModel viewModel;
    /**
     * Folder of the snag's stored photos. photoPath and openImageMarkup build file paths under it.
     */
    public String issuePath;
    public Project project;
    public long folderId;
    public String folderPath;
    /**
     * The file the camera writes into. PhotoPicker sets it before launching a capture, and
     * cameraLauncher clears it after every result, whether it succeeded or not.
     */
    public String cameraFilePath;
    /** Index of the photo being marked up. */
    public int markUpPosition = -1;
    /** Index of the photo whose options sheet is open. */
    public int opsPosition = -1;
    /**
     * Built in initView: confirming asks for the photo permissions again, and cancelling runs
     * cancel(), which re-enables Add photo.
     */
    public BaseMvvmActivity.DialogListener permissionDialogListener;
    /** The pick that waits for its permission: gallery (1000) or camera, how many, and who gets the photos. */
    public boolean waitingForPermission;
    public int pickSource = ActionDialog.SOURCE_GALLERY;
    public int pickCount = 10;
    /**
     * Receives the next gallery or camera result. While it is null, both result callbacks do
     * nothing.
     */
    public ImagePickerListener pickCallback;
    public final PhotoPicker imagePicker = new PhotoPicker();

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. The map of granted permissions goes to CallbackHandler.
     */
    public ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> new CallbackHandler(this, 5).onPermissionResult(result));

    /**
     * Permission request for the source chosen in onSourceChosen. Its result goes to
     * CallbackDispatcher, not to the handler above.
     */
    public ActivityResultLauncher<String[]> pickPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> new CallbackDispatcher(this, 9).onActivityResult(result));

    public ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Only RESULT_OK with returned data passes the intent on. Any other result,
                // including RESULT_OK without data, counts as a cancel.
                if (result.getResultCode() == RESULT_OK && result.getData() != null && pickCallback != null) {
                    pickCallback.onIntentResult(result.getData());
                } else if (pickCallback != null) {
                    pickCallback.cancel();
                }
            });

    public ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A capture counts only if the target file holds at least one byte. File.length
                // returns 0 for a missing file, so a capture that left the pre-created file empty
                // falls through to cancel.
                if (result.getResultCode() == RESULT_OK && !TextUtils.isEmpty(cameraFilePath) && new File(cameraFilePath).length() > 0 && pickCallback != null) {
                    pickCallback.onFilePicked(cameraFilePath);
                } else if (pickCallback != null) {
                    pickCallback.cancel();
                }
                // Cleared in every case so that a later result cannot reuse a stale path.
                cameraFilePath = null;
            });

    public ActivityResultLauncher<Intent> markUpLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The check markUpPosition >= 0 skips results that arrive while no mark-up is
                // pending. The returned filePath extra replaces the photo at that index.
                if (result.getResultCode() == RESULT_OK && result.getData() != null && markUpPosition >= 0) {
                    viewModel.updateImage(markUpPosition, result.getData().getStringExtra("filePath"));
                }
                // Reset after every result, so -1 always means that no mark-up is in progress.
                markUpPosition = -1;
            });

    /** A new snag in the folder. */
    public static Intent newIntent(Context context, Project project, long folderId, String folderPath, ProjectEntry snag) {
        // snag may be null. initView then titles the screen Add and fills in only the location and
        // today's date.
        Intent intent = new Intent(context, AddSnagActivity.class);
        intent.putExtra(EXTRA_PROJECT, project);
        intent.putExtra(EXTRA_FOLDER_ID, folderId);
        intent.putExtra(EXTRA_FOLDER_PATH, folderPath);
        intent.putExtra(EXTRA_SNAG, snag);
        return intent;
    }

    /** The given snag, to edit. */
    public static Intent createIntent(Context context, Project project, String folderPath, long folderId, ProjectEntry snag) {
        // Forwards to newIntent. Note the order: here the folder path comes before the folder id.
        return newIntent(context, project, folderId, folderPath, snag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_snag;
    }

    @Override
    public AddSnagViewModel getViewModel() {
        // Created once. ViewModelProvider returns the same instance across configuration changes
        // and builds it with the factory from getDefaultViewModelProviderFactory.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(AddSnagViewModel.class);
        }
        return viewModel;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the platform default factory when the helper has none for this activity.
        ViewModelProvider.Factory factory = ViewModelFactoryHelper.getFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((AppComponent.ActivityComponent.ActivityComponentImpl) getComponent()).injectAddSnagActivity(this);
        // Injection runs first so that injected members are in place before the base onCreate
        // runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object getComponent() {
        // The unlocked check keeps the common path lock-free, and the locked check stops two
        // threads from each creating a manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new ComponentManager(this);
                }
            }
        }
        return generatedComponent.getComponent();
    }

    @Override
    public void initView() {
        // Registers this activity as the view model's callback target before any lookup or save
        // can report back.
        viewModel.setView(this);
        permissionDialogListener = new BaseMvvmActivity.DialogListener() {
            @Override
            public void onConfirm() {
                requestPhotoPermissions();
            }

            @Override
            public void onCancel() {
                cancel();
            }
        };
        // The project is read as a Parcelable and the snag as a Serializable. The snag extra is
        // null for a new snag.
        project = getIntent().getParcelableExtra(EXTRA_PROJECT);
        folderId = getIntent().getLongExtra(EXTRA_FOLDER_ID, 0L);
        folderPath = getIntent().getStringExtra(EXTRA_FOLDER_PATH);
        ProjectEntry snag = (ProjectEntry) getIntent().getSerializableExtra(EXTRA_SNAG);
        viewModel.existingSnag = snag;

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            // The title depends only on whether a snag extra was passed, even when that snag has
            // no issue.
            getSupportActionBar().setTitle(snag == null ? R.string.add_snag : R.string.edit_snag);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        IncSnagDetailsBinding details = binding.content.snagDetails;
        // Defaults the location to the folder path. When editing, the stored location overwrites
        // it below.
        viewModel.location.set(folderPath);
        // A snag without an issue is treated like a new one: only today's date raised is set.
        if (snag != null && snag.issue != null) {
            viewModel.title.set(snag.issue.issueTitle);
            viewModel.description.set(snag.issue.description);
            viewModel.location.set(snag.issue.locationTitle);
            viewModel.category.set(snag.issue.tag);
            viewModel.status.set(snag.issue.status);
            viewModel.priority.set(snag.issue.priority);
            viewModel.assignee.set(snag.issue.assignTo);
            viewModel.reference.set(snag.issue.referenceId);
            // Both dates use the pattern dd-MMM-yyyy: a two-digit day, a short month name and a
            // four-digit year, joined by hyphens.
            viewModel.dateRaised.set(DateFormatter.format("dd-MMM-yyyy", snag.issue.issueCreatedDate));
            viewModel.dueDate.set(DateFormatter.format("dd-MMM-yyyy", snag.issue.fixByDate));
            if (snag.photos != null) {
                // Existing photos and comments are appended before ListRefresh is attached further
                // down, so these adds fire no callbacks. The adapters read the lists when they are
                // first laid out.
                viewModel.imageItems.addAll(snag.photos);
            }
            if (snag.comments != null) {
                viewModel.noteItems.addAll(snag.comments);
            }
        } else {
            viewModel.dateRaised.set(DateFormatter.format("dd-MMM-yyyy", Calendar.getInstance().getTime()));
        }

        // Every observer is attached before loadLookups runs at the end of initView.
        fillDropdown(details.titleInput, viewModel.titles);
        fillDropdown(details.descriptionInput, viewModel.descriptions);
        fillDropdown(details.tagDropdown, viewModel.tags);
        fillDropdown(details.statusDropdown, viewModel.statuses);
        fillDropdown(details.priorityDropdown, viewModel.priorities);
        fillDropdown(details.assigneeDropdown, viewModel.assignees);
        // Not focusable, so a tap opens the picker instead of the keyboard. Only the fix-by date
        // (field 2) gets a picker here.
        details.dueDateInput.setFocusable(false);
        details.dueDateInput.setOnClickListener(v -> showDatePicker(2));

        IncSnagPhotoBinding photos = binding.content.snagPhoto;
        // Photos scroll horizontally and comments vertically.
        photos.photoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photos.photoList.setAdapter(new PhotoAdapter());
        photos.commentList.setLayoutManager(new LinearLayoutManager(this));
        photos.commentList.setAdapter(new CommentAdapter());
        // Add photo first asks for both the photo-read permission and CAMERA. The result goes to
        // CallbackHandler.
        photos.addPhotoButton.setOnClickListener(v -> requestPhotoPermissions());
        // Any change to either list redraws that list's whole RecyclerView.
        viewModel.imageItems.addOnListChangedCallback(new ListRefresh(photos.photoList));
        viewModel.noteItems.addOnListChangedCallback(new ListRefresh(photos.commentList));

        viewModel.loadLookups();
    }

    /** Each pick-list fills its field's suggestions, shown by their titles. */
    public final void fillDropdown(AutoCompleteTextView view, LiveData<? extends List<? extends CommonItem>> items) {
        // Observed with this activity as the lifecycle owner, so updates stop once it is
        // destroyed. A null list gives an empty suggestion list.
        items.observe(this, list -> {
            List<String> texts = new ArrayList<>();
            if (list != null) {
                for (CommonItem item : list) {
                    texts.add(item.getTitle());
                }
            }
            // A new adapter replaces the earlier suggestions instead of merging with them.
            view.setAdapter(new ArrayAdapter<>(this, R.layout.dropdown_menu_popup_item, texts));
        });
    }

    /** Field 1 is the date raised, 2 the fix-by date; the picker starts on today. */
    public final void showDatePicker(int field) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerListener(this, field, 0), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    public final void requestPhotoPermissions() {
        // Android 13 (TIRAMISU) uses READ_MEDIA_IMAGES in place of READ_EXTERNAL_STORAGE for
        // images, so the request follows the running API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA});
        } else {
            permissionLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        }
    }

    /** Asks whether the photo comes from the gallery or the camera. */
    public void showPhotoPicker(int requestCode, String title) {
        ActionDialog.newInstance(this, binding.content.snagPhoto.addPhotoButton, requestCode, requestCode, title)
                .show(getSupportFragmentManager(), ActionDialog.TAG);
    }

    /** The chosen source waits for its permission (camera, or the photos); CallbackDispatcher then opens it. */
    @Override
    public void onSourceChosen(int sourceType, int position, String fileName) {
        // Stores the choice and makes this activity the receiver before the request, because the
        // permission result arrives later and asynchronously.
        pickSource = sourceType;
        pickCallback = this;
        waitingForPermission = true;
        // Disables Add photo while a pick waits. In this class only cancel() sets the flag back to
        // false.
        updateButtons();
        if (sourceType == ActionDialog.SOURCE_GALLERY) {
            // Gallery asks only for the read permission of the running API level, and camera only
            // for CAMERA. position and fileName are not used here.
            pickPermissionLauncher.launch(new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE});
        } else {
            pickPermissionLauncher.launch(new String[]{Manifest.permission.CAMERA});
        }
    }

    @Override
    public void onGalleryPick(int sourceType, String fileName, int position) {
        // A gallery pick allows up to pickCount photos, 10 unless changed. The arguments from the
        // dialog are ignored.
        imagePicker.open(ActionDialog.SOURCE_GALLERY, pickCount, this);
    }

    @Override
    public void onCameraRequested(int sourceType, String fileName, int position) {
        // The camera always takes exactly one photo.
        imagePicker.open(ActionDialog.SOURCE_CAMERA, 1, this);
    }

    /** Redraws the photo list. */
    public void updateImageViews() {
        binding.content.snagPhoto.photoList.getAdapter().notifyDataSetChanged();
    }

    /** Add photo is offered while no pick waits for its permission. */
    public void updateButtons() {
        binding.content.snagPhoto.addPhotoButton.setEnabled(!waitingForPermission);
    }

    @Override
    public void onImagesSelected(List<PickedImage> images) {
        // Each picked image becomes a PickedFile with its path and name and is added through
        // addImage, one at a time.
        for (PickedImage image : images) {
            viewModel.addImage(new PickedFile(image.getPath(), image.getName()));
        }
    }

    @Override
    public void cancel() {
        // Runs on any cancelled permission, dialog or pick, and re-enables Add photo.
        waitingForPermission = false;
        updateButtons();
    }

    @Override
    public void onFilePicked(String imagePath) {
        // The name is the last path segment; for example, /x/IMG_1.jpg gives IMG_1.jpg.
        viewModel.addImage(new PickedFile(imagePath, new File(imagePath).getName()));
    }

    @Override
    public void onIntentResult(Intent intent) {
        // Gallery results are decoded by ImagePicker.getImages and handled as a multi-selection.
        onImagesSelected(ImagePicker.getImages(intent));
    }

    /** Opens the gallery (up to count photos) or the camera; the photos go to the callback. */
    public final class PhotoPicker {
        public void open(int source, int count, ImagePickerListener callback) {
            // Stored first so that the launcher result, which arrives later, reaches this
            // callback.
            pickCallback = callback;
            if (source == ActionDialog.SOURCE_GALLERY) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On Android 13 and later the system photo picker is used. The maximum is set
                    // only when count is above 1; without it, the picker allows a single
                    // selection.
                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    intent.setType("image/*");
                    if (count > 1) {
                        intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, count);
                    }
                    galleryLauncher.launch(intent);
                } else {
                    // Older versions use ImagePicker's own screen, which allows multi-select only
                    // when count is above 1 and caps the selection at count.
                    ImagePicker.Builder builder = new ImagePicker.Builder(AddSnagActivity.this);
                    builder.config.multiSelect = count > 1;
                    builder.config.maxSize = count;
                    builder.config.folderTitle = getString(R.string.add_photo);
                    galleryLauncher.launch(builder.createIntent(AddSnagActivity.this));
                }
                // The gallery path ends here; everything below handles the camera.
                return;
            }
            try {
                // The target file is created first, and its path is kept so that cameraLauncher
                // can check the file after the capture.
                File photoFile = FileUtils.createImageFile(AddSnagActivity.this);
                cameraFilePath = photoFile.getAbsolutePath();
                // The camera app receives a content URI from FileProvider. getUriForFile works
                // only with an authority declared for a FileProvider.
                Uri photoUri = FileProvider.getUriForFile(AddSnagActivity.this, "com.talravik.snaglist.punchlist.sitereportexpert.fileprovider", photoFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                cameraLauncher.launch(intent);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** A photo picked in this session has its path; a stored one is its file in the snag photo folder. */
    public final String photoPath(IssuePhoto photo) {
        // For example, an issuePath of /a and a mediaName of p.jpg give /a/p.jpg.
        return photo.path != null ? photo.path : issuePath + File.separator + photo.mediaName;
    }

    /** Marks up a copy of the photo; the copy replaces it when mark-up returns. */
    public final void openImageMarkup(int position) {
        // The copy is named Issue_ plus the current time in milliseconds plus
        // FileUtils.getFileExtension of the source, so each mark-up gets a new file.
        String source = photoPath(viewModel.imageItems.get(position));
        String copy = new File(issuePath, "Issue_" + System.currentTimeMillis() + FileUtils.getFileExtension(source)).getAbsolutePath();
        FileUtils.copyFile(source, copy);
        // If the copy did not appear, mark-up is skipped without any message and markUpPosition
        // keeps its value.
        if (!new File(copy).exists()) {
            return;
        }
        // Set just before the launch so that markUpLauncher knows which index to update.
        markUpPosition = position;
        Intent intent = new Intent(this, ImageMarkUpActivity.class);
        intent.putExtra("filePath", copy);
        intent.putExtra("photoType", 4);
        markUpLauncher.launch(intent);
    }

    /** Takes the photo off the snag; a stored one is deleted on save. */
    public final void removePhoto(int position) {
        // Only photos with a database id are queued for deletion. Photos picked in this session
        // simply leave the list.
        IssuePhoto removed = viewModel.imageItems.remove(position);
        if (removed.id != null) {
            viewModel.pendingImages.add(removed);
        }
    }

    /** The photo's options sheet (fragment_image_ops): view, mark up, camera, gallery or remove. */
    public final void openImageOps(int position) {
        // Every callback from the sheet acts on opsPosition, so it must be set before the sheet is
        // shown.
        opsPosition = position;
        ImageOpsFragment sheet = new ImageOpsFragment();
        sheet.listener = this;
        sheet.show(getSupportFragmentManager(), ImageOpsFragment.TAG);
    }

    @Override
    public void onNameClicked() {
        // Opens the full-screen viewer on all of the snag's photos, starting at the one whose
        // sheet was opened.
        ArrayList<String> paths = new ArrayList<>();
        for (IssuePhoto photo : viewModel.imageItems) {
            paths.add(photoPath(photo));
        }
        Intent intent = new Intent(this, ImageViewActivity.class);
        intent.putExtra("TITLE", viewModel.title.get());
        intent.putStringArrayListExtra("IMAGE_PATH", paths);
        intent.putExtra("IMAGE_INDEX", opsPosition);
        startActivity(intent);
    }

    @Override
    public void onValueClicked() {
        openImageMarkup(opsPosition);
    }

    @Override
    public void onTitleClicked() {
        // The sheet's camera and gallery entries start a new pick. onSourceChosen ignores the
        // position, so new photos are added and the selected one is not replaced.
        onSourceChosen(ActionDialog.SOURCE_CAMERA, opsPosition, null);
    }

    @Override
    public void onDetailClicked() {
        onSourceChosen(ActionDialog.SOURCE_GALLERY, opsPosition, null);
    }

    @Override
    public void onStatusClicked() {
        removePhoto(opsPosition);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_snag, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // Hides the keyboard before saving. The view model reports back through onSaved,
            // onTitleMissing or onSaveFailed.
            hideKeyboard();
            viewModel.saveIssues(project, folderId, folderPath);
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // Up leaves without saving and without setting a result.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveFailed() {
        showAlertDialog(getString(R.string.alert), getString(R.string.fail), getString(R.string.ok), null, null);
    }

    @Override
    public void onTitleMissing() {
        binding.content.snagDetails.titleInput.setError(getString(R.string.requried_field));
        Toast.makeText(this, R.string.requried_field, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaved() {
        // RESULT_OK is set only here. Leaving any other way keeps the default RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    /** Redraws a list when the view model's observable list changes. */
    @SuppressWarnings("rawtypes")
    public static final class ListRefresh extends androidx.databinding.ObservableList.OnListChangedCallback {
        public final RecyclerView list;

        public ListRefresh(RecyclerView list) {
            this.list = list;
        }

        @Override
        public void onChanged(androidx.databinding.ObservableList sender) {
            // Every kind of change, even a single insert or removal, redraws the whole list. The
            // adapter is set in initView before this callback is attached.
            list.getAdapter().notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(androidx.databinding.ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeInserted(androidx.databinding.ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeMoved(androidx.databinding.ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            onChanged(sender);
        }

        @Override
        public void onItemRangeRemoved(androidx.databinding.ObservableList sender, int positionStart, int itemCount) {
            onChanged(sender);
        }
    }

    /** The snag's photos (adapter_snag_media_item): tap to mark up, delete to remove. */
    public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {
        public final class Holder extends RecyclerView.ViewHolder {
            public final AdapterSnagMediaItemBinding row;

            public Holder(AdapterSnagMediaItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated through data binding and not attached to the parent, as
            // RecyclerView requires.
            return new Holder(androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_snag_media_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            IssuePhoto photo = viewModel.imageItems.get(position);
            // Glide loads from a file path, so stored photos and newly picked ones display the
            // same way.
            Glide.with(holder.row.photoView).load(new File(photoPath(photo))).into(holder.row.photoView);
            // The listeners read getBindingAdapterPosition at click time, not the bound position,
            // so a row that shifted after a removal still acts on its current index.
            holder.row.photoView.setOnClickListener(v -> openImageOps(holder.getBindingAdapterPosition()));
            holder.row.editButton.setOnClickListener(v -> openImageMarkup(holder.getBindingAdapterPosition()));
            holder.row.deleteButton.setOnClickListener(v -> removePhoto(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return viewModel.imageItems.size();
        }
    }

    /** The snag's comments (adapter_snag_comment_item) with their dates. */
    public final class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Holder> {
        public final class Holder extends RecyclerView.ViewHolder {
            public final AdapterSnagCommentItemBinding row;

            public Holder(AdapterSnagCommentItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_snag_comment_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            IssueComment comment = viewModel.noteItems.get(position);
            holder.row.commentText.setText(comment.comment);
            // Comment times add a 12-hour clock with an AM/PM marker after the date.
            holder.row.dateText.setText(DateFormatter.format("dd-MMM-yyyy hh:mm a", comment.commentDate));
            holder.row.deleteButton.setOnClickListener(v -> {
                // A removed comment with a database id is queued in pendingNotes, just as removed
                // stored photos go to pendingImages.
                IssueComment removed = viewModel.noteItems.remove(holder.getBindingAdapterPosition());
                if (removed.id != null) {
                    viewModel.pendingNotes.add(removed);
                }
            });
        }

        @Override
        public int getItemCount() {
            return viewModel.noteItems.size();
        }
    }
}
