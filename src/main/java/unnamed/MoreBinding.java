/*
 * Abstract data-binding base for the more screen layout, holding the root layout view and the view
 * model that subclasses set through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.more.MoreViewModel;

public abstract class MoreBinding extends ViewDataBinding {
    // views
    public final RelativeLayout rootLayout;
    public  MoreViewModel viewModel;


    /**
     * Of the view arguments, only rootLayout is kept in a field.
     */
    public MoreBinding(Object bindingComponent, View root, int localFieldCount, TextView general, ImageView ivArrow, ImageView ivGeneral, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(MoreViewModel viewModel);
}
