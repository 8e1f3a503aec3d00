/*
 * Runs the report-sharing screen: it pre-fills filter fields from a project passed in the intent,
 * loads projects, assignees and categories through the repository, and turns the filters into a
 * report that a background task packages. Each repository stream is read on the io scheduler and
 * delivered on the ui scheduler into a LiveData on the view model, which observers bound to this
 * activity then consume. On generate, the view model builds the report on the calling thread, and
 * the activity swaps the form for a progress view and queues a ZipShareTask on a single-thread
 * executor. That executor is shut down when the activity is destroyed.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.share;

import android.app.DatePickerDialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.LiveDataSetConsumer;
import unnamed.ItemPage;
import unnamed.Project;
import unnamed.RxFunctions;
import unnamed.ClearFormClickListener;
import unnamed.ProjectsObserver;
import unnamed.GenerateClickListener;
import unnamed.ProjectItemClickListener;
import unnamed.CategoryListObserver;
import unnamed.ZipShareTask;
import unnamed.ShareNavigator;
import unnamed.DatePickerListener;
import unnamed.ProjectListObserver;
import unnamed.ShareActivityBinding;
import unnamed.ShareActivityBase;
import unnamed.LiveDataPostConsumer;
import unnamed.DateFormatter;

public class ShareActivity extends ShareActivityBase implements ShareNavigator {
    public ShareViewModel viewModel;
    public List<Project> projects;
    public Project project;
    public String filterText;
    /**
     * With a single worker thread, share tasks run one at a time in the order they were queued.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    /**
     * Builds the filtered report and, if it has at least one issue, starts packaging it in the
     * background; otherwise it shows a short toast.
     */
    public final void generateReport() {
        try {
            final ItemPage trReport = viewModel.buildReport(project);

            // buildReport replaces viewModel.issues with the result of the filtered query, so this
            // count is for the current filters, not an earlier run.
            if (viewModel.issues.size() > 0) {
                // The progress layout stays visible while a task is pending, so a second tap
                // cannot queue another task until the layout is hidden again.
                if (((ShareActivityBinding) binding).progressLayout.getVisibility() == View.GONE) {
                    ((ShareActivityBinding) binding).progressLayout.setVisibility(View.VISIBLE);
                    ((ShareActivityBinding) binding).filtersLayout.setVisibility(View.GONE);
                    ((ShareActivityBinding) binding).buttonsLayout.setVisibility(View.GONE);
                    executor.execute(new ZipShareTask(this, trReport));
                }
            } else {
                Toast.makeText(this, getString(R.string.no_issue_found), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the SIZE column of the first row the content resolver returns and divides by 1024 with
     * integer division, which truncates. For example, 1500 bytes gives 1 and 1023 bytes gives 0.
     * The URI must resolve to a cursor with at least one row.
     */
    public final int getFileSizeKb(Uri uri) {
        Cursor returnCursor = getContentResolver().query(uri, null, null, null, null);
        int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
        returnCursor.moveToFirst();
        int size = returnCursor.getInt(sizeIndex) / 1024;
        returnCursor.close();
        return size;
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setUp() {
        ShareViewModel shareViewModel;
        // The extra can be absent, which leaves project null; populateFilters then changes
        // nothing.
        project = getIntent().getParcelableExtra("project_detail");
        // The view is attached before the listeners and subscriptions below, which may call back
        // into it.
        viewModel.setView(this);
        // Runs before the subscriptions, so the form already shows the project's values when the
        // lists arrive.
        populateFilters();
        ((ShareActivityBinding) binding).clearFiltersButton.setOnClickListener(new ClearFormClickListener(this));
        ((ShareActivityBinding) binding).generateButton.setOnClickListener(new GenerateClickListener(this));
        ((ShareActivityBinding) binding).projectDropdown.setOnItemClickListener(new ProjectItemClickListener(this));
        String title = getString(R.string.share);
        setSupportActionBar(((ShareActivityBinding) binding).toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        shareViewModel = viewModel;
        // Projects come back newest first by created_date; each subscription is kept in the view
        // model's disposables container.
        shareViewModel.disposables.add(shareViewModel.repository.getProjects("created_date", "DESC")
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.ui())
                .subscribe(new LiveDataPostConsumer(viewModel.projectsLiveData, 7),
                        RxFunctions.errorConsumer, RxFunctions.emptyAction, RxFunctions.emptyConsumer)
        );

        shareViewModel = viewModel;
        shareViewModel.disposables.add(shareViewModel.repository.getAssignees()
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.ui())
                .subscribe(new LiveDataSetConsumer(viewModel.assignees, 8),
                        RxFunctions.errorConsumer, RxFunctions.emptyAction, RxFunctions.emptyConsumer)
        );

        shareViewModel = viewModel;
        shareViewModel.disposables.add(shareViewModel.repository.getCategories()
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.ui())
                .subscribe(new LiveDataSetConsumer(viewModel.categories, 7),
                        RxFunctions.errorConsumer, RxFunctions.emptyAction, RxFunctions.emptyConsumer)
        );

        // The activity is the lifecycle owner, so each observer only gets updates while the screen
        // is active.
        viewModel.projectsLiveData.observe(this, new ProjectListObserver(this, 1));

        viewModel.assignees.observe(this, new ProjectsObserver(this, 2));

        viewModel.categories.observe(this, new CategoryListObserver(this, 3));
    }

    /**
     * Copies the passed project into the filter fields: its name, its code as the status, and its
     * start date, formatted dd-MMM-yyyy, as the created-from date. A blank code clears the status.
     * A start date also clears the fix-by date.
     */
    public void populateFilters() {
        Project project = this.project;
        if (project != null) {
            if (project.ref.name != null && !project.ref.name.isEmpty()) {
                viewModel.projectName.set(project.ref.name);
            }
            if (project.ref.code != null && !project.ref.code.isEmpty()) {
                viewModel.status.set(project.ref.code);
            } else {
                // clear the status filter
                if ("" != viewModel.status.value) {
                    // The value is written directly and notifyChange is called by hand so that
                    // bound views refresh.
                    viewModel.status.value = "";
                    viewModel.status.notifyChange();
                }
            }
            if (project.ref.startDate != null) {
                viewModel.createdFrom.set(DateFormatter.format("dd-MMM-yyyy", project.ref.startDate));
                if ("" != viewModel.fixByDate.value) {
                    viewModel.fixByDate.value = "";
                    viewModel.fixByDate.notifyChange();
                }
            }
        }
    }


    /**
     * Opens a date dialog set to today; viewId is passed to the listener so the picked date goes
     * to the field that asked for it.
     */
    @Override
    public void showDatePicker(final int viewId) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerListener(this, viewId, 2), calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        );
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Home closes the screen, and the item is still passed to the superclass in every case.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown stops new tasks from being accepted but lets a task already queued or running
        // finish.
        executor.shutdown();
    }
}
