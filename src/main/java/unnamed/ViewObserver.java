package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * The snag list's observer of its loaded snags (kind 2): hands them to the adapter and the page.
 */
public class ViewObserver implements Observer<List<ProjectEntry>> {
    public final SnagListFragment fragment;
    public final int kind;

    public ViewObserver(SnagListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(List<ProjectEntry> items) {
        fragment.setItems(items);
        fragment.adapter.setItems(items);
    }
}
