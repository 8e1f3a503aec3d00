/*
 * Binds the common setup list screen: an included list layout, a toolbar and an add button, with
 * the view-model field and those views held by SetupActivityBinding. A view-model change sets a
 * flag and requests a rebind. executeBindings then passes the model to the list include and
 * attaches the click callback. A tap on the add button comes back through onClick, which forwards
 * it to the model's view as an ActionListener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.common_setup.CommonSetupViewModel;

/** Binding of activity_common_setup: toolbar, add button (tap: ActionListener.onAddClicked) and the list (content_common_setup). */
public class ActivityCommonSetupBinding extends SetupActivityBinding implements BindingClickListener.ClickCallback {
    /**
     * Four slots: 0 is the root, 1 the content_common_setup include, and 2 and 3 the toolbar and
     * add button, both looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"content_common_setup"},
                new int[]{1},
                new int[]{R.layout.content_common_setup});
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.fab, 3);
    }
    /** Bit 0: the view model was set (or everything is rebound). */
    private long dirtyFlags = -1;
    private final View.OnClickListener mCallback1;

    public ActivityCommonSetupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ActivityCommonSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button, include and toolbar are handed to the superclass, whose fields the methods
        // below read.
        super(bindingComponent, root, 0,
                (FloatingActionButton) bindings[3],
                (ContentCommonSetupBinding) bindings[1],
                (MaterialToolbar) bindings[2]);
        setContainedBinding(this.listContainer);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 tags clicks from the add button. The listener is created before
        // invalidateAll so the first executeBindings can attach it.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        listContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (listContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((CommonSetupViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CommonSetupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        CommonSetupViewModel model = viewModel;
        // Ignores taps made before a model or view is set. The view must implement ActionListener,
        // or the cast throws.
        if (model != null && model.getView() != null) {
            ((ActionListener) model.getView()).onAddClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        CommonSetupViewModel viewModel = this.viewModel;
        if ((flags & 1L) != 0) {
            listContainer.setVariable(1, viewModel);
            // Attached only on a full or view-model rebind. onClick reads viewModel at tap time,
            // so swapping models needs no new listener.
            fab.setOnClickListener(mCallback1);
        }
        // Flushes the list include every pass, whatever the flags say.
        executeBindingsOn(listContainer);
    }
}
