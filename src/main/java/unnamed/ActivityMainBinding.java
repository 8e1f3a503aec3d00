/*
 * Binds the main activity layout. A static table maps five view ids to slots in a bindings array,
 * and the constructor casts those views into the base class fields. The constructor then tags the
 * root view with this binding and marks it dirty. The dirty state is kept in dirtyFlags under the
 * object's lock: x sets it, v reports it and j clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainViewModel;

public class ActivityMainBinding extends BaseActivityBinding {

    /**
     * Slot 0 has no entry here and is cast below to the CoordinatorLayout; the five mapped ids
     * fill slots 1 to 5.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so v returns true even before x first runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.appbar, 1);
        viewIndexMap.put(R.id.toolbar, 2);
        viewIndexMap.put(R.id.container, 3);
        viewIndexMap.put(R.id.frame_container, 4);
        viewIndexMap.put(R.id.nav_view, 5);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 gives one slot for each of the indexes 0 to 5 that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.A(bindingComponent, root,
                6, null, viewIndexMap));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , 0
                , (AppBarLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (CoordinatorLayout) bindings[0]
                , (BottomNavigationView) bindings[5]
                , (MaterialToolbar) bindings[2]
        );
        this.coordinator.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be recovered later from
        // the view.
        root.setTag(R.id.dataBinding, this);

        x();
    }
    @Override
    public void x() {
        synchronized(this) {
                // Any nonzero value makes v return true until j resets the flags to 0.
                this.dirtyFlags = 2L;
        }
        E();
    }

    @Override
    public boolean v() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public boolean B(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean G(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; G returns false for any other id.
        if (1 == variableId) {
            MainViewModel viewModel = (MainViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void j() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

}
