/*
 * Data binding for the themes screen, which combines an included content_theme layout with a
 * toolbar. Setting the ThemesViewModel marks the binding dirty, and j() forwards that model to the
 * included binding. A change reported by the included binding is tracked too. The dirty bits are 1
 * for an included-binding change, 2 for a new view model and 4 for the full request made by x().
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.themes.ThemesViewModel;

public class ThemesBinding2 extends ThemesBindingBase {
    /**
     * Three binding slots, where slot 0 declares the content_theme include that fills slot 1.
     */
    public static final ViewDataBinding.e INCLUDES = new ViewDataBinding.e(3);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES.a(0, new String[]{"content_theme"}, new int[]{1}, new int[]{R.layout.content_theme});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.toolbar, 2);
    }

    /**
     * Starts with all bits set, so v() reports pending work before the first j().
     */
    public long dirtyFlags = -1;

    public ThemesBinding2(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.A(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP)
        );
    }

    private ThemesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (ContentThemeBinding) bindings[1],
                (MaterialToolbar) bindings[2]
        );
        if (this.appBar != null) {
            this.appBar.z = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        x();
    }

    @Override
    public boolean B(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((ContentThemeBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-binding change from the include sets bit 1. Other field ids return false.
     */
    private boolean onChangeAppBar(ContentThemeBinding binding, int fieldId) {
        // Field id 0 stands for any change of the included binding.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void F(LifecycleOwner lifecycleOwner) {
        super.F(lifecycleOwner);
        // The included binding receives the same lifecycle owner.
        this.appBar.F(lifecycleOwner);
    }

    @Override
    public boolean G(int variableId, Object object) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only variable id 1 is accepted. It stores the model and sets bit 2; other ids return
            // false.
            this.viewModel = (ThemesViewModel) object;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            h(1);
            E();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void j() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes made during this call
            // start a new dirty set.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThemesViewModel viewModel = this.viewModel;
        // Mask 6 covers a new view model (2) and a full request (4). After G sets a model, the
        // flags are 2 and 2 & 6 = 2, so the model is passed on. A change from the include alone
        // leaves 1, and 1 & 6 = 0, so setViewModel is skipped.
        if ((dirtyFlags & 6) != 0) {
            this.appBar.setViewModel(viewModel);
        }
        // appBar.k() is called on every j(), regardless of the flags.
        this.appBar.k();
    }

    @Override
    public boolean v() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending when either this binding's flags or the included binding reports it.
        return this.appBar.v();
    }

    @Override
    public void x() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // x() is also passed on to the included binding before E() runs.
        this.appBar.x();
        E();
    }
}
