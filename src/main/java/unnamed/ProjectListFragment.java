/*
 * Shows the user's projects in a RecyclerView fed by ProjectViewModel's projectsLiveData, with
 * search filtering, a sort dialog, pull-to-refresh, multi-selection in a contextual action mode,
 * and export of the selected project as a zip that is then shared. onViewCreated wires the view
 * model, the adapter and the ActionModeCallback, and the other callbacks rely on these fields
 * being set. Selection state lives in the adapter's selectedItems and animationItemsIndex and in
 * actionMode, which toggleSelection and onDestroyActionMode keep in step. Export reads
 * selectedProject, builds the archive on a single-thread executor and hands the result back to the
 * main thread through a Handler.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.Settings;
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
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.WrapContentLinearLayoutManager;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.projects.ProjectViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Acts as the view for ProjectViewModel and as the listener for the adapter, the search box and
 * the sort dialog. The adapter gets this fragment as three separate listener arguments.
 */
public class ProjectListFragment extends BaseFragment implements ProjectView, ProjectListHost, SearchView.OnQueryTextListener, ListInteractionListener, SelectionListener {
    public static final String TAG = ProjectListFragment.class.getSimpleName();
    /**
     * This key is passed to every loadProjects call. onOptionsItemSelected copies it into the view
     * model's searchText before it opens the sort dialog.
     */
    public String orderBy = "order_by";
    public ProjectViewModel viewModel;
    public ProjectListAdapter adapter;
    /**
     * Holds the last list passed to showProjects; processProjects reads it.
     */
    public List<Project> projects;
    /**
     * Non-null only while the contextual selection bar is shown. onDestroyActionMode sets it back
     * to null, so the next toggleSelection starts a fresh mode.
     */
    public ActionMode actionMode;
    public ActionModeCallback actionModeCallback;
    /**
     * exportProject does no work while this is null.
     */
    public Project selectedProject;
    /**
     * A new executor and a new main-thread handler are created on each export.
     */
    public ExecutorService executor;
    public Handler handler;
    /**
     * Built in onViewCreated. On confirm it opens this app's system settings page, and the
     * permission dialogs below pass it to both of their dialog variants.
     */
    public BaseMvvmActivity.DialogListener dialogListener;
    public LinearLayoutManager layoutManager;
    /**
     * This is registered as a field initializer, so registration happens before the fragment is
     * created, as the activity-result API requires. If the permission is granted, export runs. If
     * the system advises a rationale, an info dialog with OK and Cancel is shown. Otherwise only
     * an alert with OK is shown, and confirming either dialog opens the settings page.
     */
    public ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            exportProject();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), "android.permission.READ_MEDIA_IMAGES")) {
            DialogHelper.showConfirmDialog(requireContext(),
                    getString(R.string.info),
                    getString(R.string.permission_message),
                    getString(R.string.ok),
                    getString(R.string.cancel),
                    dialogListener);
        } else {
            DialogHelper.showConfirmDialog(requireContext(),
                    getString(R.string.alert),
                    getString(R.string.permission_message),
                    getString(R.string.ok),
                    null,
                    dialogListener);
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project;
    }

    @Override
    public void openAddProject() {
        // Any open selection is closed before leaving the list, so no selected rows remain when
        // the user comes back.
        finishActionMode();

        Intent addProjectIntent = new Intent(getActivity(), AddProjectActivity.class);
        // The intent carries no project and action type 1. Request code 1 reloads the list in
        // onActivityResult only on RESULT_OK.
        addProjectIntent.putExtra("project", (Parcelable) null);
        addProjectIntent.putExtra("screen_action_type", 1);

        this.startActivityForResult(addProjectIntent, 1);
    }

    @Override
    public void onReset() {

    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void showProjects(List<Project> projectList) {
        // Only stores the reference. The adapter and the empty-state view are updated by the
        // LiveData observer set up in onViewCreated.
        Logger.log(TAG, projectList.toString());
        projects = projectList;
    }

    @Override
    public void enableOptionsMenu() {
        setHasOptionsMenu(true);
    }

    @Override
    public void reloadProjects() {
        // Hides any shown progress before it asks the view model to query again with the current
        // order key.
        hideProgress();
        viewModel.loadProjects(orderBy);
    }

    public final void finishActionMode() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    /**
     * The first selection starts the action mode. Each call flips the row in selectedItems and
     * animationItemsIndex together and then rebinds that one row. For example, tapping row 3 with
     * nothing selected gives a count of 1 and a title of "1 selected". Tapping row 3 again drops
     * the count to 0 and finishes the mode.
     */
    public final void toggleSelection(int position) {

        if (actionMode == null) {
            actionMode = activity.startSupportActionMode(actionModeCallback);
        }

        // This is set before notifyItemChanged so that the rebind of this row can see which index
        // was just toggled.
        ProjectListAdapter.currentSelectedIndex = position;
        if (adapter.selectedItems.get(position, false)) {
            adapter.selectedItems.delete(position);
            adapter.animationItemsIndex.delete(position);
        } else {
            adapter.selectedItems.put(position, true);
            adapter.animationItemsIndex.put(position, true);
        }
        adapter.notifyItemChanged(position);
        int count = adapter.selectedItems.size();

        // Finishing runs onDestroyActionMode, which clears the selection and nulls actionMode.
        if (count == 0) {
            actionMode.finish();
        } else {
            // The count is joined to the resource text, which starts with its space (" selected").
            actionMode.setTitle(count + getString(R.string.selected));
            // Invalidate calls onPrepareActionMode, which reports no menu change.
            actionMode.invalidate();
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing first keeps repeated calls from stacking a second copy of menu_project.
        menu.clear();
        inflater.inflate(R.menu.menu_project, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search));
        // While search is open, every other menu item is hidden. Collapsing the item or closing
        // the SearchView shows them again.
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                setOtherItemsVisible(menu, searchItem, true);
                return true;
            }
        });

        searchView.setOnSearchClickListener(v -> {
            setOtherItemsVisible(menu, searchItem, false);
        });

        searchView.setOnCloseListener(() -> {
            setOtherItemsVisible(menu, searchItem, true);
            // Returning false leaves SearchView to run its own close behaviour after the items are
            // restored.
            return false;
        });

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Items are compared by identity, so only the passed search item keeps its visibility.
     */
    public final void setOtherItemsVisible(Menu menu, MenuItem item, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem != item) {
                menuItem.setVisible(visible);
            }
        }
    }

    @Override
    public void processProjects() {
        ProjectViewModel model = viewModel;
        List<Project> projectList = projects;
        // A null or empty list starts no work. The subscription goes into the model's disposables
        // so the model can dispose of it.
        if (projectList != null && !projectList.isEmpty()) {
            // work on the io scheduler, deliver the result on the ui scheduler
            model.disposables.add(new ObservableJust<>(projectList).g(new ProjectListFunction(model, 0))
                    .subscribeOn(model.schedulers.io()).observeOn(model.schedulers.ui())
                    .subscribe(new ProjectListConsumer(model), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1, 3 and 4 reload only when the launched screen returned RESULT_OK. Code 2
        // reloads whatever the result.
        switch (requestCode) {
            case 1:
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.loadProjects(orderBy);
                }
                break;
            case 2:
                viewModel.loadProjects(orderBy);
                break;
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.loadProjects(orderBy);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is hidden, the open selection closes and isLoading is forced to false.
        // This keeps a stale refresh spinner from showing when the fragment returns.
        if (hidden) {
            finishActionMode();
            viewModel.isLoading.setValue(false);
        }
    }

    @Override
    public ProjectViewModel getViewModel() {
        // Created lazily. A ViewModelProvider scoped to this fragment returns the same instance on
        // later calls and across configuration changes.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ProjectViewModel.class);
        }
        return viewModel;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bind view
        getViewModel().setView(this);

        // The load is requested before the observer is registered. LiveData still delivers the
        // latest value to an observer once that observer becomes active.
        viewModel.loadProjects(orderBy);
        actionModeCallback = new ActionModeCallback();
        // Every emission shows the empty state only for an empty list, syncs the refresh spinner with isLoading and sets
        // the pull-to-refresh action again.
        viewModel.projectsLiveData.observe(getViewLifecycleOwner(), projectList -> {
            // The adapter is assigned further down in this method. This still works because the
            // view lifecycle owner is not yet started here, and LiveData only dispatches to
            // started observers, which happens after onViewCreated returns.
            showProjects(projectList);
            adapter.setItems(projectList);
            ((FragmentProjectBinding) binding).rootLayout.setVisibility(projectList == null || projectList.isEmpty() ? View.VISIBLE : View.GONE);
            ((FragmentProjectBinding) binding).swipeRefreshLayout.setRefreshing(viewModel.isLoading.getValue());
            ((FragmentProjectBinding) binding).swipeRefreshLayout.setOnRefreshListener(() -> viewModel.loadProjects(orderBy));
        });

        // Cancel does nothing, so dismissing the dialog simply leaves the permission denied.
        dialogListener = new BaseMvvmActivity.DialogListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // This produces a package-scheme URI naming this app, which is the data that the
                // application-details settings action expects.
                Uri uri = Uri.fromParts("package", requireContext().getPackageName(), null);
                intent.setData(uri);
                requireContext().startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        };

        layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Vertical and not reversed, so the first project in the list is drawn at the top.
        layoutManager.setReverseLayout(false);

        // The adapter starts with an empty list and is filled by the projectsLiveData observer.
        adapter = new ProjectListAdapter(new ArrayList<>(), this, this, this);

        ((FragmentProjectBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((FragmentProjectBinding) binding).recyclerView.setHasFixedSize(true);


        int resId = R.anim.layout_animation_from_bottom;
        // The layout animation makes rows enter from the bottom when the list is first laid out.
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), resId);

        SpacingItemDecoration spaceDecoration = new SpacingItemDecoration(10);
        ((FragmentProjectBinding) binding).recyclerView.addItemDecoration(spaceDecoration);

        // Set CallBacks
        SwipeCallback swipeCallback = new SwipeCallback(adapter);
        // Swipe gestures on rows are passed to SwipeCallback, which holds the adapter.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(((FragmentProjectBinding) binding).recyclerView);

        ((FragmentProjectBinding) binding).recyclerView.setLayoutAnimation(animation);
        ((FragmentProjectBinding) binding).recyclerView.setAdapter(adapter);

        ((FragmentProjectBinding) binding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The cast holds because the manager set above is a LinearLayoutManager subclass.
                // Each scroll-state change logs the first visible position.
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                Logger.log("FirstVisibleItemPosition ->", String.valueOf(position));
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the action mode when the fragment is destroyed, so the bar does not stay on the
        // activity.
        finishActionMode();
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Each keystroke runs the adapter's Filter. Android's Filter does the filtering off the
        // main thread and publishes the results back to it.
        adapter.filter.filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The list is already filtered on each change, so submit is left to SearchView's default
        // handling.
        return false;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_order) {
            // The current order key is seeded into searchText so the sort dialog can show it. The
            // dialog shares this view model and reports back to this fragment as its listener.
            viewModel.searchText.setValue(orderBy);
            SortDialogFragment dialogFragment = new SortDialogFragment();
            dialogFragment.listener = this;
            dialogFragment.viewModel = viewModel;
            dialogFragment.show(getChildFragmentManager(), SortDialogFragment.TAG);
        }
        // Returns the base class result even when the sort item was handled here.
        return super.onOptionsItemSelected(item);
    }

    public final void exportProject() {
        try {
            if (selectedProject != null) {
                showProgress();
                executor = Executors.newSingleThreadExecutor();
                handler = new Handler(Looper.getMainLooper());
                // A one-element array lets the background lambda store its result, because a
                // lambda can capture only effectively final locals.
                Uri[] uri = new Uri[1];
                executor.execute(() -> {
                    uri[0] = null;

                    // Load the project's locations and issues
                    long projectId = selectedProject.ref.id;
                    // locationNodes and projectTrees must be loaded before buildLocations and
                    // buildSites run, since both read these view model fields. The issue query
                    // joins the id into the SQL text, and the id is a long, so only digits are
                    // added.
                    viewModel.locationNodes = viewModel.repository.getLocationNodes(projectId);
                    String query = "SELECT * FROM ProjectIssue WHERE Is_deleted = 0  AND project_id = "
                            + selectedProject.ref.id.longValue() + " ";
                    viewModel.projectTrees = viewModel.repository.getProjectTrees(query);
                    ArrayList<ItemLocation> locations = viewModel.buildLocations(0L);
                    ArrayList<IssueImage> photos = viewModel.buildSites(0L);

                    ItemPage itemPage = new ItemPage();
                    itemPage.setIssues(locations);
                    itemPage.setPhotos(photos);
                    itemPage.setProjectName(selectedProject.ref.name);
                    itemPage.setClientName(selectedProject.ref.clientName);
                    itemPage.setAddress(selectedProject.ref.address);
                    itemPage.setContactName(selectedProject.ref.contactName);
                    itemPage.setProjectKey(selectedProject.ref.reference);
                    itemPage.setProjectDate(selectedProject.ref.createdDate);
                    itemPage.setStartDate(selectedProject.ref.startDate);
                    itemPage.setEndDate(selectedProject.ref.endDate);
                    // Some fields are filled from differently named project columns: description
                    // becomes the inspector, notes become the company name and code becomes the
                    // status.
                    itemPage.setInspector(selectedProject.ref.description);
                    itemPage.setCompanyName(selectedProject.ref.notes);
                    itemPage.setLogoName(selectedProject.ref.logoFileName);
                    itemPage.setPhotoName(selectedProject.ref.photoFileName);
                    itemPage.setDrawingName(selectedProject.ref.drawingFileName);
                    itemPage.setSignatureName(selectedProject.ref.signatureFileName);
                    itemPage.setStatus(selectedProject.ref.code);

                    // Generate the zip
                    final ArrayList<String> imagePaths = new ArrayList<>();
                    final ArrayList<String> locationPaths = new ArrayList<>();

                    try {
                        // The archive path is the app's external files root, then the project name
                        // with all whitespace removed, then "_" and the current millis. For
                        // example, "Site A 1" becomes "SiteA1_" followed by the timestamp. An
                        // empty name uses "file" instead.
                        String targetPath = requireContext().getExternalFilesDir("").getPath() + "/"
                                + (!TextUtils.isEmpty(itemPage.getProjectName()) ? itemPage.getProjectName().trim().replaceAll("\\s+", "") : "file") + "_" + System.currentTimeMillis();
                        ZipArchiver zipArchiver = new ZipArchiver();
                        // The JSON is written into the Site_pro folder, which is created if
                        // needed. The result of mkdir is not checked.
                        File dir = new File(requireContext().getExternalFilesDir(""), "Site_pro");
                        if (!dir.exists())
                            dir.mkdir();
                        String filePath = dir + "/project.json";

                        FileUtils.writeTextFile(dir, filePath, new JsonSerializer().serialize(itemPage));

                        // Photos
                        if (!TextUtils.isEmpty(itemPage.getPhotoName())) {
                            String projectPhoto = requireContext().getExternalFilesDir("ProjectPhoto").getAbsolutePath() + File.separator + itemPage.getPhotoName();
                            File photoFile = new File(projectPhoto);
                            if (photoFile.exists() && !imagePaths.contains(photoFile.getPath())) {
                                imagePaths.add(photoFile.getPath());
                            }
                        }
                        // Drawings
                        if (!TextUtils.isEmpty(itemPage.getDrawingName())) {
                            String projectPhoto = requireContext().getExternalFilesDir("ProjectDrawing").getAbsolutePath() + File.separator + itemPage.getDrawingName();
                            File photoFile = new File(projectPhoto);
                            if (photoFile.exists() && !imagePaths.contains(photoFile.getPath())) {
                                imagePaths.add(photoFile.getPath());
                            }
                        }
                        // Logos
                        if (!TextUtils.isEmpty(itemPage.getLogoName())) {
                            String projectPhoto = requireContext().getExternalFilesDir("CompanyLogo").getAbsolutePath() + File.separator + itemPage.getLogoName();
                            File photoFile = new File(projectPhoto);
                            if (photoFile.exists() && !imagePaths.contains(photoFile.getPath())) {
                                imagePaths.add(photoFile.getPath());
                            }
                        }
                        // Signatures
                        if (!TextUtils.isEmpty(itemPage.getSignatureName())) {
                            String projectPhoto = requireContext().getExternalFilesDir("AuditorSignature").getAbsolutePath() + File.separator + itemPage.getSignatureName();
                            File photoFile = new File(projectPhoto);
                            if (photoFile.exists() && !imagePaths.contains(photoFile.getPath())) {
                                imagePaths.add(photoFile.getPath());
                            }
                        }

                        // Every issue photo is resolved in the ProjectIssue folder and collected
                        // into locationPaths, apart from imagePaths, so the two groups reach
                        // exportZip as separate lists.
                        for (int i = 0; i < viewModel.projectTrees.size(); i++) {
                            ProjectEntry pItem = viewModel.projectTrees.get(i);
                            List<IssuePhoto> photoList = pItem.photos;
                            for (int j = 0; j < photoList.size(); j++) {
                                IssuePhoto photo = photoList.get(j);
                                String projectPhoto = requireContext().getExternalFilesDir("ProjectIssue").getAbsolutePath() + File.separator + photo.mediaName;
                                File photoFile = new File(projectPhoto);
                                if (photoFile.exists() && !locationPaths.contains(photoFile.getPath())) {
                                    locationPaths.add(photoFile.getPath());
                                }
                            }
                        }

                        // Any exception in the zip step is printed and leaves uri[0] null, which
                        // the main-thread callback reports as a failed export.
                        uri[0] = zipArchiver.exportZip(requireContext(), filePath, imagePaths, locationPaths, targetPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // UI work must run on the main thread, so the result goes back through the
                    // handler bound to the main looper.
                    handler.post(() -> {
                        hideProgress();
                        // A fragment left while the zip was made has no context to share from.
                        if (uri[0] != null && isAdded()) {
                            ShareUtils.shareZip(requireContext(), uri[0], selectedProject.ref.name);
                        } else if (isAdded()) {
                            Toast.makeText(requireContext(), "Zip file not created.", Toast.LENGTH_SHORT).show();
                        }
                        // The executor runs only this one task, so shutting it down here ends its
                        // thread.
                        executor.shutdown();
                    });
                });
            }
        } catch (Exception e) {
            // Hide dialog
            hideProgress();
            // Only errors thrown on the calling thread, up to and including execute, reach this
            // catch. The background task catches the failures of its zip step itself.
            e.printStackTrace();
            executor.shutdown();
        }
    }

    /**
     * Drives the contextual bar shown while rows are selected, and offers delete for the
     * selection.
     */
    public class ActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // menu_action_mode is inflated once when the mode starts.
            mode.getMenuInflater().inflate(R.menu.menu_action_mode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu did not change on invalidate.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            Drawable menuItemIcon = item.getIcon();
            // An animated icon on the tapped item is started before the action is handled.
            if (menuItemIcon instanceof Animatable) {
                Animatable animatable = (Animatable) menuItemIcon;
                animatable.start();
            }

            if (item.getItemId() == R.id.action_delete) {
                // Delete first asks for confirmation. The outcome is left to
                // DeleteConfirmListener, which gets this fragment, and returning true marks the
                // click as handled.
                showAlertDialog(getString(R.string.alert), getString(R.string.delete_msg), getString(R.string.ok), getString(R.string.cancel), new DeleteConfirmListener(ProjectListFragment.this));
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // actionMode is nulled so toggleSelection creates a new mode on the next selection.
            actionMode = null;
            // The selection is cleared and every row is rebound. closing stays true until the
            // runnable posted to the RecyclerView runs on the main thread, which is after this
            // method returns.
            adapter.closing = true;
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            ((FragmentProjectBinding) binding).recyclerView.post(() -> {
                adapter.closing = false;
            });
        }
    }
}
