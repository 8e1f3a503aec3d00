/*
 * Lists the sub-locations of one project folder in a RecyclerView backed by IssueAdapter, loaded
 * through LocationViewModel, and lets the user search, sort, reorder, multi-select, delete and
 * export them. onViewCreated must run first. It fetches the view model, creates history and the
 * action-mode callback, reads the "project" argument and starts the load. A SUCCESS result becomes
 * the issues list that the adapter, the reorder pass and the export share. Selection lives in an
 * ActionMode that starts on the first toggle and is cleared in onDestroyActionMode. Database
 * writes and zip creation run on a single-thread executor, and results come back to the UI thread
 * through mainHandler.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.WrapContentLinearLayoutManager;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.location.LocationViewModel;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocationFragment extends BaseHiltFragment implements
        LocationListener, SearchView.OnQueryTextListener,
        IssueActions, SelectionListener, LocationContainer, ListInteractionListener {
    public static final String TAG = LocationFragment.class.getSimpleName();
    /**
     * Null until the first load succeeds, then replaced wholesale on each successful load; the
     * adapter, processProjects and exportIssues all read this same list.
     */
    public List<IssueItem> issues;
    public ProjectHost host;
    /**
     * The location whose sub-locations are listed (0 for the project's top level): passed as the
     * parent id to loadLocations and as parentId in showSortDialog.
     */
    public Long folderId = 0L;
    /**
     * Sort column passed to loadLocations. It starts as order_by, the field processProjects
     * writes, and is handed to the sort-order dialog as the selected option.
     */
    public String sortKey = "order_by";
    public IssueAdapter adapter;
    public ActionModeCallback actionCallback;
    public ActionMode actionMode;
    /**
     * Created empty in onViewCreated; showSortDialog treats its top entry as the folder being
     * viewed.
     */
    public Stack<ProjectLocation> history;
    public Project project;
    /**
     * A single thread, so reorder writes and exports run one at a time in submission order.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Brings work back to the UI thread; the export uses it to share the zip or show a toast.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public LocationViewModel viewModel;
    /**
     * Assigned in onViewCreated. Its positive button launches the READ_MEDIA_IMAGES request again,
     * so both denial dialogs below lead back to the permission prompt.
     */
    public DialogCallbacks.DialogListener permissionCallback;
    /**
     * The location exportProjectZip shares; while it is null, the export does nothing.
     */
    public ProjectLocation selectedLocation;

    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the fragment is created. A grant runs the export, and a denial shows one of two dialogs.
     */
    public ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new RequestPermissionContract(), isGranted -> {
                if (isGranted) {
                    exportProjectZip();
                } else {
                    // When a rationale should be shown, the Info dialog gets both OK and Cancel
                    // labels; otherwise an Alert dialog gets a null cancel label.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.READ_MEDIA_IMAGES")) {
                        // Permission denied: show confirmation dialog
                        DialogHelper.showConfirmDialog(requireContext(), getString(R.string.info),
                                getString(R.string.permission_message), getString(R.string.ok),
                                getString(R.string.cancel), permissionCallback);
                    } else {
                        DialogHelper.showConfirmDialog(requireContext(), getString(R.string.alert),
                                getString(R.string.permission_message), getString(R.string.ok), null,
                                permissionCallback);
                    }
                }
            });

    public LocationFragment() {

    }

    @Override
    public void setIssues(List<IssueItem> issueItems) {
        this.issues = issueItems;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location;
    }

    @Override
    public int getPageIndex() {
        return 1;
    }

    @Override
    public void enableOptionsMenu() {
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(@androidx.annotation.NonNull @org.jetbrains.annotations.NotNull Context context) {
        super.onAttach(context);
        // Left null when the activity does not implement ProjectHost.
        if (getActivity() instanceof ProjectHost) {
            host = (ProjectHost) getActivity();
        }
    }

    /** Shows the list's progress while the locations load. */
    public void showLoading() {
        viewModel.loading.set(true);
    }

    /** After a drag each location stores its new place (order_by) in the list. */
    @Override
    public void processProjects() {
        // Keeps the current list reference, so the background loop works on the order as it is now
        // even if a new load replaces issues meanwhile.
        final List<IssueItem> ordered = issues;
        if (ordered == null) {
            return;
        }
        executor.execute(() -> {
            for (int i = 0; i < ordered.size(); i++) {
                ProjectLocation location = ordered.get(i).location;
                if (location != null) {
                    // The row index becomes the stored order: the row dragged to third place gets
                    // orderBy 2. Rows without a location are skipped but still count, which leaves
                    // a gap in the numbers.
                    location.orderBy = i;
                    viewModel.repository.upsertItem(location);
                }
            }
        });
    }

    @Override
    public void refreshIssues() {
        // Raises the loading flag first; only the SUCCESS branch of the observer in onViewCreated
        // lowers it again.
        showLoading();
        if (project != null) {
            viewModel.loadLocations(project.ref.id, folderId, sortKey);
        }
    }

    @Override
    public void exportIssues() {
        // Hands the whole current list to the view model; it is null if nothing has loaded yet.
        viewModel.exportSnags(issues);
    }

    /** Asks before deleting the location of the row (with its sub-locations and snags). */
    public void confirmDelete(int position) {
        // Wraps the one row in a SparseBooleanArray, the argument type the action-mode delete
        // passes with adapter.selectedItems, so a single-row delete takes the same view-model
        // path.
        final android.util.SparseBooleanArray row = new android.util.SparseBooleanArray();
        row.put(position, true);
        showAlertDialog(getString(R.string.alert), getString(R.string.delete_msg), getString(R.string.ok), getString(R.string.cancel), new DialogCallbacks.DialogListener() {
            @Override
            public void onPositive() {
                viewModel.deleteIssues(row, folderId);
            }

            @Override
            public void onNegative() {
            }
        });
    }

    /** Ends the selection (and its action mode). */
    public void clearSelection() {
        finishActionMode();
    }

    public void showProgress() {
        showLoading();
    }

    public boolean hasPermission(String permission) {
        // True only when the permission is granted now; a denied permission and one never asked
        // for both give false.
        return androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Shares selectedLocation's data as a zip. */
    public void shareSelected() {
        exportProjectZip();
    }

    public final void finishActionMode() {
        // Finishing the mode triggers ActionModeCallback.onDestroyActionMode, which clears the
        // selection and nulls actionMode.
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends any open action mode so that it does not outlive the fragment.
        finishActionMode();
    }

    @Override
    public void showSortDialog() {
        ProjectLocation currentLocationEntry = null;

        // With an empty history the dialog gets null; otherwise a throwaway ProjectLocation
        // describes the folder being viewed.
        if ((history.size() > 0)) {
            currentLocationEntry = new ProjectLocation();
            ProjectLocation historyEntry = history.get(history.size() - 1);
            currentLocationEntry.locationName = historyEntry.getName();
            currentLocationEntry.parentId = folderId;
            // Example: a top entry named Floor 1 with branch Block A gives the path Block A ->
            // Floor 1.
            currentLocationEntry.path = historyEntry.locationBranch + " -> " + historyEntry.getName();
        }

        // Needs project to be set, which happens when onViewCreated reads the arguments.
        long projectId = project.ref.id;

        ProjectSortDialog dialog = new ProjectSortDialog();
        dialog.currentLocationEntry = currentLocationEntry;
        dialog.projectId = projectId;
        dialog.issueActions = this;
        dialog.listFilter = 0;
        dialog.show(getChildFragmentManager(), ProjectSortDialog.TAG);
    }

    public final void toggleSelection(int position) {
        // The first toggle opens the action mode; later toggles reuse it.
        if (actionMode == null) {
            actionMode = activity.startSupportActionMode(actionCallback);
        }
        // Toggle item selection state
        adapter.toggleSelection(position);
        // Update action mode title
        int selectedCount = adapter.selectedItems.size();
        // Deselecting the last item finishes the mode, and its onDestroyActionMode resets
        // actionMode to null for the next toggle.
        if (selectedCount == 0) {
            actionMode.finish();
        } else {
            // The title is the count followed directly by the selected string, for example 3 with
            // R.string.selected; invalidate runs onPrepareActionMode again.
            actionMode.setTitle(selectedCount + getString(R.string.selected));
            actionMode.invalidate();
        }
    }

    @Override
    public void onCreateOptionsMenu(@androidx.annotation.NonNull @org.jetbrains.annotations.NotNull Menu menu, @androidx.annotation.NonNull @org.jetbrains.annotations.NotNull MenuInflater inflater) {
        // Removes whatever the menu already holds, so the project menu is inflated once with no
        // items left over.
        menu.clear();
        inflater.inflate(R.menu.menu_project, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search));

        // Hiding the other items on search click and restoring them on collapse or close keeps
        // only the search field showing while it is open.
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(@NonNull @NotNull MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(@NonNull @NotNull MenuItem item) {
                setOtherItemsVisible(menu, searchItem, true); // Restore other items
                return true;
            }
        });

        searchView.setOnSearchClickListener(v -> {
            setOtherItemsVisible(menu, searchItem, false); // Hide other items
        });

        searchView.setOnCloseListener(() -> {
            setOtherItemsVisible(menu, searchItem, true); // Restore other items
            // Returning false lets SearchView carry out its normal close after the items are
            // restored.
            return false;
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    public final void setOtherItemsVisible(Menu menu, MenuItem exceptItem, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Compared by identity, so only this exact search item keeps its visibility.
            if (item != exceptItem) { // Exclude the search item
                item.setVisible(visible);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@androidx.annotation.NonNull @org.jetbrains.annotations.NotNull MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.action_order) {
            // Passes the current sortKey into the view model's selected option before the dialog
            // opens; the dialog receives the same view model.
            viewModel.selectedFilterOption.i(sortKey);
            SortOrderDialog dialog = new SortOrderDialog();
            dialog.locationListener = this;
            dialog.viewModel = viewModel;
            dialog.show(getChildFragmentManager(), SortOrderDialog.TAG);
        }
        // Always defers to super, so the return value comes from the base class even after the
        // sort dialog opens.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public LocationViewModel getViewModel() {
        // Created lazily. onViewCreated calls this first, so code that runs after it finds the
        // field set.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(LocationViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When hidden, the selection ends and the loading flag is lowered, so nothing stays in
        // progress behind the hidden page.
        if (hidden) {
            finishActionMode();
            viewModel.loading.i(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come first, because the code below uses the viewModel field directly and this call
        // fills it.
        getViewModel().setView(this);

        history = new Stack<>();
        actionCallback = new ActionModeCallback();
        if (getArguments() != null) {
            // The project comes only from the arguments; without it the initial load is skipped.
            project = getArguments().getParcelable("project");
        }
        if (project != null) {
            viewModel.loadLocations(project.ref.id, folderId, sortKey);
        }

        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setReverseLayout(false);
        // The fragment fills all three listener slots of the adapter.
        adapter = new IssueAdapter(this, this, this);

        ((FragmentLocationBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((FragmentLocationBinding) binding).recyclerView.setHasFixedSize(true);

        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation_from_bottom);

        // Add item decoration to RecyclerView
        int spacingInPixels = 10;
        ((FragmentLocationBinding) binding).recyclerView.addItemDecoration(new SpacingItemDecoration(spacingInPixels));

        // SwipeCallback is attached through ItemTouchHelper to handle touch gestures on the rows.
        SwipeCallback swipeCallback = new SwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(((FragmentLocationBinding) binding).recyclerView);

        ((FragmentLocationBinding) binding).recyclerView.setLayoutAnimation(controller);
        ((FragmentLocationBinding) binding).recyclerView.setAdapter(adapter);

        ((FragmentLocationBinding) binding).recyclerView.addOnScrollListener(new ScrollListener(this));

        // Only SUCCESS acts: it lowers the loading flag and replaces issues with a copy of the
        // result, so later edits to issues do not touch the list the LiveData holds. LOADING and
        // ERROR leave the screen as it is.
        viewModel.locationsResult.observe(getViewLifecycleOwner(), result -> {
            switch (ResultLiveData.statusOf(result)) {
                case LOADING:
                    break;

                case SUCCESS:
                    viewModel.loading.set(false);
                    setIssues(new ArrayList<IssueItem>(result));
                    adapter.setItems(issues);
                    break;
                case ERROR:
                    break;
            }
        });

        permissionCallback = new DialogCallbacks.DialogListener() {
            @Override
            public void onPositive() {
                permissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES);
            }

            @Override
            public void onNegative() {

            }
        };
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling; filtering already
        // happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every change of the text; returning true marks the change as handled.
        adapter.searchFilter.filter(newText);
        return true;
    }

    public class ActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {

            mode.getMenuInflater().inflate(R.menu.menu_action_mode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Start the animation
            Drawable iconDrawable = item.getIcon();
            // Animated icons start playing when tapped, before the action runs.
            if (iconDrawable instanceof Animatable) {
                ((Animatable) iconDrawable).start();
            }
            int i = item.getItemId();

            if (i == R.id.action_delete) {
                showAlertDialog(getString(R.string.alert), getString(R.string.delete_msg), getString(R.string.ok), getString(R.string.cancel), new DialogCallbacks.DialogListener() {
                    @Override
                    public void onPositive() {
                        // Deletes every selected row for the current folder, then finishes the
                        // mode so the selection is cleared.
                        viewModel.deleteIssues(adapter.selectedItems, folderId);
                        mode.finish();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
                // Returns true to mark the click as handled, even though the deletion waits for
                // the dialog.
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Nulling the field lets the next toggleSelection start a new action mode.
            actionMode = null;
            // isClearing stays true through the full rebind from notifyDataSetChanged. The post
            // below resets it on a later turn of the message queue.
            adapter.isClearing = true;
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            ((FragmentLocationBinding) binding).recyclerView.post(() -> adapter.isClearing = false);
        }
    }

    /**
     * Does nothing when selectedLocation is null. The whole export runs on the executor and the result
     * is shared on the main thread.
     */
    public final void exportProjectZip() {
        try {
            if (selectedLocation != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The steps below read viewModel.exportData and viewModel.photoFileNames
                        // after this call.
                        viewModel.exportLocation(project, selectedLocation);

                        // Perform file creation on the executor
                        final Uri[] zipUri = {null};
                        try {
                            // Zip path: the export name with all whitespace removed (or file when
                            // the name is empty), then an underscore and the current millis; for
                            // example, Site A becomes SiteA_ followed by the timestamp.
                            String filePath = requireContext().getExternalFilesDir("").getPath() + "/"
                                    + (!TextUtils.isEmpty(viewModel.exportData.getName()) ? viewModel.exportData.getName().trim().replaceAll("\\s+", "") : "file")
                                    + "_" + System.currentTimeMillis();

                            ZipExporter zipExporter = new ZipExporter();

                            // project.json goes into a Site_pro folder under the app's external
                            // files directory, which is created if missing.
                            File sitePro = new File(requireContext().getExternalFilesDir(""), "Site_pro");
                            if (!sitePro.exists()) sitePro.mkdir();

                            String jsonData = new JsonSerializer().toJson(viewModel.exportData);
                            String jsonFilePath = sitePro + "/project.json";
                            FileUtils.writeTextFile(sitePro, jsonFilePath, jsonData);

                            ArrayList<String> projectFolderFiles = new ArrayList<>();
                            ArrayList<String> snagFilePaths = new ArrayList<>();

                            // Each project image (photo, drawing, company logo, auditor signature)
                            // is looked up in its own external files subfolder and added only if
                            // the file exists and is not already listed.
                            if (!TextUtils.isEmpty(viewModel.exportData.getPhoto())) {
                                String projectImagePath = requireContext().getExternalFilesDir("ProjectPhoto").getAbsolutePath()
                                        + File.separator + viewModel.exportData.getPhoto();
                                File file = new File(projectImagePath);
                                if (file.exists() && !projectFolderFiles.contains(file.getPath())) {
                                    projectFolderFiles.add(file.getPath());
                                }
                            }

                            if (!TextUtils.isEmpty(viewModel.exportData.getDrawing())) {
                                String projectDrawingPath = requireContext().getExternalFilesDir("ProjectDrawing").getAbsolutePath()
                                        + File.separator + viewModel.exportData.getDrawing();
                                File file = new File(projectDrawingPath);
                                if (file.exists() && !projectFolderFiles.contains(file.getPath())) {
                                    projectFolderFiles.add(file.getPath());
                                }
                            }

                            if (!TextUtils.isEmpty(viewModel.exportData.getCompanyLogo())) {
                                String projectCompanyLogoPath = requireContext().getExternalFilesDir("CompanyLogo").getAbsolutePath()
                                        + File.separator + viewModel.exportData.getCompanyLogo();
                                File file = new File(projectCompanyLogoPath);
                                if (file.exists() && !projectFolderFiles.contains(file.getPath())) {
                                    projectFolderFiles.add(file.getPath());
                                }
                            }

                            if (!TextUtils.isEmpty(viewModel.exportData.getAuditorSignature())) {
                                String projectAuditorSignaturePath = requireContext().getExternalFilesDir("AuditorSignature").getAbsolutePath()
                                        + File.separator + viewModel.exportData.getAuditorSignature();
                                File file = new File(projectAuditorSignaturePath);
                                if (file.exists() && !projectFolderFiles.contains(file.getPath())) {
                                    projectFolderFiles.add(file.getPath());
                                }
                            }

                            // Snag photos come from the ProjectIssue folder, with the same
                            // existence and duplicate checks, and go into a separate list.
                            int size = viewModel.photoFileNames.size();
                            for (int k = 0; k < size; k++) {
                                String filePath2 = requireContext().getExternalFilesDir("ProjectIssue").getAbsolutePath()
                                        + File.separator + viewModel.photoFileNames.get(k);
                                File file = new File(filePath2);
                                if (file.exists() && !snagFilePaths.contains(file.getPath())) {
                                    snagFilePaths.add(file.getPath());
                                }
                            }

                            // The exporter gets the JSON path, both file lists and the target
                            // path; the share step below uses the Uri it returns.
                            zipUri[0] = zipExporter.exportZip(
                                    requireActivity(),
                                    jsonFilePath,
                                    projectFolderFiles,
                                    snagFilePaths,
                                    filePath
                            );
                        } catch (Exception e) {
                            // Any failure while building the zip is printed and leaves zipUri
                            // null.
                            e.printStackTrace();
                        }

                        // Share the file on the main thread
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Sharing and the toast run on the main thread. A null Uri, from
                                // any earlier failure, shows the toast instead.
                                if (zipUri[0] != null) {
                                    // Share the zip file
                                    ShareUtils.shareFile(
                                            requireContext(),
                                            zipUri[0],
                                            project.ref.name
                                    );
                                } else {
                                    Toast.makeText(requireContext(), "Zip file not created.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            // Catches failures while queueing the task; failures inside the task are handled by
            // its own catch.
            e.printStackTrace();
        }
    }
}
