/*
 * Binds a pick-list's entries to rows and opens each row's edit, copy and delete menu. The list
 * given to the constructor is kept and changed in place by setItems. Rows are recycled, so each
 * bind resets the holder's key, swatch visibility and menu listener.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;

import java.util.List;

/**
 * Rows of a pick-list (adapter_common_item): the entry's title and, for tags, statuses and
 * priorities (types 1 to 3), its colour. The row's menu offers edit, copy and delete, handled by
 * CallbackDispatcher for the row's holder.
 */
public class SetupItemAdapter<T> extends RecyclerView.Adapter<SetupItemAdapter.ViewHolder> {
    public final List<T> items;
    public final SetupItemListener activityRef;
    public final int type;

    public SetupItemAdapter(List<T> items, SetupItemListener activityRef, int type) {
        this.items = items;
        this.activityRef = activityRef;
        this.type = type;
    }

    /**
     * Refills the same list the adapter holds; a null argument leaves the list empty, and
     * notifyDataSetChanged rebinds every row.
     */
    public void setItems(List<? extends T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_common_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every element must be a CommonItem, or the cast throws ClassCastException.
        CommonItem item = (CommonItem) items.get(position);
        // Set on each bind because a recycled holder still carries the title of the row it showed
        // before.
        holder.itemKey = item.getTitle();
        holder.binding.titleText.setText(item.getTitle());
        // Only types 1 to 3 show a swatch: a type 4 title with a colour stored gets none, and an
        // empty colour hides it for any type.
        boolean hasColor = type >= 1 && type <= 3 && !TextUtils.isEmpty(item.getColor());
        // Reset on every bind so a recycled row does not keep the previous row's swatch.
        holder.binding.colorView.setVisibility(hasColor ? View.VISIBLE : View.GONE);
        if (hasColor) {
            // Color.parseColor throws IllegalArgumentException for text it cannot parse.
            holder.binding.colorView.setBackgroundColor(Color.parseColor(item.getColor()));
        }
        holder.binding.moreButton.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            popup.inflate(R.menu.menu_common_setup);
            // The menu's clicks go to CallbackDispatcher with this holder, whose itemKey names the
            // entry acted on.
            popup.setOnMenuItemClickListener(new CallbackDispatcher(holder, 0));
            popup.show();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final SetupItemAdapter<?> outer;
        public final AdapterCommonItemBinding binding;
        /** Title of the entry shown; edit, copy and delete act on it. */
        public String itemKey;

        public ViewHolder(SetupItemAdapter<?> outer, AdapterCommonItemBinding binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.binding = binding;
        }
    }
}
