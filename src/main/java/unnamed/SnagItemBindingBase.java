package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.RoundRectCornerImageView;

/**
 * Fields of a location row (adapter_location): the selection area with its two faces, the letter
 * image, the options button and the name, bound to a SnagItemModel.
 */
public abstract class SnagItemBindingBase extends ViewDataBinding {
    public final RelativeLayout iconBack;
    public final RelativeLayout selectLayout;
    public final RelativeLayout iconFront;
    public final RoundRectCornerImageView letterImage;
    public final ImageView moreButton;
    public final TextView nameText;
    public SnagItemModel mItemModel;

    public SnagItemBindingBase(Object bindingComponent, View root, int localFieldCount, RelativeLayout iconBack,
            RelativeLayout selectLayout, RelativeLayout iconFront, RoundRectCornerImageView letterImage,
            ImageView moreButton, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.iconBack = iconBack;
        this.selectLayout = selectLayout;
        this.iconFront = iconFront;
        this.letterImage = letterImage;
        this.moreButton = moreButton;
        this.nameText = nameText;
    }

    public abstract void setItemModel(SnagItemModel itemModel);

    /** Watches the observable in the given slot (the renamed updateRegistration). */
    public boolean H(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }
}
