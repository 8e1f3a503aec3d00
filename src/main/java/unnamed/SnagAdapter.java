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
 * Rows of the snag list (adapter_snag): selection for the action mode, search filter and the row popup.
 */
public class SnagAdapter extends RecyclerView.Adapter<SnagAdapter.SnagViewHolder> implements SwipeCallback.MovableAdapter {
    public static int lastSelectedPosition = -1;
    public static int currentSelectedIndex = -1;

    public final SnagListFragment fragment;
    public final SnagActionListener listener;
    public final Object selectionListener;
    public List<ProjectEntry> allItems = new ArrayList<>();
    public List<ProjectEntry> items = new ArrayList<>();
    public final SparseBooleanArray selectedItems = new SparseBooleanArray();
    public final SparseBooleanArray selectedPositions = selectedItems;
    public final SparseBooleanArray animationItemsIndex = new SparseBooleanArray();
    public boolean reverseAllAnimations;
    public boolean multiSelectMode;

    public SnagAdapter(SnagListFragment fragment, SnagActionListener listener, Object selectionListener) {
        this.fragment = fragment;
        this.listener = listener;
        this.selectionListener = selectionListener;
    }

    public void setItems(List<ProjectEntry> list) {
        allItems = list != null ? list : new ArrayList<>();
        items = new ArrayList<>(allItems);
        notifyDataSetChanged();
    }

    /** Keeps the snags whose title contains the text, ignoring case. */
    public final Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence text) {
            List<ProjectEntry> found = new ArrayList<>();
            for (ProjectEntry entry : allItems) {
                String title = entry.issue != null ? entry.issue.issueTitle : null;
                if (text == null || text.length() == 0 || (title != null && title.toLowerCase().contains(text.toString().toLowerCase()))) {
                    found.add(entry);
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
            items = (List<ProjectEntry>) results.values;
            fragment.setItems(items);
            notifyDataSetChanged();
        }
    };

    /** A dragged row moves in the list; the order is stored when it is dropped. */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDropped() {
        fragment.setItems(items);
        fragment.syncSnags();
    }

    @Override
    public SnagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SnagItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_snag, parent, false);
        return new SnagViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SnagViewHolder holder, int position) {
        ProjectEntry entry = items.get(position);
        holder.item = entry;
        SnagItemViewModel row = new SnagItemViewModel(holder);
        IssueDetails issue = entry.issue;
        if (issue != null) {
            row.title.set(issue.issueTitle);
            row.date.set(issue.issueCreatedDate);
            row.secondDate.set(issue.fixByDate);
            row.firstText.set(issue.status);
            row.secondText.set(issue.priority);
            row.thirdText.set(issue.assignTo);
            row.fourthText.set(issue.tag);
            row.fifthText.set(issue.description);
            row.sixthText.set(issue.locationTitle);
            row.seventhText.set(issue.referenceId);
        }
        if (entry.photos != null && !entry.photos.isEmpty()) {
            row.imageUrl.set(fragment.viewModel.directoryPath + java.io.File.separator + entry.photos.get(0).mediaName);
        }
        holder.binding.setItem(row);
        holder.binding.getRoot().setActivated(selectedItems.get(position, false));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SnagViewHolder extends RecyclerView.ViewHolder implements SnagItemViewModel.ItemCallback {
        public final SnagItemBinding2 binding;
        public final SnagAdapter adapter = SnagAdapter.this;
        public final SnagAdapter owner = SnagAdapter.this;
        public ProjectEntry item;

        public SnagViewHolder(SnagItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** A tap opens the snag to edit; in selection mode it toggles the row. */
        @Override
        public void onClick(View view) {
            if (selectedItems.size() > 0) {
                fragment.toggleSelection(getBindingAdapterPosition());
            } else if (item != null) {
                fragment.startActivityForResult(com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagActivity.createIntent(
                        fragment.getContext(), fragment.project, fragment.folderPath, fragment.folderId, item), 2);
            }
        }

        /** The photo shows full screen, with the snag's other photos. */
        @Override
        public void onImageClick(View view) {
            if (item == null || item.photos == null || item.photos.isEmpty()) {
                return;
            }
            java.util.ArrayList<String> paths = new java.util.ArrayList<>();
            for (IssuePhoto photo : item.photos) {
                paths.add(fragment.viewModel.directoryPath + java.io.File.separator + photo.mediaName);
            }
            android.content.Intent intent = new android.content.Intent(fragment.getContext(), com.talravik.snaglist.punchlist.sitereportexpert.ui.image_view.ImageViewActivity.class);
            intent.putExtra("TITLE", item.issue != null ? item.issue.issueTitle : "");
            intent.putStringArrayListExtra("IMAGE_PATH", paths);
            intent.putExtra("IMAGE_INDEX", 0);
            fragment.startActivity(intent);
        }

        /** The row's popup: copy, edit, delete, share. */
        public void onMenuClick(View anchor) {
            PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
            popup.inflate(R.menu.menu_snag_options);
            popup.setOnMenuItemClickListener(new CallbackHandler(this, 10));
            popup.show();
        }
    }
}
