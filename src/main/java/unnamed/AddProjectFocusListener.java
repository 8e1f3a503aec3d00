package unnamed;

import android.view.View;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

public final class AddProjectFocusListener implements View.OnFocusChangeListener{

    public final AddProjectViewModel viewModel;
    @Override
    public final void onFocusChange(View view, boolean z) {
        // The view model may have no view attached; in that case focus changes are dropped. When a
        // view is attached, it must implement AddProjectNavigator.
        BaseViewModel mVal = viewModel;
        if (mVal.getView() != null) {
            ((AddProjectNavigator) mVal.getView()).onFocusChange(view, z);
        }
    }
    public AddProjectFocusListener(AddProjectViewModel val) {
        viewModel = val;
    }
}
