/*
 * Holds the views of the custom-setting content as final fields, filled once by the constructor
 * from arguments a subclass passes in, and declares setViewModel for that subclass to implement.
 * Each label input has a matching layout with the same suffix, such as etTag with tilTag. No field
 * is replaced after construction, so each widget reference lasts as long as the binding.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom_setting.CustomSettingViewModel;

/**
 * Binding of content_custom_setting: the date-format dropdown, the fifteen label inputs and their
 * layouts. The dropdown is read by the screen as dropdown and by the binding as etDateFormat.
 */
public abstract class GeneratedBindingBase extends ViewDataBinding {
    public final AutoCompleteTextView dropdown;
    /**
     * Has no parameter of its own: the constructor copies dropdown into it, so text, listeners or
     * errors set through either field act on one widget.
     */
    public final AutoCompleteTextView etDateFormat;
    /**
     * Fifteen TextInputEditText fields, one per label, listed alphabetically by suffix like their
     * constructor parameters.
     */
    public final TextInputEditText etAssignTo;
    public final TextInputEditText etDateRaised;
    public final TextInputEditText etFixByDate;
    public final TextInputEditText etJobRef;
    public final TextInputEditText etLocation;
    public final TextInputEditText etPdfSpecifier;
    public final TextInputEditText etPlural;
    public final TextInputEditText etPreparedFor;
    public final TextInputEditText etPriority;
    public final TextInputEditText etPrjEndDate;
    public final TextInputEditText etPrjStartDate;
    public final TextInputEditText etProject;
    public final TextInputEditText etProjects;
    public final TextInputEditText etSingle;
    public final TextInputEditText etTag;
    /**
     * Sixteen layouts: one for each edit text with the same suffix, plus tilDateFormat, whose
     * suffix matches etDateFormat.
     */
    public final TextInputLayout tilAssignTo;
    public final TextInputLayout tilDateFormat;
    public final TextInputLayout tilDateRaised;
    public final TextInputLayout tilFixByDate;
    public final TextInputLayout tilJobRef;
    public final TextInputLayout tilLocation;
    public final TextInputLayout tilPdfSpecifier;
    public final TextInputLayout tilPlural;
    public final TextInputLayout tilPreparedFor;
    public final TextInputLayout tilPriority;
    public final TextInputLayout tilPrjEndDate;
    public final TextInputLayout tilPrjStartDate;
    public final TextInputLayout tilProject;
    public final TextInputLayout tilProjects;
    public final TextInputLayout tilSingle;
    public final TextInputLayout tilTag;
    /**
     * Left null by the constructor; nothing in this class assigns it.
     */
    public CustomSettingViewModel mViewModel;

    /**
     * Parameter order is dropdown, then the fifteen edit texts, then the sixteen layouts, each
     * group in alphabetical order. All parameters within a group share a type, so passing two of
     * them in swapped order compiles and silently binds each field to the other view.
     */
    public GeneratedBindingBase(Object bindingComponent, View root, int localFieldCount,
            AutoCompleteTextView dropdown,
            TextInputEditText etAssignTo,
            TextInputEditText etDateRaised,
            TextInputEditText etFixByDate,
            TextInputEditText etJobRef,
            TextInputEditText etLocation,
            TextInputEditText etPdfSpecifier,
            TextInputEditText etPlural,
            TextInputEditText etPreparedFor,
            TextInputEditText etPriority,
            TextInputEditText etPrjEndDate,
            TextInputEditText etPrjStartDate,
            TextInputEditText etProject,
            TextInputEditText etProjects,
            TextInputEditText etSingle,
            TextInputEditText etTag,
            TextInputLayout tilAssignTo,
            TextInputLayout tilDateFormat,
            TextInputLayout tilDateRaised,
            TextInputLayout tilFixByDate,
            TextInputLayout tilJobRef,
            TextInputLayout tilLocation,
            TextInputLayout tilPdfSpecifier,
            TextInputLayout tilPlural,
            TextInputLayout tilPreparedFor,
            TextInputLayout tilPriority,
            TextInputLayout tilPrjEndDate,
            TextInputLayout tilPrjStartDate,
            TextInputLayout tilProject,
            TextInputLayout tilProjects,
            TextInputLayout tilSingle,
            TextInputLayout tilTag) {
        // localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.dropdown = dropdown;
        this.etDateFormat = dropdown;
        this.etAssignTo = etAssignTo;
        this.etDateRaised = etDateRaised;
        this.etFixByDate = etFixByDate;
        this.etJobRef = etJobRef;
        this.etLocation = etLocation;
        this.etPdfSpecifier = etPdfSpecifier;
        this.etPlural = etPlural;
        this.etPreparedFor = etPreparedFor;
        this.etPriority = etPriority;
        this.etPrjEndDate = etPrjEndDate;
        this.etPrjStartDate = etPrjStartDate;
        this.etProject = etProject;
        this.etProjects = etProjects;
        this.etSingle = etSingle;
        this.etTag = etTag;
        this.tilAssignTo = tilAssignTo;
        this.tilDateFormat = tilDateFormat;
        this.tilDateRaised = tilDateRaised;
        this.tilFixByDate = tilFixByDate;
        this.tilJobRef = tilJobRef;
        this.tilLocation = tilLocation;
        this.tilPdfSpecifier = tilPdfSpecifier;
        this.tilPlural = tilPlural;
        this.tilPreparedFor = tilPreparedFor;
        this.tilPriority = tilPriority;
        this.tilPrjEndDate = tilPrjEndDate;
        this.tilPrjStartDate = tilPrjStartDate;
        this.tilProject = tilProject;
        this.tilProjects = tilProjects;
        this.tilSingle = tilSingle;
        this.tilTag = tilTag;
    }

    /**
     * Abstract, so a caller holding only this type can still pass the model to whichever concrete
     * binding was inflated.
     */
    public abstract void setViewModel(CustomSettingViewModel viewModel);
}
