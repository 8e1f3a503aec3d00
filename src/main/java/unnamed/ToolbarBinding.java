package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.more.MoreViewModel;

/**
 * The inc_help_support section (help, FAQ, how-to-use and privacy rows) of fragment_more, as the More screen's binding holds it.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    public MoreViewModel viewModel;

    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(MoreViewModel viewModel);
}
