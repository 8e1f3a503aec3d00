/*
 * Logs the position of the first visible row each time the reports list's scroll state changes;
 * nothing else uses it.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll of the reports list: logs the first visible row.
 */
public final class ReportListListener extends RecyclerView.OnScrollListener {
    public final ReportsFragment fragment;

    public ReportListListener(ReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager gives this position; with any other layout manager, or none,
        // nothing is logged.
        if (manager instanceof LinearLayoutManager) {
            Logger.log("FirstVisibleItemPosition ->", String.valueOf(((LinearLayoutManager) manager).findFirstVisibleItemPosition()));
        }
    }
}
