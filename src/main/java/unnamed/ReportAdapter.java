/*
 * Shows paged report files as rows of adapter_pdf_list and uses DIFF to tell rows apart by id and
 * content. Selection lives in selectedItems, keyed by adapter position. Each bind reads that
 * array, together with resetAnimations, to set the row's activated state, and it hides the share
 * button while anything is selected. The view holder gives each row a new ReportItem with itself
 * as the listener, so row taps reach the holder.
 */
package unnamed;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;

import java.util.Objects;

/**
 * Paged rows of the reports list (adapter_pdf_list): open on tap, share, select by long press.
 */
public class ReportAdapter extends PagedListAdapter<ReportFile, ReportAdapter.ReportViewHolder> {
    /**
     * Static, so there is one value for every instance of this adapter rather than one per list.
     */
    public static int selectedIndex = -1;
    public static int lastSelectedPosition = -1;

    public static final DiffUtil.ItemCallback<ReportFile> DIFF = new DiffUtil.ItemCallback<ReportFile>() {
        @Override
        public boolean areItemsTheSame(@NonNull ReportFile oldItem, @NonNull ReportFile newItem) {
            // Two reports count as the same row when their ids match; Objects.equals also treats
            // two null ids as a match.
            return Objects.equals(oldItem.id, newItem.id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull ReportFile oldItem, @NonNull ReportFile newItem) {
            // Only name, path and date are compared, so a change to size, type or the stored
            // created or updated dates alone does not rebind the row.
            return Objects.equals(oldItem.name, newItem.name) && Objects.equals(oldItem.filePath, newItem.filePath)
                    && Objects.equals(oldItem.date, newItem.date);
        }
    };

    public final ReportActionListener listener;
    public final SparseBooleanArray selectedItems = new SparseBooleanArray();
    public final SparseBooleanArray animatedItems = new SparseBooleanArray();
    /**
     * These are aliases, not copies: selectedPositions is the same object as selectedItems and
     * checkedItems is the same as animatedItems, so a write through one name shows through the
     * other.
     */
    public final SparseBooleanArray selectedPositions = selectedItems;
    public final SparseBooleanArray checkedItems = animatedItems;
    public boolean selectionEnabled;
    /**
     * While true, every bound row shows as not activated, whatever selectedItems holds.
     */
    public boolean resetAnimations;

    public ReportAdapter(ReportActionListener listener) {
        super(DIFF);
        this.listener = listener;
    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReportItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_pdf_list, parent, false);
        return new ReportViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
        ReportFile file = getItem(position);
        // With placeholders, getItem gives null for a position whose page has not loaded yet, and
        // such a row is not bound here.
        if (file != null) {
            holder.bind(file, position);
        }
    }

    public class ReportViewHolder extends RecyclerView.ViewHolder implements ReportItem.ItemListener {
        public final ReportAdapter this$0 = ReportAdapter.this;
        public final ReportItemBinding binding;

        public ReportViewHolder(ReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ReportFile file, int position) {
            // A fresh ReportItem is built on each bind, so its observable values start from the
            // file now at this position.
            binding.setItem(new ReportItem(file, this));
            boolean selected = !resetAnimations && selectedItems.get(position, false);
            itemView.setActivated(selected);
            // While selecting, sharing is hidden so a tap selects instead of opening.
            binding.shareView.setVisibility(selectedItems.size() > 0 ? View.INVISIBLE : View.VISIBLE);
            // Applies the new item at once instead of on the next frame, so a recycled row does
            // not briefly show the previous report.
            binding.executePendingBindings();
        }
    }
}
