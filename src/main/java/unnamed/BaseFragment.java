/*
 * Base for the app's data-bound fragments. onCreateView inflates the subclass's layout with its
 * view model bound, and view models come from the host activity's factory. While the fragment is
 * attached to a BaseMvvmActivity, progress calls go to that activity. It also offers a permission
 * check and a confirm dialog that cannot be cancelled and reports to an ActionCallback.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

/**
 * The app's base fragment: inflates getLayoutId() through data binding with the view model bound to
 * getBindingVariable(); enableOptionsMenu() runs on create.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {

    public T binding;
    /**
     * Set in onAttach only when the host is a BaseMvvmActivity and cleared in onDetach; the
     * progress methods accept null.
     */
    public BaseMvvmActivity activity;

    /** Answer of a confirmation dialog. */
    public interface ActionCallback {
        void onPositiveClick();

        void onNegativeClick();
    }

    public abstract int getLayoutId();

    public abstract V getViewModel();

    public int getBindingVariable() {
        return 1;
    }

    public void enableOptionsMenu() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of any other type leaves activity null, so showProgress and hideProgress do
        // nothing.
        if (context instanceof BaseMvvmActivity) {
            activity = (BaseMvvmActivity) context;
        }
    }

    @Override
    public void onDetach() {
        // Dropped on detach, so the fragment keeps no reference to an activity it has left.
        activity = null;
        super.onDetach();
    }

    public void showProgress() {
        if (activity != null) {
            activity.showProgress();
        }
    }

    public void hideProgress() {
        if (activity != null) {
            activity.hideProgress();
        }
    }

    public boolean hasPermission(String permission) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        return ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so a subclass that overrides enableOptionsMenu can turn on
        // its menu here.
        enableOptionsMenu();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setVariable(getBindingVariable(), getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /** View models of the tab fragments come from the host activity's injected factory. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // requireActivity throws IllegalStateException if this is called while the fragment is
        // detached.
        return requireActivity().getDefaultViewModelProviderFactory();
    }

    public void showAlertDialog(String title, String message, String positiveText, String negativeText, ActionCallback callback) {
        // setCancelable(false) means a back press or an outside tap does not close the dialog;
        // only a button does.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, new DialogClickHandler(callback, 0));
        // With a null or empty negativeText, only the positive button and its handler are added.
        if (negativeText != null && !negativeText.isEmpty()) {
            builder.setNegativeButton(negativeText, new NegativeButtonHandler(callback, 0));
        }
        builder.show();
    }
}
