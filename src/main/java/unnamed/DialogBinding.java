package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.more.MoreViewModel;

/**
 * The inc_feedack section (the feedback row) of fragment_more, as the More screen's binding holds it.
 */
public abstract class DialogBinding extends ViewDataBinding {
    public MoreViewModel viewModel;

    public DialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(MoreViewModel viewModel);
}
