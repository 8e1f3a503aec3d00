package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.RoundRectCornerImageView;

/**
 * Fields of a snag row (adapter_snag): the bottom bar, the selection icon and its faces, the options
 * button, the photo, the expandable details panel, the fix-by date and the last value, bound to a
 * SnagItemViewModel.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final LinearLayout bottomView;
    public final RelativeLayout iconBack;
    public final RelativeLayout iconContainer;
    public final RelativeLayout iconFront;
    public final ImageView optionsButton;
    public final RoundRectCornerImageView snagImage;
    public final LinearLayout detailsLayout;
    public final TextView secondDateView;
    public final TextView seventhValue;
    public SnagItemViewModel item;

    public ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout bottomView,
            RelativeLayout iconBack, RelativeLayout iconContainer, RelativeLayout iconFront, ImageView optionsButton,
            RoundRectCornerImageView snagImage, LinearLayout detailsLayout, TextView secondDateView,
            TextView seventhValue) {
        super(bindingComponent, root, localFieldCount);
        this.bottomView = bottomView;
        this.iconBack = iconBack;
        this.iconContainer = iconContainer;
        this.iconFront = iconFront;
        this.optionsButton = optionsButton;
        this.snagImage = snagImage;
        this.detailsLayout = detailsLayout;
        this.secondDateView = secondDateView;
        this.seventhValue = seventhValue;
    }

    public abstract void setItem(SnagItemViewModel item);
}
