/*
 * Adapter for the location list. setItems keeps the full list in allItems and shows a copy in
 * items, which the search filter replaces and drag moves reorder. Filtering and drops write the
 * shown list back to the fragment's issues field, and a drop also calls the fragment's
 * processProjects so the new order is stored. Selected rows are tracked by position in
 * selectedItems, which drives each row's activated state and which popup menu a row opens.
 */
package unnamed;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import androidx.appcompat.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Rows of the location list (adapter_location): selection for the action mode, search filter and
 * the row popup (CallbackHandler kind 11).
 */
public class IssueAdapter extends RecyclerView.Adapter<IssueAdapter.IssueViewHolder> implements SwipeCallback.MovableAdapter {
    public final LocationFragment fragment;
    public final LocationActionListener listener;
    public final Object selectionListener;
    /**
     * Unfiltered source for searchFilter. items is the list actually shown, and it may be a
     * filtered subset or a reordered copy.
     */
    public List<IssueItem> allItems = new ArrayList<>();
    public List<IssueItem> items = new ArrayList<>();
    /**
     * Keyed by adapter position; a present key means that row is selected.
     */
    public final SparseBooleanArray selectedItems = new SparseBooleanArray();
    public boolean isClearing;

    public IssueAdapter(LocationFragment fragment, LocationActionListener listener, Object selectionListener) {
        this.fragment = fragment;
        this.listener = listener;
        this.selectionListener = selectionListener;
    }

    public void setItems(List<IssueItem> list) {
        // A null list becomes empty. items is a separate copy, so filtering and swaps never
        // reorder allItems.
        allItems = list != null ? list : new ArrayList<>();
        items = new ArrayList<>(allItems);
        notifyDataSetChanged();
    }

    /** Keeps the locations whose name contains the query, ignoring case. */
    public final Filter searchFilter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence text) {
            List<IssueItem> found = new ArrayList<>();
            for (IssueItem item : allItems) {
                String name = item.location != null ? item.location.locationName : null;
                // An empty or null query keeps every item, while an item without a location or
                // name is dropped once a query is typed. Example: query "Fl" keeps "Floor 2"
                // because both sides are lower-cased.
                if (text == null || text.length() == 0 || (name != null && name.toLowerCase().contains(text.toString().toLowerCase()))) {
                    found.add(item);
                }
            }
            FilterResults results = new FilterResults();
            results.values = found;
            results.count = found.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void publishResults(CharSequence text, FilterResults results) {
            // Filter publishes on the main thread. The fragment gets the same list object, so its
            // issues follow what the list shows.
            items = (List<IssueItem>) results.values;
            fragment.issues = items;
            notifyDataSetChanged();
        }
    };

    /** A dragged row moves in the list; the order is stored when it is dropped. */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps in items only. allItems keeps its old order, so a new filter pass starts from the
        // order before the drag.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDropped() {
        // Hands the reordered list to the fragment before processProjects, so that call works on
        // the new order.
        fragment.issues = items;
        fragment.processProjects();
    }

    public void toggleSelection(int position) {
        // Deleting rather than storing false keeps selectedItems.size() equal to the number of
        // selected rows, which onMenuClick relies on.
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }

    @Override
    public IssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SnagItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_location, parent, false);
        return new IssueViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(IssueViewHolder holder, int position) {
        IssueItem item = items.get(position);
        holder.item = item;
        SnagItemModel model = new SnagItemModel(holder);
        if (item.location != null) {
            model.assigneeName.set(item.location.getLocationName());
            model.dueDate.set(item.location.createdDate);
        }
        // Search results carry their own child count; other rows use locationCount.
        int subLocations = item instanceof LocationSearchItem ? ((LocationSearchItem) item).childCount : item.locationCount;
        model.subLocations.set(String.valueOf(subLocations));
        model.snagCount.set(String.valueOf(item.issueCount));
        holder.binding.setItemModel(model);
        // The activated state draws the row as selected. executePendingBindings applies the model
        // now instead of on the next frame, so a recycled row never briefly shows its previous
        // item.
        holder.binding.getRoot().setActivated(selectedItems.get(position, false));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final IssueAdapter owner = IssueAdapter.this;
        public IssueItem item;

        public ViewHolder(View view) {
            super(view);
        }

        /** The row's popup: copy, edit, delete, share. */
        public void onMenuClick(View anchor) {
            PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
            // Any selection at all switches to the multi-item menu.
            popup.inflate(selectedItems.size() > 0 ? R.menu.menu_snag_options_sel : R.menu.menu_snag_options);
            // Kind 11 tells CallbackHandler to treat the clicks as this row's menu actions.
            popup.setOnMenuItemClickListener(new CallbackHandler(this, 11));
            popup.show();
        }
    }

    public class IssueViewHolder extends ViewHolder implements SnagItemModel.ItemCallback {
        public final SnagItemBinding binding;
        public final IssueAdapter adapter = IssueAdapter.this;

        public IssueViewHolder(SnagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
