/*
 * Lists the fixed hex colours of COLORS as rows of adapter_crud_common and keeps one of them as
 * selectedColor. Binding a row paints and labels its swatch and dims it unless it is the
 * selection. A tap calls setSelectedColor, which redraws every row so the old and new choice both
 * change.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;

import java.util.Arrays;
import java.util.List;

/**
 * Colour swatches of the pick-list editor (adapter_crud_common); a tap selects that colour.
 */
public class CrudCommonSetupAdapter extends RecyclerView.Adapter<CrudCommonSetupAdapter.ColorHolder> {
    public static final List<String> COLORS = Arrays.asList(
            "#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3", "#009688",
            "#4CAF50", "#8BC34A", "#FFC107", "#FF9800", "#795548", "#607D8B");

    /**
     * Starts on the first colour, so one swatch is shown as chosen before any tap.
     */
    public String selectedColor = COLORS.get(0);

    public void setSelectedColor(String color) {
        selectedColor = color;
        // A full refresh is used because two rows change alpha: the previous choice and the new
        // one.
        notifyDataSetChanged();
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_crud_common, parent, false));
    }

    @Override
    public void onBindViewHolder(ColorHolder holder, int position) {
        String color = COLORS.get(position);
        holder.binding.colorView.setBackgroundColor(Color.parseColor(color));
        // The chosen swatch is shown full strength, the others faded.
        holder.binding.colorView.setAlpha(color.equalsIgnoreCase(selectedColor) ? 1f : 0.35f);
        holder.binding.titleText.setText(color);
        // These rows are only swatches, so the layout's edit and delete buttons stay hidden.
        holder.binding.editButton.setVisibility(View.GONE);
        holder.binding.deleteButton.setVisibility(View.GONE);
        // The lambda holds this row's colour string, so a tap does not depend on where the row
        // sits when it is clicked.
        holder.binding.getRoot().setOnClickListener(v -> setSelectedColor(color));
    }

    @Override
    public int getItemCount() {
        return COLORS.size();
    }

    public static final class ColorHolder extends RecyclerView.ViewHolder {
        public final AdapterCrudCommonBinding binding;

        public ColorHolder(AdapterCrudCommonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
