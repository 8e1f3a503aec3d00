/*
 * Bottom sheet whose choice lives in two places: the radio group holds the column and the
 * descending field holds the direction. onCreateView seeds both from the ProjectViewModel, and the
 * two direction rows call showDirection. apply writes both back to the view model, passes the
 * column to the ProjectListFragment and closes the sheet. viewModel must be set before the view is
 * created, since onCreateView reads it at once.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.projects.ProjectViewModel;

/**
 * Bottom sheet to sort the projects (fragment_sort_project_order_bottom_sheet): by the user's
 * order, name or start date, ascending or descending. The current key comes in
 * viewModel.searchText; Apply stores the choice in the list's orderBy and reloads.
 */
public class SortDialogFragment extends BottomSheetDialogFragment {
    public static final String TAG = SortDialogFragment.class.getSimpleName();

    public ProjectListFragment listener;
    public ProjectViewModel viewModel;
    public FragmentSortProjectOrderBottomSheetBinding binding;
    /**
     * The direction shown in the sheet. Only apply copies it to the view model, so closing the
     * sheet without Apply leaves isDescending unchanged.
     */
    public boolean descending;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sort_project_order_bottom_sheet, container, false);
        String current = viewModel.searchText.getValue();
        // Any other key, null included, checks the default option, which apply maps back to
        // order_by.
        if ("project_title".equals(current)) {
            binding.nameOption.setChecked(true);
        } else if ("project_start_date".equals(current)) {
            binding.dateOption.setChecked(true);
        } else {
            binding.defaultOption.setChecked(true);
        }
        // A null isDescending counts as ascending.
        showDirection(Boolean.TRUE.equals(viewModel.isDescending.getValue()));
        binding.ascendingLayout.setOnClickListener(v -> showDirection(false));
        binding.descendingLayout.setOnClickListener(v -> showDirection(true));
        binding.actionButton.setOnClickListener(v -> apply());
        return binding.getRoot();
    }

    public void showDirection(boolean descending) {
        this.descending = descending;
        binding.ascendingLayout.setSelected(!descending);
        binding.descendingLayout.setSelected(descending);
        // Beside the selected state, the chosen direction is drawn at full opacity and the other
        // at half.
        binding.ascendingLayout.setAlpha(descending ? 0.5f : 1f);
        binding.descendingLayout.setAlpha(descending ? 1f : 0.5f);
    }

    public void apply() {
        int checked = binding.sortFieldGroup.getCheckedRadioButtonId();
        // Maps the checked radio id back to a column key; dateOption gives project_start_date. The
        // default option or no checked option yields order_by.
        String key = checked == R.id.nameOption ? "project_title" : checked == R.id.dateOption ? "project_start_date" : "order_by";
        viewModel.searchText.setValue(key);
        viewModel.isDescending.setValue(descending);
        // Without a listener, the choice is still saved in the view model but no list is reloaded.
        if (listener != null) {
            listener.orderBy = key;
            listener.reloadProjects();
        }
        dismiss();
    }
}
