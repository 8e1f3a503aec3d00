/*
 * The dialog gets its view model injected on attach. onCreateView then copies the caller-set
 * project, location and mode into the model, and fills in the title, the name and the button text.
 * The model reports back through the AddLocationView callbacks: success reloads the list through
 * issueActions and closes the dialog, and failures show a toast or a field error.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_location.AddLocationViewModel;

/**
 * The add-location dialog (fragment_add_location): a name for a new location under
 * currentLocationEntry's folder (the root when null), or, in mode 1, a new name for
 * currentLocationEntry itself.
 * AddLocationViewModel.saveLocation refuses an empty or duplicate name; a stored location reloads
 * the list.
 */
public class AddLocationFragment extends DialogFragment implements AddLocationView {
    public static final String TAG = "AddLocationFragment";

    public AddLocationViewModel vm;
    /**
     * Created on first use in onAttach and kept, so a later attach reuses the same component.
     */
    public volatile ActivityComponentManager componentManager;
    public FragmentAddLocationBinding binding;
    /**
     * Must be set before onCreateView, because it is copied into the view model only there.
     */
    public ProjectLocation currentLocationEntry;
    public long projectId;
    public int mode;
    public int listFilter;
    public IssueActions issueActions;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs only while vm is null, so attaching the fragment again does not replace
        // an existing view model.
        if (vm == null) {
            if (componentManager == null) {
                componentManager = new ActivityComponentManager(this);
            }
            ((AppComponent.ActivityComponent.ActivityComponentImpl.FragmentComponentImpl) componentManager.get()).injectAddLocationFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog host attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_location, container, false);
        // Registers this fragment as the model's view, so the model's outcomes reach addSuccess,
        // addError and showEmptyNameError.
        vm.setView(this);
        vm.projectId = projectId;
        vm.parentLocation = currentLocationEntry;
        vm.mode = mode;
        // Mode 1 without an entry falls through to the add branch and gets the add-location title.
        if (mode == 1 && currentLocationEntry != null) {
            // Editing: the location's own name, stored over its row.
            vm.title.set(getString(R.string.edit_location));
            vm.name.set(currentLocationEntry.getName());
            vm.setButtonText(getString(R.string.update));
        } else {
            vm.title.set(getString(currentLocationEntry == null ? R.string.add_location : R.string.add_sub_location));
        }
        binding.setViewModel(vm);
        // Without a lifecycle owner, the layout's LiveData expressions would not update.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void addSuccess() {
        // With no issueActions set, the list is not reloaded, but the dialog still closes.
        if (issueActions != null) {
            issueActions.refreshIssues();
        }
        // Allowing state loss lets the dismiss go through even after the host's state has been
        // saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void addError() {
        Toast.makeText(requireContext(), R.string.fail, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyNameError() {
        // The message reaches the screen through the bound errorMessage field rather than a toast.
        vm.errorMessage.set(getString(R.string.requried_field));
    }
}
