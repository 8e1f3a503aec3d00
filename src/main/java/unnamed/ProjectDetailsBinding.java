/*
 * Data binding for the project-details screen. It finds the app bar, toolbar, tab layout, its two
 * tabs and the fragment container in the inflated layout, and hands them to ToolbarTabsBinding. No
 * data is bound, so dirtyFlags only records whether x() has marked the binding since j() last
 * cleared it. The view model variable is accepted but not stored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.ProjectDetailsViewModel;

public class ProjectDetailsBinding extends ToolbarTabsBinding {
    /**
     * Maps layout view ids to slots of the bindings array. Slot 0 is the root CoordinatorLayout,
     * which the constructor casts without an entry here.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Starts at -1, so v() reports pending work until j() first clears it.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_ID_MAP.put(R.id.appbar, 1);
        VIEW_ID_MAP.put(R.id.toolbar, 2);
        VIEW_ID_MAP.put(R.id.tabs, 3);
        VIEW_ID_MAP.put(R.id.tabLocation, 4);
        VIEW_ID_MAP.put(R.id.tabSnag, 5);
        VIEW_ID_MAP.put(R.id.frame_container, 6);
    }

    public ProjectDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Collects seven views, slots 0 to 6, with no included layouts, before calling the private
        // constructor.
        this(
                bindingComponent,
                root,
                ViewDataBinding.A(bindingComponent, root, 7, null, VIEW_ID_MAP)
        );
    }

    private ProjectDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppBarLayout) bindings[1],
                (FrameLayout) bindings[6],
                (CoordinatorLayout) bindings[0],
                (TabItem) bindings[4],
                (TabItem) bindings[5],
                (TabLayout) bindings[3],
                (MaterialToolbar) bindings[2]
        );
        this.coordinatorLayout.setTag(null);
        // Stores this binding on the root view, so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        x();
    }

    @Override
    public void j() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void x() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        E();
    }

    @Override
    public boolean B(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean G(int variableId, Object object) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and a value that is not a ProjectDetailsViewModel throws
        // ClassCastException. Other ids return false.
        if (1 == variableId) {
            // The layout binds no view model fields; the cast only checks the type.
            ProjectDetailsViewModel viewModel = (ProjectDetailsViewModel) object;
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
