/*
 * Shows the snags of one project and folder in a RecyclerView and drives adding, importing,
 * selecting, deleting, reordering, searching and exporting them. The project comes from the
 * "project" fragment argument. folderId, folderPath and currentFolder start at the root and are
 * changed by navigateToFolder, and each load calls viewModel.loadSnags with the project id, the
 * folder id and orderByKey. Selection lives in the adapter's sparse arrays: an ActionMode starts
 * on the first toggle and ends, clearing the selection, when the count drops to zero. Images
 * picked through the system photo picker or through ImagePicker are imported on backgroundPool by
 * an Rx chain on the view model. Exports build a zip on exportExecutor and share it through
 * mainHandler.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.WrapContentLinearLayoutManager;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SnagListFragment extends BaseFragment implements ViewModelOwner, SearchView.OnQueryTextListener, ListInteractionListener, SelectionListener, SnagActionListener
{
    public static final String TAG = SnagListFragment.class.getSimpleName();
    /**
     * 0 with the path "Root" is the folder shown until navigateToFolder changes it; these values
     * go to loadSnags, AddSnagActivity and the import function.
     */
    public long folderId = 0;
    public String folderPath = "Root";
    /**
     * Set only by navigateToFolder. exportProjectZip reads its name and path, so it must be set
     * before an export runs.
     */
    public ProjectLocation currentFolder;

    /**
     * Starts with eight threads. importImages shuts it down at the end of each import task and, on
     * the next call, replaces it with a single-thread executor.
     */
    public ExecutorService backgroundPool = Executors.newFixedThreadPool(8);
    public SelectionCallback selectionCallback;
    public ActionMode actionMode;
    public SnagViewModel viewModel;
    public SnagAdapter adapter;
    /**
     * The export runs only when this is non-null, and its id is passed to the snag and location
     * builders.
     */
    public IssueDetails selectedSnag;
    public Project project;
    /**
     * Holds the latest list given by setItems; syncSnags sends this list to the view model.
     */
    public List<ProjectEntry> items;
    public DialogCallbacks.DialogListener dialogListener;
    public List<SelectedImage> selectedImages = new ArrayList<>();

    // Manage export executor and main thread handler
    public ExecutorService exportExecutor = Executors.newSingleThreadExecutor();
    /**
     * Posts export results back to the UI thread, where the Toast and the share call run.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This sort key is passed to every loadSnags call and is also written to the view model when
     * the order sheet opens.
     */
    public String orderByKey = "order_by";
    /**
     * Registered as a field initializer, before the fragment is created, as
     * registerForActivityResult requires.
     */
    public ActivityResultLauncher<Intent> pickImagesLauncher =
            registerForActivityResult(new PickImagesContract(), result -> {
                // Only results that carry ClipData are read. Each Uri is turned into a file path,
                // and when at least one path was gathered the progress shows and the import
                // starts. Any exception is printed, and nothing is imported.
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    try {
                        if (result.data != null && result.data.getClipData() != null) {

                            int count = result.data.getClipData().getItemCount();
                            ArrayList<String> imagePaths = new ArrayList<>();
                            for (int i = 0; i < count; i++) {
                                Uri uri = result.data.getClipData().getItemAt(i).getUri();
                                String pathFromUri = FileUtils.getPathFromUri(requireContext(), uri);
                                imagePaths.add(pathFromUri);
                            }
                            if (imagePaths.size() > 0) {
                                showProgress();
                                importImages(imagePaths);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    /**
     * When permission is granted the zip export starts. When it is denied, a dialog explains the
     * permission: it has a cancel button only when the system says a rationale for
     * READ_MEDIA_IMAGES should be shown, and OK alone otherwise.
     */
    public ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new RequestPermissionContract(), isGranted -> {
        if (isGranted) {
            exportProjectZip();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.READ_MEDIA_IMAGES")) {
                DialogHelper.showConfirmDialog(requireContext(), getString(R.string.info), getString(R.string.permission_message)
                        , getString(R.string.ok), getString(R.string.cancel), dialogListener);
            } else {
                DialogHelper.showConfirmDialog(requireContext(), getString(R.string.alert), getString(R.string.permission_message)
                        , getString(R.string.ok), null, dialogListener);
            }
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_snag;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getViewModel creates the viewModel field here, because loadSnags below and the rest of
        // the fragment read that field directly.
        getViewModel().setView(this);

        selectionCallback = new SelectionCallback();
        // Without a "project" argument, no initial load happens.
        project = (Project) (getArguments() != null ? getArguments().getParcelable("project") : null);
        if (project != null) {
            viewModel.loadSnags(project.ref.id, folderId, orderByKey);
        }
        final LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setReverseLayout(false);
        // The fragment itself is passed for all three of the adapter's constructor arguments.
        adapter = new SnagAdapter(this, this, this);
        ((SnagBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((SnagBinding) binding).recyclerView.setHasFixedSize(true);
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_bottom);
        ((SnagBinding) binding).recyclerView.addItemDecoration(new SpacingItemDecoration(10));
        // The swipe callback wraps the adapter, and ItemTouchHelper attaches it to the list so it
        // receives the list's touch gestures.
        final SwipeCallback swipeCallback = new SwipeCallback(adapter);
        (new ItemTouchHelper(swipeCallback)).attachToRecyclerView(((SnagBinding) binding).recyclerView);
        ((SnagBinding) binding).recyclerView.setLayoutAnimation(controller);
        ((SnagBinding) binding).recyclerView.setAdapter(adapter);
        ((SnagBinding) binding).recyclerView.addOnScrollListener(new ScrollListener(this));

        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed,
        // even while the fragment itself lives on.
        getViewModel().snagsResult.observe(getViewLifecycleOwner(), new ViewObserver(this, 2));
        // permissionLauncher hands this listener to its dialogs.
        dialogListener = new SnagDialogListener(this);
    }


    @Override
    public SnagViewModel getViewModel() {
        // Created lazily. ViewModelProvider(this) scopes the model to this fragment, so repeated
        // calls get the same instance.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SnagViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getTabIndex() {
        return 1;
    }

    @Override
    public void enableOptionsMenu() {
        setHasOptionsMenu(true);
    }

    @Override
    public void reload() {
        // Ending the action mode first clears the selection, so old selected positions do not
        // carry over into the reloaded list.
        refreshView();
        if (project != null) {
            viewModel.loadSnags(project.ref.id, folderId, orderByKey);
        }
    }

    /** Ends any selection and redraws the rows before the snags load again. */
    public void refreshView() {
        finishActionMode();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Shows the list's progress while snags are imported or copied. */
    public void showProgress() {
        // Sets the view model's refreshing flag to true; nothing here sets it back.
        viewModel.refreshing.set(true);
    }

    /** After a drag the new order is stored. */
    @Override
    public void processProjects() {
        syncSnags();
    }

    /** Asks before deleting the snag of the row; it goes the way of a one-row selection. */
    public void confirmDelete(int position) {
        // A row that is already selected is not toggled, since toggling would deselect it. Any
        // other selected rows stay selected.
        if (!adapter.selectedItems.get(position, false)) {
            toggleSelection(position);
        }
        showAlertDialog(getString(R.string.alert), getString(R.string.delete_msg), getString(R.string.ok), getString(R.string.cancel), new DeleteConfirmListener(this));
    }

    /** Ends the selection (and its action mode). */
    public void clearSelection() {
        finishActionMode();
    }

    public boolean hasPermission(String permission) {
        // True only when the permission is currently granted to the app's context.
        return ContextCompat.checkSelfPermission(requireContext(), permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Shares selectedSnag's data as a zip. */
    public void shareSelected() {
        exportProjectZip();
    }

    public final void finishActionMode() {
        if (actionMode != null) {
            // Finishing calls SelectionCallback.onDestroyActionMode, which nulls actionMode and
            // clears the selection.
            actionMode.finish();
        }
    }



    @Override
    public void openAddSnag() {
        // Any selection is closed before leaving. Request code 1 makes onActivityResult reload the
        // snags on RESULT_OK.
        finishActionMode();
        Intent intent = AddSnagActivity.newIntent(getContext(), project, folderId, folderPath, null);
        startActivityForResult(intent, 1);
    }

    public final void toggleSelection(int position) {
        if (actionMode == null) {
            // The first toggle starts the action mode, and later toggles reuse it until it is
            // finished.
            actionMode = activity.startSupportActionMode(selectionCallback);
        }
        // This is a static field on SnagAdapter, so every adapter instance shares it.
        SnagAdapter.currentSelectedIndex = position;
        // The two sparse arrays are kept in step: a selected row is removed from both, and an
        // unselected row is put into both.
        if (adapter.selectedItems.get(position, false)) {
            adapter.selectedItems.delete(position);
            adapter.animationItemsIndex.delete(position);
        } else {
            adapter.selectedItems.put(position, true);
            adapter.animationItemsIndex.put(position, true);
        }
        adapter.notifyItemChanged(position);
        // For example, selecting rows 2 and 5 gives a count of 2 and a title of 2 followed by the
        // selected label. Deselecting both gives 0 and finishes the mode.
        int count = adapter.selectedItems.size();

        if (count == 0) {
            // Finishing with nothing selected runs onDestroyActionMode, which sets actionMode back
            // to null for the next toggle.
            actionMode.finish();
        } else {
            actionMode.setTitle(count + getString(R.string.selected));
            actionMode.invalidate();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the fragment closes any open selection.
        if (hidden) {
            finishActionMode();
            viewModel.refreshing.i(false);
        }
    }

    @Override
    public void setItems(List<ProjectEntry> items) {
        this.items = items;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 comes from openAddSnag. Either 1 or 2 reloads the current folder on RESULT_OK,
        // and any other result is ignored.
        if (requestCode == 1 || requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                if (project != null) {
                    viewModel.loadSnags(project.ref.id, folderId, orderByKey);
                }
            }
        } else if (requestCode == 3) {
            // Code 3 is the ImagePicker request started in onOptionsItemSelected.
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<PickedImage> returnValues = ImagePicker.getImages(data);
                if (returnValues != null && returnValues.size() > 0) {
                    showProgress();
                    ArrayList<String> files = new ArrayList<>();
                    for (PickedImage p : returnValues) {
                        // Entries with an empty or null path are skipped. For example, three picks
                        // with one empty path import two files.
                        if ((!TextUtils.isEmpty(p.path))) {
                            files.add(p.path);
                        }
                    }
                    importImages(files);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {

        // Clearing the menu first stops repeated calls from stacking duplicate items in it.
        menu.clear();
        inflater.inflate(R.menu.menu_snag, menu);
        final MenuItem searchItem = menu.findItem(R.id.action_search);


        final SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search));
        // Collapsing the search view makes the other menu items visible again.
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                setMenuItemsVisible(menu, searchItem, true);
                return true;
            }
        });
        searchView.setOnSearchClickListener(new SearchClickListener(this, menu, searchItem, 2));
        searchView.setOnCloseListener(new SearchCloseListener(this, menu, searchItem, 1));
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default handling; filtering
        // already happens on each text change.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_add_all:
                // Both branches pick images to import. Their results arrive in pickImagesLauncher
                // or, for request code 3, in onActivityResult.
                selectedImages.clear();
                // On API 33 and later the system photo picker is used, capped at ten images.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    intent.setType("image/*");
                    intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 10);
                    pickImagesLauncher.launch(intent, null);
                } else {
                    // Older versions use ImagePicker, set up for images from the app's storage
                    // folder with no camera and no video, and started with request code 3.
                    ArrayList<PickedImage> images = new ArrayList<>();
                    ImagePicker.Builder builder = new ImagePicker.Builder(this);
                    builder.config.mode = 1;
                    String storageLocation = StorageUtils.getFolderName(getContext());
                    builder.config.storageLocation = storageLocation;
                    builder.config.folderMode = true;
                    builder.config.folderTitle = getString(R.string.add_photo);
                    builder.config.imageTitle = getString(R.string.tapToSelect);
                    builder.config.doneTitle = getString(R.string.done);
                    builder.config.toolbarColor = ContextCompat.getColor(getContext(), R.color.toolBarIconColor);
                    builder.config.includeVideo = false;
                    builder.config.cameraOnly = false;
                    builder.setSelectedImages(images);
                    builder.config.returnMode = 2;
                    builder.config.theme = R.style.ImagePickerTheme;
                    builder.setShowCamera(false);
                    builder.start(3);
                }

                break;

            case R.id.action_order:
                viewModel.searchText.i(orderByKey);
                // The sort sheet gets this fragment as its dialog helper and the same view model
                // instance.
                SortSnagOrderSheet orderSnag = new SortSnagOrderSheet();
                orderSnag.dialogHelper = this;
                orderSnag.snagViewModel = viewModel;
                orderSnag.show(getChildFragmentManager(), SortSnagOrderSheet.TAG);
                break;
        }
        // Every item also goes on to the superclass, including the two handled here.
        return super.onOptionsItemSelected(item);
    }

    public final void importImages(ArrayList<String> files) {
        // A pool shut down by an earlier import is replaced by a single-thread executor, so only
        // the first import runs on the eight-thread pool.
        if (backgroundPool.isShutdown()) {
            backgroundPool = Executors.newSingleThreadExecutor();
        }
        backgroundPool.execute(() -> {
            // With null or empty files no chain is built, but the pool is still shut down below.
            if (files != null && files.size() > 0) {
                SnagViewModel model = viewModel;
                // project must be set by this point. Its id and the current folder id and path are
                // read on the pool thread.
                long projectId = project.ref.id;
                CompositeDisposable disposables = model.disposables;
                Objects.requireNonNull(files, "item is null");
                // The whole list is emitted once, and flatMap hands it to SnagImportFunction with
                // the ids, the path and 1. The work runs on the io scheduler, and results come
                // back on the ui scheduler.
                RxStream observable = new ObservableJust<>(files)
                        .flatMap(new SnagImportFunction(model, projectId, folderId, folderPath, 1))
                        .subscribeOn(model.schedulers.io())
                        .observeOn(model.schedulers.ui());
                // The subscription is added to the view model's CompositeDisposable. Results reach
                // SnagViewModelCallback with 1, and errors go to RxCallbacks.LOG_ERROR.
                disposables.add(observable.c(System.out::println)
                        .g(ErrorHandlers.DEFAULT)
                        .subscribe(new SnagViewModelCallback(model, 1), RxCallbacks.LOG_ERROR, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));
            }
            // shutdown lets tasks already queued finish but rejects new ones, which is why the
            // next call checks isShutdown.
            backgroundPool.shutdown();
        });
    }

    public final void setMenuItemsVisible(Menu menu, MenuItem searchItem, boolean b) {
        // Every item except the search item gets the same visibility; for example, b is true after
        // the search view collapses.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item != searchItem) {
                item.setVisible(b);
            }
        }
    }

    @Override
    public void syncSnags() {
        SnagViewModel model = viewModel;
        List<ProjectEntry> entries = items;
        // A null or empty list sends nothing.
        if (entries != null && !entries.isEmpty()) {
            // SnagViewModelCallback with 0 runs on the list as a side effect on the io scheduler,
            // and the subscriber ignores the emitted item.
            model.disposables.add(new ObservableJust<>(entries)
                    .doOnNext(new SnagViewModelCallback(model, 0))
                    .subscribeOn(model.schedulers.io())
                    .observeOn(model.schedulers.ui())
                    .subscribe(RxCallbacks.IGNORE, RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));
        }
    }


    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters the adapter on every keystroke; returning true marks the change as handled.
        adapter.filter.filter(newText);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any selection still open when the fragment is destroyed.
        finishActionMode();
    }

    public void navigateToFolder(long folderId, String folderPath, ProjectLocation entry) {
        // All three fields are used by later adds, imports and exports, so they are updated even
        // when no load can run.
        this.folderId = folderId;
        this.folderPath = folderPath;
        this.currentFolder = entry;

        // A reload needs both the view model and the project; before onViewCreated, the folder
        // values are only stored.
        if (viewModel != null && project != null) {
            viewModel.loadSnags(project.ref.id, folderId, orderByKey);
        }
    }

    public class SelectionCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning true tells the framework to show the mode with this menu.
            mode.getMenuInflater().inflate(R.menu.menu_action_mode, menu);

            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {

            // Returning false reports that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
            final Drawable icon = item.getIcon();
            // Animated icons play their animation when they are tapped.
            if (icon instanceof Animatable) {
                ((Animatable) icon).start();
            }
            if (item.getItemId() == R.id.action_delete) {
                // Uses the same confirmation dialog and listener as confirmDelete.
                showAlertDialog(getString(R.string.alert), getString(R.string.delete_msg), getString(R.string.ok), getString(R.string.cancel), new DeleteConfirmListener(SnagListFragment.this));
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            // Clearing this reference lets the next toggleSelection start a new action mode.
            SnagListFragment.this.actionMode = null;
            adapter.reverseAllAnimations = true;
            // Empties the selection and redraws every row after reverseAllAnimations is set. A
            // RefreshRunnable is then posted to the list's message queue, so it runs after this
            // callback returns.
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            ((SnagBinding) binding).recyclerView.post(new RefreshRunnable(this, 9));
        }


    }

    /**
     * Writes project.json plus the referenced images into a zip on exportExecutor, then shares it
     * on the main thread. Nothing happens while selectedSnag is null. currentFolder and project
     * must also be set. Any failure leaves uri null and shows a Toast instead.
     */
    public final void exportProjectZip() {
        // The outer try covers only the submission of the task, for example a rejection by a
        // shut-down executor; failures inside the task are handled inside it.
        try {
            if (selectedSnag != null) {
                exportExecutor.execute(() -> {
                    // Run heavy work in background
                    SnagViewModel model = viewModel;
                    Project currentProject = project;
                    ProjectLocation folder = currentFolder;
                    IssueDetails details = selectedSnag;
                    // The list is replaced with an empty one before the build steps below. The
                    // photo loop later reads whatever file names it holds at that point.
                    model.photoFileNames = new ArrayList<>();
                    long projectId = currentProject.ref.id;
                    model.snags = model.repository.getIssuesByProject(projectId);
                    // This query's result replaces the getIssuesByProject result assigned just
                    // above; it selects the project's issues with Is_deleted = 0.
                    String query = "SELECT * FROM ProjectIssue WHERE Is_deleted = 0  AND project_id = "
                            + currentProject.ref.id.longValue() + " ";
                    model.snags = model.repository.rawQuery(query);
                    String folderName = folder.getName();
                    Uri uri = null;
                    ArrayList<IssueImage> snags;
                    ArrayList locations;
                    // The root is recognised by its name and its path both being "Root". It gives
                    // flat snag items and no location tree.
                    if ("Root".equals(folderName) && "Root".equals(folder.path)) {
                        snags = model.buildSnagItems(folder.id, details.id);
                        locations = null;
                    } else {
                        // For example, the path "Root -> Block A" with the name "Floor 2" gives
                        // the list [Root, Block A, Floor 2] and the full path "Root -> Block A ->
                        // Floor 2". In this case only the location tree is filled.
                        String[] pathParts = folder.getPath().split(" -> ");
                        ArrayList pathList = new ArrayList<>(Arrays.asList(pathParts));
                        pathList.add(folder.getName());
                        locations = model.buildSnagLocationTree(0L, folder.getPath() + " -> " + folder.getName(), pathList, details.id);
                        snags = null;
                    }
                    // The page takes the project data under its own field names; for example,
                    // notes become the company name and description becomes the auditor name.
                    ItemPage page = new ItemPage();
                    page.setLocations(locations);
                    page.setSnags(snags);
                    page.setName(currentProject.ref.name);
                    page.setAddress(currentProject.ref.address);
                    page.setClient(currentProject.ref.clientName);
                    page.setContractor(currentProject.ref.contactName);
                    page.setReference(currentProject.ref.reference);
                    page.setPhoto(currentProject.ref.photoFileName);
                    page.setDrawing(currentProject.ref.drawingFileName);
                    page.setStartDate(currentProject.ref.startDate);
                    page.setEndDate(currentProject.ref.endDate);
                    page.setCompanyLogo(currentProject.ref.logoFileName);
                    page.setCompanyName(currentProject.ref.notes);
                    page.setAuditorName(currentProject.ref.description);
                    page.setAuditorSignature(currentProject.ref.signatureFileName);
                    ArrayList<String> filesToZip = new ArrayList<>();
                    ArrayList<String> photoList = new ArrayList<>();
                    try {
                        // Whitespace is removed from the project name, or "file" is used if the
                        // name is empty, and the current milliseconds are appended. For example,
                        // "My Site" becomes MySite_ followed by that number.
                        String zipDir = requireContext().getExternalFilesDir("").getPath() + "/" +
                                (!TextUtils.isEmpty(page.getName()) ? page.getName().trim().replaceAll("\\s+", "") : "file")
                                + "_" + System.currentTimeMillis();
                        ZipExporter zipExporter = new ZipExporter();
                        // project.json is always written into the Site_pro folder, which is
                        // created on first use.
                        File file1 = new File(requireContext().getExternalFilesDir(""), "Site_pro");
                        if (!file1.exists()) {
                            file1.mkdir();
                        }
                        String jsonPath = file1 + "/project.json";

                        FileUtils.writeTextFile(file1, jsonPath, new JsonSerializer().toJson(page));
                        // Each of the four project assets is added only when its name is non-empty
                        // and the file exists in its own external folder; the contains check keeps
                        // each path once.
                        if (!TextUtils.isEmpty(page.getPhoto())) {
                            String path = requireContext().getExternalFilesDir("ProjectPhoto").getAbsolutePath() + File.separator + page.getPhoto();
                            File f = new File(path);
                            if (f.exists()) {
                                String pp = f.getPath();
                                if (!filesToZip.contains(pp)) {
                                    filesToZip.add(pp);
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(page.getDrawing())) {
                            String path = requireContext().getExternalFilesDir("ProjectDrawing").getAbsolutePath() + File.separator + page.getDrawing();
                            File f = new File(path);
                            if (f.exists()) {
                                String pp = f.getPath();
                                if (!filesToZip.contains(pp)) {
                                    filesToZip.add(pp);
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(page.getCompanyLogo())) {
                            String path = requireContext().getExternalFilesDir("CompanyLogo").getAbsolutePath() + File.separator + page.getCompanyLogo();
                            File f = new File(path);
                            if (f.exists()) {
                                String pp = f.getPath();
                                if (!filesToZip.contains(pp)) {
                                    filesToZip.add(pp);
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(page.getAuditorSignature())) {
                            String path = requireContext().getExternalFilesDir("AuditorSignature").getAbsolutePath() + File.separator + page.getAuditorSignature();
                            File f = new File(path);
                            if (f.exists()) {
                                String pp = f.getPath();
                                if (!filesToZip.contains(pp)) {
                                    filesToZip.add(pp);
                                }
                            }
                        }
                        int allSize = viewModel.photoFileNames.size();
                        String fileName;
                        String path;
                        File f;
                        String pp;
                        // Issue photos are looked up in the ProjectIssue folder and kept in a list
                        // separate from the project assets. Missing files are skipped, and
                        // duplicate paths are kept once.
                        for (int i = 0; i < viewModel.photoFileNames.size(); i++) {
                            fileName = (String) viewModel.photoFileNames.get(i);
                            path = requireContext().getExternalFilesDir("ProjectIssue").getAbsolutePath() + File.separator + fileName;
                            f = new File(path);
                            if (f.exists()) {
                                pp = f.getPath();
                                if (!photoList.contains(pp)) {
                                    photoList.add(pp);
                                }
                            }

                        }
                        // Any exception in the steps above leaves uri null, so the main thread
                        // shows the Toast instead of sharing.
                        uri = zipExporter.exportZip(requireActivity(), jsonPath, filesToZip, photoList, zipDir);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The lambda needs a final copy, because uri is reassigned above.
                    Uri finalUri = uri;
                    // Runs on the main thread, and only while the fragment is still shown. A
                    // null uri means the zip was not created.
                    mainHandler.post(() -> {
                        if (!isAdded()) {
                            return;
                        }
                        if (finalUri != null) {
                            ShareUtils.shareFile(requireContext(), finalUri, project.ref.name);
                        } else {
                            Toast.makeText(requireContext(), "Zip file not created.", Toast.LENGTH_SHORT).show();
                        }

                    });
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
