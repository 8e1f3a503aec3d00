/*
 * Shows a paged, searchable list of reports in a RecyclerView and lets the user select rows for a
 * delete action. The view model's pagedList LiveData is replaced whenever the data should change:
 * on resume, on refresh and on each change of the search text. Each replacement follows the same
 * order: remove observers from the old LiveData, build the new one, then observe it through
 * observeReports. Row taps go through toggleSelection, which opens an action mode on the first
 * selection and ends it when none remain. ActionModeCallback inflates the delete menu and clears
 * the selection state when the mode closes.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.appcompat.widget.SearchView;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.appcompat.view.ActionMode;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.WrapContentLinearLayoutManager;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.reports.ReportViewModel;

public class ReportsFragment extends BaseFragment implements ReportsNavigator,
  ReportHost, SearchView.OnQueryTextListener {

  public static final String TAG = ReportsFragment.class.getSimpleName();
  public ReportAdapter adapter;
  public ActionMode actionMode;
  public ActionModeCallback actionModeCallback;
  public ReportViewModel viewModel;

  /**
   * Observe changes in PagedList
   */
  public final void observeReports() {
    // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed.
    // Calling this twice on one LiveData without removing the first observer adds a second one.
    getViewModel().pagedList.observe(getViewLifecycleOwner(), new ProjectsObserver(this,1));
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_report;
  }

  @Override
  public int getBindingVariable() {
    return 1;
  }

  @Override
  public void enableOptionsMenu() {
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clearing first leaves the menu with only this fragment's items before menu_report is
    // inflated.
    menu.clear();
    inflater.inflate(R.menu.menu_report, menu);

    MenuItem item = menu.findItem(R.id.action_search);
    // Expects the action_search item to carry a SearchView action view; this fragment then
    // receives its query callbacks.
    SearchView searchView = (SearchView) item.getActionView();
    searchView.setOnQueryTextListener(this);
    searchView.setQueryHint(getString(R.string.search));
    super.onCreateOptionsMenu(menu, inflater);
  }
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // Returning false lets the SearchView handle submit in its default way; filtering already
    // happens as the text changes.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String newText) {
    ReportViewModel reportViewModel = this.viewModel;
    // The old LiveData is detached first; otherwise its observer would keep pushing the previous
    // results into the adapter.
    reportViewModel.pagedList.removeObservers(getViewLifecycleOwner());
    // Empty text restores the full report list; any other text builds a search source for that
    // text.
    if (TextUtils.isEmpty(newText)) {
      reportViewModel.pagedList = reportViewModel.createReportPagedList();
    } else {
      // Pages hold 10 items, the first load asks for 10, loading starts 10 items before the end,
      // placeholders are on, and the number of loaded items has no cap.
      PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).setInitialLoadSizeHint(10).setEnablePlaceholders(true).setPrefetchDistance(10).setMaxSize(Integer.MAX_VALUE).build();
      final ReportSearchSourceFactory newList = new ReportSearchSourceFactory(newText,
        reportViewModel.repository, false);
      // Loading starts at key 0 and runs on the IO executor, which keeps queries off the main
      // thread.
      reportViewModel.pagedList = new LivePagedListBuilder<Integer, ReportFile>(newList, config).setInitialLoadKey(0)
        .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor()).build();
    }
    this.observeReports();
    // Returning true marks the text change as handled by this listener.
    return true;
  }

  @Override
  public void onResume() {
    super.onResume();
    ReportViewModel reportViewModel = this.viewModel;
    if (reportViewModel != null) {
      // Rebuilding the list on every resume picks up reports changed while the fragment was
      // paused. The first resume has no list yet.
      if (reportViewModel.pagedList != null) {
        reportViewModel.pagedList.removeObservers(getViewLifecycleOwner());
      }
      reportViewModel.pagedList = reportViewModel.createReportPagedList();
      this.observeReports();
    }

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Reads the viewModel field directly, so it must already have been assigned (getViewModel is
    // the only assignment shown) or this throws NullPointerException.
    viewModel.setView(this);
    actionModeCallback = new ActionModeCallback();
    LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    layoutManager.setReverseLayout(false);
    adapter = new ReportAdapter(this);
    ((FragmentReportBinding) this.binding).recyclerView.setLayoutManager(layoutManager);
    ((FragmentReportBinding) this.binding).recyclerView.setHasFixedSize(true);
    // Rows animate in from the bottom when the list is laid out.
    final LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(),
      R.anim.layout_animation_from_bottom);
    ((FragmentReportBinding) ReportsFragment.this.binding).recyclerView.setLayoutAnimation(controller);
    ((FragmentReportBinding) this.binding).recyclerView.setAdapter(adapter);
    ((FragmentReportBinding) this.binding).recyclerView.addOnScrollListener(new ReportListListener(this));
  }

  @Override
  public ReportViewModel getViewModel() {
    // Created lazily on the first call; ViewModelProvider scoped to this fragment returns the same
    // instance afterwards.
    if (viewModel == null) {
      viewModel = new ViewModelProvider(this).get(ReportViewModel.class);
    }
    return viewModel;
  }

  @Override
  public void refreshReports() {
    ReportViewModel reportViewModel = this.viewModel;
    // Unlike onResume, this does not check for null, so pagedList and viewModel must already exist
    // when it is called.
    reportViewModel.pagedList.removeObservers(getViewLifecycleOwner());
    reportViewModel.pagedList = reportViewModel.createReportPagedList();
    this.observeReports();
  }

  public final void toggleSelection(int position) {
    if (actionMode == null) {
      // The first toggled row opens the contextual action mode; later toggles reuse it.
      actionMode = activity.startSupportActionMode(actionModeCallback);
    }
    ReportAdapter reportAdapter = this.adapter;
    // Records the last toggled position in a static field shared by every ReportAdapter.
    ReportAdapter.selectedIndex = position;
    // A selected row is removed from both the selection and animation maps, and an unselected row
    // is added to both. Example: with {2} selected, tapping 2 leaves none and ends the mode, while
    // tapping 5 gives {2, 5} and the title "2".
    if (reportAdapter.selectedItems.get(position, false)) {
      reportAdapter.selectedItems.delete(position);
      reportAdapter.animatedItems.delete(position);
    } else {
      reportAdapter.selectedItems.put(position, true);
      reportAdapter.animatedItems.put(position, true);
    }
    reportAdapter.notifyItemChanged(position);
    int count = adapter.selectedItems.size();
    if (count == 0) {
      // Finishing the mode triggers onDestroyActionMode, which clears the adapter state and nulls
      // actionMode.
      actionMode.finish();
    } else {
      actionMode.setTitle(String.valueOf(count));
      // invalidate asks the callback to prepare the menu again; onPrepareActionMode returns false,
      // meaning nothing changed.
      actionMode.invalidate();
    }
  }


  @Override
  public void openCreateReport() {
    // Passes an explicit null under the "project" key, so no project object is attached.
    startActivity(new Intent(ReportsFragment.this.getContext(), CreateReportActivity.class)
      .putExtra("project", (Parcelable) null));
  }

  public class ActionModeCallback implements ActionMode.Callback {

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      mode.getMenuInflater().inflate(R.menu.menu_action_mode, menu);
      return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      // False tells the framework the menu was not updated.
      return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      Drawable icon = item.getIcon();
      // Animated menu icons play their animation when clicked.
      if (icon instanceof Animatable) {
        ((Animatable) icon).start();
      }
      switch (item.getItemId()) {
        case R.id.action_delete:
          // No deletion happens in this method: it only shows a confirmation dialog carrying a
          // ReportActionCallback.
          ReportsFragment.this.showAlertDialog(getString(R.string.alert),
            getString(R.string.delete_msg),getString(R.string.ok),
            getString(R.string.cancel),new ReportActionCallback(ReportsFragment.this));
          return true;
        default:
          // Items other than delete are reported as not handled.
          return false;
      }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
      // Clearing the field lets the next toggleSelection start a fresh action mode.
      ReportsFragment.this.actionMode = null;
      adapter.resetAnimations = true;
      adapter.selectedItems.clear();
      // Every row is rebound after the selection is cleared; the posted IndexedRunnable runs later
      // on the UI thread, after this callback returns.
      adapter.notifyDataSetChanged();
      ((FragmentReportBinding) ReportsFragment.this.binding).recyclerView.post(new IndexedRunnable(ReportsFragment.this,7));
    }
  }
}
