/*
 * Base for the app's data-bound bottom sheets. Each subclass names its layout and view model.
 * onCreateView inflates the layout, sets the view model on the binding variable, ties the binding
 * to the view's lifecycle and applies pending bindings, then returns the root.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

/**
 * The app's base bottom sheet: inflates getLayoutId() through data binding with the view model
 * bound to getBindingVariable().
 */
public abstract class BaseBottomSheetFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BottomSheetDialogFragment {
    public T binding;

    public abstract int getLayoutId();

    public abstract V getViewModel();

    /**
     * 1 is the default variable id; a subclass whose layout uses a different variable overrides
     * this.
     */
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setVariable(getBindingVariable(), getViewModel());
        // The view's lifecycle owner is used, so the layout stops observing once the view is
        // destroyed, even while the fragment itself still exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Bindings are applied at once, so the first frame already shows the view model's values.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
