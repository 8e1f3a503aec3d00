/*
 * Data-binding base for a layout whose constructor receives an app bar, a container, a coordinator
 * layout, a tab layout with issue and project tab items, and a toolbar.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarTabsBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final TabLayout tabLayout;

  public final MaterialToolbar toolbar;

  public ToolbarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, CoordinatorLayout coordinatorLayout,
      TabItem issueItem, TabItem projectItem, TabLayout tabLayout, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    // Of the views passed in, the coordinator layout, tab layout and toolbar are the ones exposed
    // as fields.
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

}
