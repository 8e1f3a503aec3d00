/*
 * Abstract data-binding base for a layout built around a MoreViewModel. It holds the bindings of
 * four included sub-layouts and the view model, and leaves setViewModel to a subclass. The
 * TextView argument to the constructor is not stored.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.more.MoreViewModel;

public abstract class MoreBinding2 extends ViewDataBinding {
    public MoreViewModel viewModel;

    public MoreBinding2(Object obj, View view, int i, ToolbarBinding toolbarBinding, MoreBinding moreBinding,
                        FooterBinding footerBinding, DialogBinding dialogBinding, TextView textView) {
        // The int is passed to ViewDataBinding unchanged, where it is the count of tracked
        // observable fields.
        super(obj, view, i);
        this.toolbarInclude = toolbarBinding;
        this.menuInclude = moreBinding;
        this.footerInclude = footerBinding;
        this.dialogInclude = dialogBinding;
    }

    public abstract void setViewModel(MoreViewModel moreViewModel);

    public final ToolbarBinding toolbarInclude;
    public final MoreBinding menuInclude;
    public final FooterBinding footerInclude;
    public final DialogBinding dialogInclude;
}
