/*
 * Abstract data binding for the common setup screen. A subclass passes in the floating action
 * button, the included list container's binding and the toolbar, which stay fixed as final fields.
 * The view model is a plain mutable field that is assigned after construction.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.common_setup.CommonSetupViewModel;

public abstract class SetupActivityBinding extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public CommonSetupViewModel viewModel;
    public final FloatingActionButton fab;
    /**
     * Holds the binding of an included layout, not a raw view, so its views are reached through
     * that binding.
     */
    public final ContentContainerBinding listContainer;
    public final MaterialToolbar toolbar;

    public SetupActivityBinding(Object obj, View view, int i,
                                                               FloatingActionButton floatingActionButton,
                                                               ContentContainerBinding fragmentContainerView,
                                                               MaterialToolbar materialToolbar) {
        // The int is passed straight through to ViewDataBinding unchanged.
        super(obj,view,i);
        this.fab = floatingActionButton;
        this.listContainer = fragmentContainerView;
        this.toolbar = materialToolbar;
    }
}
