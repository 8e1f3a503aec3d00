/*
 * Data binding for an item layout whose five text views forward clicks to the navigator held by an
 * ImageOpsViewModel. The constructor captures the views, creates one BindingClickListener per text
 * view with ids 1 to 5, and calls invalidateAll, which sets dirty bit 2. executeBindings attaches
 * the listeners only when bit 2 is pending. setViewModel sets bit 1, which stores the model but
 * changes no views. onClick reads the view model at click time, so a model set after binding is
 * still used.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.image_ops.ImageOpsViewModel;

public class ImageOpsItemBinding extends ViewBindingBase implements BindingClickListener.Listener {

    public final TextView nameView;
    public final TextView valueView;
    public final TextView titleView;
    public final TextView detailView;
    public final TextView statusView;

    /**
     * Bit flags for pending work: 1 means the view model changed and 2 means the listeners must be
     * attached. The value -1 marks everything dirty until invalidateAll in the constructor
     * replaces it.
     */
    public long dirtyFlags = -1;

    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener fifthClickListener;
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener fourthClickListener;
    public final View.OnClickListener secondClickListener;

    public ImageOpsItemBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six views are captured: index 0 is the LinearLayout holder and 1 to 5 are the text
        // views. Each view's tag is reset to null once it is captured.
        final Object[] objects = mapBindings(bindingComponent, root, 6, null, null);

        LinearLayout nameValueHolder = (LinearLayout) objects[0];
        nameValueHolder.setTag(null);

        nameView = (TextView) objects[1];
        nameView.setTag(null);

        valueView = (TextView) objects[2];
        valueView.setTag(null);

        titleView = (TextView) objects[3];
        titleView.setTag(null);

        detailView = (TextView) objects[4];
        detailView.setTag(null);

        statusView = (TextView) objects[5];
        statusView.setTag(null);

        // Tags the root with this binding so the binding can be found again from the view.
        root.setTag(com.talravik.snaglist.punchlist.sitereportexpert.R.id.dataBinding, this);
        // The number passed to each listener is the case onClick dispatches on: 1 name, 2 value, 3
        // title, 4 detail, 5 status.
        firstClickListener = new BindingClickListener(this, 1);
        fifthClickListener = new BindingClickListener(this, 5);
        thirdClickListener = new BindingClickListener(this, 3);
        fourthClickListener = new BindingClickListener(this, 4);
        secondClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isValidObj = true;

        // Only variable id 1, the view model, is accepted. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setViewModel((ImageOpsViewModel) variable);
        } else {
            isValidObj = false;
        }
        return isValidObj;
    }

    @Override
    public void setViewModel(ImageOpsViewModel viewmodel) {
        this.viewModel = viewmodel;
        // The flag update is synchronized because executeBindings reads and clears dirtyFlags
        // under the same lock.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of property 1 and schedules a rebind. Since bit 1 alone changes no
        // views, that pass only clears the flags.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // Each case reads the current view model and does nothing when the model or its view is
        // null. Otherwise the view is cast to ImageOpsNavigator, so a view of any other type
        // throws ClassCastException.
        switch (id) {
            case 1: {
                final BaseViewModel model = viewModel;
                boolean hasModel = model != null ? true : false;
                if (hasModel && model.getView() != null) {
                    ((ImageOpsNavigator) model.getView()).onNameClicked();
                }
                break;
            }
            case 2: {
                final BaseViewModel model = viewModel;
                boolean hasModel = model != null ? true : false;
                if (hasModel && model.getView() != null) {
                    ((ImageOpsNavigator) model.getView()).onValueClicked();
                }
                break;
            }
            case 3: {
                final BaseViewModel model = viewModel;
                boolean hasModel = model != null ? true : false;
                if (hasModel && model.getView() != null) {
                    ((ImageOpsNavigator) model.getView()).onTitleClicked();
                }
                break;
            }
            case 4: {
                final BaseViewModel model = viewModel;
                boolean hasModel = model != null ? true : false;
                if (hasModel && model.getView() != null) {
                    ((ImageOpsNavigator) model.getView()).onDetailClicked();
                }
                break;
            }
            case 5: {
                final BaseViewModel model = viewModel;
                boolean hasModel = model != null ? true : false;
                if (hasModel && model.getView() != null) {
                    ((ImageOpsNavigator) model.getView()).onStatusClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so changes made while bindings
            // run are kept for the next pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        // Only bit 2 triggers listener setup. For example, flags of 3 attach the listeners, while
        // flags of 1 from setViewModel alone do not.
        boolean statusInit = (dirtyFlagsLocal & 2L) != 0;
        if (statusInit) {
            nameView.setOnClickListener(firstClickListener);
            valueView.setOnClickListener(secondClickListener);
            titleView.setOnClickListener(thirdClickListener);
            detailView.setOnClickListener(fourthClickListener);
            statusView.setOnClickListener(fifthClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any dirty bit remains, for example right after setViewModel and before
        // executeBindings runs.
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed, so a pending bit 1 is dropped and listener
            // setup is always requested.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object dataObj, int sizeRef) {
        // No observable fields are bound here, so a field change never triggers a rebind.
        return false;
    }

}
