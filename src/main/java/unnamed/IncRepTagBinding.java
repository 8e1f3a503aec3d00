/*
 * Holds the tag filter's dropdown, label and input layout, plus a CreateReportViewModel field that
 * this class never sets. The constructor only stores the three views and hands the binding
 * component, root and local field count to ViewDataBinding; binding logic is left to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel;

/**
 * Fields of the tag filter of the report form (inc_rep_tag): its dropdown, label and input layout.
 */
public abstract class IncRepTagBinding extends ViewDataBinding {
    public final AutoCompleteTextView autoCompleteTextView;
    public final TextView textView;
    public final TextInputLayout tilTag;
    public CreateReportViewModel viewModel;

    public IncRepTagBinding(Object bindingComponent, View root, int localFieldCount,
            AutoCompleteTextView autoCompleteTextView, TextView textView, TextInputLayout tilTag) {
        super(bindingComponent, root, localFieldCount);
        this.autoCompleteTextView = autoCompleteTextView;
        this.textView = textView;
        this.tilTag = tilTag;
    }
}
