/*
 * Bottom sheet offering five image options. On first attach the view model is injected.
 * onCreateView makes this fragment the view model's view and binds the view model to the layout,
 * so a row tap comes back here. Each handler closes the sheet and then passes the same choice to
 * listener, if one is set.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.image_ops.ImageOpsViewModel;

/**
 * The image options sheet (fragment_image_ops): its five rows hand the choice to the screen that
 * opened it (listener) and close the sheet. Its view model is injected on the first attach.
 */
public class ImageOpsFragment extends BottomSheetDialogFragment implements ImageOpsView, ImageOpsNavigator {
    public static final String TAG = ImageOpsFragment.class.getSimpleName();

    public ImageOpsViewModel vm;
    public ImageOpsView listener;
    public ImageOpsItemBinding binding;
    public volatile ActivityComponentManager componentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs only while componentManager is null. A reattached fragment keeps the view
        // model it already has.
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
            ((AppComponent.ActivityComponent.ActivityComponentImpl.FragmentComponentImpl) componentManager.get()).injectImageOpsFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_ops, container, false);
        // vm is set by now, because the framework calls onAttach before onCreateView.
        vm.setView(this);
        binding.setViewModel(vm);
        // Bindings are applied now rather than on the next frame, so the sheet shows its values
        // when first laid out.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public void onNameClicked() {
        // Each handler dismisses first and then forwards. With no listener, a tap only closes the
        // sheet.
        dismiss();
        if (listener != null) listener.onNameClicked();
    }

    @Override
    public void onValueClicked() {
        dismiss();
        if (listener != null) listener.onValueClicked();
    }

    @Override
    public void onTitleClicked() {
        dismiss();
        if (listener != null) listener.onTitleClicked();
    }

    @Override
    public void onDetailClicked() {
        dismiss();
        if (listener != null) listener.onDetailClicked();
    }

    @Override
    public void onStatusClicked() {
        dismiss();
        if (listener != null) listener.onStatusClicked();
    }
}
