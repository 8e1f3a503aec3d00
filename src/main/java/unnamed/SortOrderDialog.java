/*
 * Location sort sheet. It keeps the column as the checked option's label in selectedOption and
 * writes the direction straight to viewModel.sortDescending on each tap. onCreateView seeds the
 * check, the label and the direction from the LocationViewModel, and RadioSelectionListener
 * handles later checks. apply turns the label back into a key, stores it in the view model and the
 * LocationFragment, then reloads the locations. viewModel must be set before the view is created
 * and locationListener before Apply.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.location.LocationViewModel;

/**
 * The location list's sort sheet (fragment_sort_location_order_bottom_sheet): default order or by
 * name, ascending or descending. Apply stores the column in the list and loads it again.
 */
public class SortOrderDialog extends BottomSheetDialogFragment {
    public static final String TAG = "SortOrderDialog";

    public LocationFragment locationListener;
    public LocationViewModel viewModel;
    /** The visible label of the checked option. */
    public String selectedOption = "";
    public FragmentSortLocationOrderBottomSheetBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sort_location_order_bottom_sheet, container, false);
        // Any key other than location_name, null included, checks the default option.
        boolean byName = "location_name".equals(viewModel.selectedFilterOption.value);
        (byName ? binding.nameOption : binding.defaultOption).setChecked(true);
        // The label is read back from the checked button so that apply can compare it with the
        // name option's text.
        selectedOption = (byName ? binding.nameOption : binding.defaultOption).getText().toString();
        // The listener is attached after the initial check, so that check is not reported to it.
        binding.sortFieldGroup.setOnCheckedChangeListener(new RadioSelectionListener(this));
        binding.ascendingLayout.setOnClickListener(v -> setDescending(false));
        binding.descendingLayout.setOnClickListener(v -> setDescending(true));
        binding.actionButton.setOnClickListener(v -> apply());
        // Unlike the column, the direction goes to the view model on each tap. This call
        // re-applies the stored value so the rows and icons show it. Null counts as ascending.
        setDescending(Boolean.TRUE.equals(viewModel.sortDescending.value));
        return binding.getRoot();
    }

    public final void setDescending(boolean descending) {
        // Written at once, so a direction tapped before the sheet is dismissed without Apply still
        // stays in the view model.
        viewModel.sortDescending.set(descending);
        binding.ascendingLayout.setBackgroundResource(descending ? R.drawable.bg_default_shape : R.drawable.bg_clicked_shape);
        binding.descendingLayout.setBackgroundResource(descending ? R.drawable.bg_clicked_shape : R.drawable.bg_default_shape);
        binding.ascendingIcon.setVisibility(descending ? View.GONE : View.VISIBLE);
        binding.descendingIcon.setVisibility(descending ? View.VISIBLE : View.GONE);
    }

    public final void apply() {
        // Any label but the name option's text maps to order_by, including the empty starting
        // value.
        String key = selectedOption.equals(binding.nameOption.getText().toString()) ? "location_name" : "order_by";
        viewModel.selectedFilterOption.set(key);
        locationListener.sortKey = key;
        // Without a project, the key is still stored but no load runs.
        if (locationListener.project != null) {
            viewModel.loadLocations(locationListener.project.ref.id, locationListener.folderId, key);
        }
        dismiss();
    }
}
