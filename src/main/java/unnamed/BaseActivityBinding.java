/*
 * Base data binding that hands the binding component, root view and local field count to
 * ViewDataBinding and keeps the coordinator, bottom navigation view and toolbar as public final
 * fields for callers and subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BaseActivityBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;
    public final BottomNavigationView bottomNavigation;
    public final MaterialToolbar toolbar;

    /**
     * The appbar, anchor and container views are accepted in the same call as the three kept
     * views, so subclasses pass every view in one place.
     */
    public BaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, RelativeLayout bottomNavAnchor, FrameLayout container, CoordinatorLayout coordinator, BottomNavigationView bottomNav, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.bottomNavigation = bottomNav;
        this.toolbar = toolbar;
    }

}
