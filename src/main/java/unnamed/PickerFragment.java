/*
 * Bottom sheet that shows a search field over a list of choices. The opener sets adapter before
 * the sheet is shown. onAttach injects vm through the fragment component, and onCreateView then
 * binds vm to the layout and puts adapter into the list. vm is read in onCreateView, so the
 * injection in onAttach must already have run.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom.WrapContentLinearLayoutManager;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.picker.PickerViewModel;

/**
 * The bottom picker sheet (fragment_bottom_picker): a search field bound to the view model's query
 * over the list of choices the opener gives as adapter. Its view model is injected on the first
 * attach.
 */
public class PickerFragment extends BottomSheetDialogFragment implements PickerView {
    public static final String TAG = PickerFragment.class.getSimpleName();

    public PickerViewModel vm;
    public RecyclerView.Adapter<?> adapter;
    public FragmentBottomPickerBinding binding;
    public volatile ActivityComponentManager componentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The null check makes injection run once per instance, even when the fragment attaches
        // again.
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
            ((AppComponent.ActivityComponent.ActivityComponentImpl.FragmentComponentImpl) componentManager.get()).injectPickerFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_picker, container, false);
        // The view model is given its view before the binding reads it.
        vm.setView(this);
        binding.setViewModel(vm);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // The pending bindings run now, so the first drawing already shows the view model's
        // values.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
