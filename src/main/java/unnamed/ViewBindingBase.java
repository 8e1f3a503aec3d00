/*
 * A shared base for two layouts. The short constructor leaves every view field null, which suits
 * the image options sheet. The long one fills the report row's eight views. setViewModel and
 * setItem only store their argument.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.image_ops.ImageOpsViewModel;

/**
 * Base of two bindings: the image options sheet (fragment_image_ops, bound to an ImageOpsViewModel)
 * and the report row (adapter_pdf_list, bound to a ReportItem, with its views below).
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    /**
     * These eight views stay null unless the long constructor received them.
     */
    public final RelativeLayout iconBack;
    public final RelativeLayout selectView;
    public final RelativeLayout iconFront;
    public final AppCompatImageView shareIcon;
    public final LinearLayout shareView;
    public final TextView dateView;
    public final TextView titleView;
    public final TextView detailView;
    public ImageOpsViewModel viewModel;
    public ReportItem item;

    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount) {
        // Passes nulls, so any code built with this constructor must not read the view fields.
        this(bindingComponent, root, localFieldCount, null, null, null, null, null, null, null, null);
    }

    public ViewBindingBase(Object bindingComponent, View root, int localFieldCount, RelativeLayout iconBack,
            RelativeLayout selectView, RelativeLayout iconFront, AppCompatImageView shareIcon,
            LinearLayout shareView, TextView dateView, TextView titleView, TextView detailView) {
        super(bindingComponent, root, localFieldCount);
        this.iconBack = iconBack;
        this.selectView = selectView;
        this.iconFront = iconFront;
        this.shareIcon = shareIcon;
        this.shareView = shareView;
        this.dateView = dateView;
        this.titleView = titleView;
        this.detailView = detailView;
    }

    /**
     * Only stores the reference; this method refreshes nothing on screen.
     */
    public void setViewModel(ImageOpsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setItem(ReportItem item) {
        this.item = item;
    }
}
