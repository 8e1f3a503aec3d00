/*
 * Shows themes with an icon on the one whose id equals selectedId. setItems replaces the whole
 * list. A row tap changes selectedId, stores the tapped theme on the activity and redraws every
 * row, so the icon appears only on the new choice.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.themes.ThemesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the theme picker (adapter_theme). A tap selects the theme: it becomes the activity's
 * themesDto, which Done returns.
 */
public class ThemesAdapter extends RecyclerView.Adapter<ThemesAdapter.ThemeHolder> {
    public final ThemesActivity activity;
    /**
     * Starts as the constructor argument and changes on each tap.
     */
    public int selectedId;
    public final List<ThemesDto> items = new ArrayList<>();

    public ThemesAdapter(ThemesActivity activity, int selectedId) {
        this.activity = activity;
        this.selectedId = selectedId;
    }

    /**
     * A null list just empties the adapter; entries are copied into items, so later changes to the
     * caller's list don't show.
     */
    public void setItems(List<ThemesDto> themes) {
        items.clear();
        if (themes != null) {
            items.addAll(themes);
        }
        // Redraws everything, since rows may have been added, removed or reordered.
        notifyDataSetChanged();
    }

    @Override
    public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeHolder holder, int position) {
        ThemesDto theme = items.get(position);
        holder.binding.nameText.setText(theme.getName());
        // INVISIBLE rather than GONE keeps the row the same size whether it is selected or not.
        holder.binding.selectedIcon.setVisibility(theme.getThemeId() == selectedId ? View.VISIBLE : View.INVISIBLE);
        // The listener captures this row's theme, so it is set again on each bind because holders
        // are recycled.
        holder.binding.getRoot().setOnClickListener(v -> {
            selectedId = theme.getThemeId();
            activity.themesDto = theme;
            // A full redraw is needed because both the previously selected row and the new one
            // change their icon.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ThemeHolder extends RecyclerView.ViewHolder {
        public final AdapterThemeBinding binding;

        public ThemeHolder(AdapterThemeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
