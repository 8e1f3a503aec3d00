/*
 * Holds the create-report screen's view references for Android data binding: the type and unit
 * dropdowns, a seek bar, the toolbar and a nested binding for the included content. The
 * constructor accepts a text view and two input layouts but does not keep them. A concrete
 * subclass supplies setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel;

public abstract class CreateReportBinding extends ViewDataBinding {
    public final AutoCompleteTextView typeDropdown;
    public final AutoCompleteTextView unitDropdown;
    public final AppCompatSeekBar seekBar;
    public final MaterialToolbar toolbar;
    public final ContentCreateReportBinding content;
    /**
     * This is the same view that is passed to ViewDataBinding as the root, exposed here as a
     * public field.
     */
    public final View root;
    /**
     * Stays null until it is assigned, because the constructor leaves it unset.
     */
    public CreateReportViewModel viewModel;

    public CreateReportBinding(Object obj, View view, int i, AutoCompleteTextView autoCompleteTextView, AutoCompleteTextView autoCompleteTextView2, AppCompatSeekBar appCompatSeekBar, TextView textView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, MaterialToolbar toolbar, ContentCreateReportBinding content) {
        super(obj, view, i);
        typeDropdown = autoCompleteTextView;
        unitDropdown = autoCompleteTextView2;
        seekBar = appCompatSeekBar;
        this.toolbar = toolbar;
        this.content = content;
        this.root = view;
    }

    public abstract void setViewModel(CreateReportViewModel createReportViewModel);
}
