/*
 * Bottom sheet for choosing the sort field and direction of snags held in a SnagViewModel.
 * onViewCreated binds the view model and attaches listeners to the ascending and descending rows,
 * the field radio group and the action button. It then checks the radio option that matches the
 * view model's searchText and finally paints the direction toggle. updateToggleState highlights
 * one of the two rows: descending when sortDescending is true, and ascending otherwise, including
 * when no view model is set.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

public class SortSnagOrderSheet extends BaseBottomSheetFragment {
    public static final String TAG = SortSnagOrderSheet.class.getSimpleName();

    public SnagViewModel snagViewModel;
    public String sortField = "";
    public SnagActionListener dialogHelper;

    @Override
    public BaseViewModel getViewModel() {
        return snagViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sort_snag_order_bottom_sheet;
    }

    public void updateToggleState() {
        // A missing view model falls through to the ascending branch, so one direction is always
        // shown as selected.
        if (snagViewModel != null && snagViewModel.sortDescending.value.booleanValue()) {
            // Descending state: the descending row gets the clicked background, white text and a
            // visible icon, while the ascending row gets the default background, grey text and a
            // hidden icon.
            LinearLayout layout = ((SortSnagOrderBinding) binding).ascendingLayout;
            Context context = requireContext();
            Object lock = ContextHelper.LOCK;
            layout.setBackground(ContextHelper.DrawableLoader.getDrawable(context, R.drawable.bg_default_shape));
            ((SortSnagOrderBinding) binding).descendingLayout.setBackground(ContextHelper.DrawableLoader.getDrawable(requireContext(), R.drawable.bg_clicked_shape));
            ((SortSnagOrderBinding) binding).descendingText.setTextColor(ContextHelper.ColorLoader.getColor(requireContext(), R.color.white));
            ((SortSnagOrderBinding) binding).ascendingText.setTextColor(ContextHelper.ColorLoader.getColor(requireContext(), R.color.colorGreyShade1));
            ((SortSnagOrderBinding) binding).ascendingIcon.setVisibility(View.GONE);
            ((SortSnagOrderBinding) binding).descendingIcon.setVisibility(View.VISIBLE);
        } else {
            // Ascending state mirrors the branch above with the two rows swapped, so the ascending
            // row gets the clicked background, white text and the visible icon.
            LinearLayout layout = ((SortSnagOrderBinding) binding).ascendingLayout;
            Context context = requireContext();
            Object lock = ContextHelper.LOCK;
            layout.setBackground(ContextHelper.DrawableLoader.getDrawable(context, R.drawable.bg_clicked_shape));
            ((SortSnagOrderBinding) binding).descendingLayout.setBackground(ContextHelper.DrawableLoader.getDrawable(requireContext(), R.drawable.bg_default_shape));
            ((SortSnagOrderBinding) binding).descendingText.setTextColor(ContextHelper.ColorLoader.getColor(requireContext(), R.color.colorGreyShade1));
            ((SortSnagOrderBinding) binding).ascendingText.setTextColor(ContextHelper.ColorLoader.getColor(requireContext(), R.color.white));
            ((SortSnagOrderBinding) binding).ascendingIcon.setVisibility(View.VISIBLE);
            ((SortSnagOrderBinding) binding).descendingIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ((SortSnagOrderBinding) binding).setViewModel(snagViewModel);
        ((SortSnagOrderBinding) binding).ascendingLayout.setOnClickListener(new AscendingClickListener(this));
        ((SortSnagOrderBinding) binding).descendingLayout.setOnClickListener(new DescendingClickListener(this));
        ((SortSnagOrderBinding) binding).sortFieldGroup.setOnCheckedChangeListener(new SortFieldChangeListener(this));
        ((SortSnagOrderBinding) binding).actionButton.setOnClickListener(new ActionClickListener(this));
        // Restores the radio selection from searchText. An empty value leaves the options as the
        // layout sets them, and any unknown non-empty value checks the default option. The group's
        // listener is already attached here, so checking an option also notifies it.
        if (snagViewModel != null && !snagViewModel.searchText.value.isEmpty()) {
            // Each key selects one option. For example, issues_fix_by_date checks the fix-by-date
            // option and issue_tag checks the tag option.
            if (snagViewModel.searchText.value.equals("issue_title")) {
                ((SortSnagOrderBinding) binding).titleOption.setChecked(true);
            } else if (snagViewModel.searchText.value.equals("issue_assignto")) {
                ((SortSnagOrderBinding) binding).assignToOption.setChecked(true);
            } else if (snagViewModel.searchText.value.equals("issue_status")) {
                ((SortSnagOrderBinding) binding).statusOption.setChecked(true);
            } else if (snagViewModel.searchText.value.equals("issues_fix_by_date")) {
                ((SortSnagOrderBinding) binding).fixByDateOption.setChecked(true);
            } else if (snagViewModel.searchText.value.equals("issue_priority")) {
                ((SortSnagOrderBinding) binding).priorityOption.setChecked(true);
            } else if (snagViewModel.searchText.value.equals("issue_tag")) {
                ((SortSnagOrderBinding) binding).tagOption.setChecked(true);
            } else {
                ((SortSnagOrderBinding) binding).defaultOption.setChecked(true);
            }
        }
        // Runs last, after the listeners and radio state are set, so the toggle matches the view
        // model's current sortDescending value.
        updateToggleState();
    }
}
