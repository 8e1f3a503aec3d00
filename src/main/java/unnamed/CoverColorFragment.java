/*
 * Gets the colour chooser's CoverColorViewModel from the fragment component on the first attach,
 * then registers the fragment as that model's view.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.covercolor.CoverColorViewModel;

/**
 * Dialog fragment base of the colour chooser: its view model is injected on attach.
 */
public abstract class CoverColorFragment extends DialogFragment implements CoverColorCallbacks {
    public CoverColorViewModel vm;
    public volatile ActivityComponentManager componentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A vm that is already set skips injection, so attaching again keeps the same model.
        if (vm == null) {
            if (componentManager == null) {
                componentManager = new ActivityComponentManager(this);
            }
            ((AppComponent.ActivityComponent.ActivityComponentImpl.FragmentComponentImpl) componentManager.get()).injectCoverColorFragment(this);
            // Injection must have filled vm by now, since setView is called on it straight away.
            vm.setView(this);
        }
    }
}
