/*
 * Binds the projects tab and turns taps on two views into one action: both the add button and
 * rootLayout call openAddProject on the view held by the view model. Construction maps five slots,
 * creates the two click listeners once and schedules a first bind, in which executeBindings
 * attaches them. The view model is read only when a click arrives, so replacing it takes effect on
 * the next tap without re-attaching listeners.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.projects.ProjectViewModel;

/**
 * Binding of layout fragment_project: the projects tab: the list in a swipe-to-refresh, the empty state and the add button, both of which open a new project.
 */
public class FragmentProjectBinding extends ViewDataBinding implements BindingClickListener.ClickCallback {
    /**
     * Slot 0 is the root and slot 1 the add button, both tagged by the layout; these three views
     * are found by id and fill slots 2 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.rootLayout, 4);
    }
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final FloatingActionButton fab;
    public ProjectViewModel viewModel;
    /**
     * mCallback1 carries source id 1 and goes on fab, while mCallback2 carries id 2 and goes on
     * rootLayout; onClick tells them apart by that id.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;

    public FragmentProjectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentProjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[4];
        this.fab = (FloatingActionButton) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clears the tag the layout used to mark this view for mapping.
        this.fab.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((ProjectViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ProjectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ProjectViewModel model = viewModel;
        switch (sourceId) {
            case 1:
                // Does nothing while no model is set or the model has no view; otherwise the view
                // must be a ProjectListFragment for the cast to succeed.
                if (model != null && model.getView() != null) {
                    ((ProjectListFragment) model.getView()).openAddProject();
                }
                break;
            // Same action as case 1, so a tap on rootLayout also calls openAddProject.
            case 2:
                if (model != null && model.getView() != null) {
                    ((ProjectListFragment) model.getView()).openAddProject();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProjectViewModel model = this.viewModel;
        // Only the invalidation bit re-attaches the listeners; a new view model alone (0x1)
        // changes nothing here, since onClick reads the current model itself.
        if ((dirtyFlags & 0x2L) != 0) {
            fab.setOnClickListener(mCallback1);
            rootLayout.setOnClickListener(mCallback2);
        }
    }
}
