/*
 * Holds the snag sort sheet's views as final fields, set once in the constructor, along with a
 * settable SnagViewModel. The sheet and SortFieldChangeListener reach the options through these
 * fields. setViewModel is abstract, so the binding in use is a subclass that implements it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;

/**
 * Fields of the snag sort sheet (fragment_sort_snag_order_bottom_sheet): the sort fields, the two
 * direction buttons and the apply button.
 */
public abstract class SortSnagOrderBinding extends ViewDataBinding {
    /**
     * The group's checked id is what SortFieldChangeListener compares against the option ids
     * below.
     */
    public final RadioGroup sortFieldGroup;
    /**
     * Matches none of the listener's checks, so checking it sets the empty key, which means stored
     * order.
     */
    public final MaterialRadioButton defaultOption;
    /**
     * The six options from here to fixByDateOption map one to one onto the comparator's column
     * keys, for example titleOption to issue_title.
     */
    public final MaterialRadioButton titleOption;
    public final MaterialRadioButton statusOption;
    public final MaterialRadioButton priorityOption;
    public final MaterialRadioButton assignToOption;
    public final MaterialRadioButton tagOption;
    public final MaterialRadioButton fixByDateOption;
    /**
     * Each direction has a row, an icon and a label; the row is the part meant to take the tap.
     */
    public final LinearLayout ascendingLayout;
    public final ImageView ascendingIcon;
    public final TextView ascendingText;
    public final LinearLayout descendingLayout;
    public final ImageView descendingIcon;
    public final TextView descendingText;
    public final MaterialButton actionButton;
    /**
     * Unlike the views this field is not final, so the bound view model can be replaced after
     * construction.
     */
    public SnagViewModel viewModel;

    public SortSnagOrderBinding(Object bindingComponent, View root, int localFieldCount, RadioGroup sortFieldGroup,
            MaterialRadioButton defaultOption, MaterialRadioButton titleOption, MaterialRadioButton statusOption,
            MaterialRadioButton priorityOption, MaterialRadioButton assignToOption, MaterialRadioButton tagOption,
            MaterialRadioButton fixByDateOption, LinearLayout ascendingLayout, ImageView ascendingIcon,
            TextView ascendingText, LinearLayout descendingLayout, ImageView descendingIcon, TextView descendingText,
            MaterialButton actionButton) {
        // The parent keeps the root view and the number of observed fields; the view references
        // are assigned after it returns.
        super(bindingComponent, root, localFieldCount);
        this.sortFieldGroup = sortFieldGroup;
        this.defaultOption = defaultOption;
        this.titleOption = titleOption;
        this.statusOption = statusOption;
        this.priorityOption = priorityOption;
        this.assignToOption = assignToOption;
        this.tagOption = tagOption;
        this.fixByDateOption = fixByDateOption;
        this.ascendingLayout = ascendingLayout;
        this.ascendingIcon = ascendingIcon;
        this.ascendingText = ascendingText;
        this.descendingLayout = descendingLayout;
        this.descendingIcon = descendingIcon;
        this.descendingText = descendingText;
        this.actionButton = actionButton;
    }

    /**
     * The subclass decides how a newly set view model reaches the layout.
     */
    public abstract void setViewModel(SnagViewModel viewModel);
}
