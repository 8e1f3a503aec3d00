/*
 * Keeps the intro slide's top and bottom text views as fields, so code can set their texts without
 * looking the views up.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Fields of an intro slide: its top and bottom texts.
 */
public abstract class ViewDataBinding2 extends ViewDataBinding {
    public final TextView bottomText;
    public final TextView topText;

    public ViewDataBinding2(Object bindingComponent, View root, int localFieldCount, TextView bottomText,
            TextView topText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomText = bottomText;
        this.topText = topText;
    }
}
