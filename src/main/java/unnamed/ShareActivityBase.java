package unnamed;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareActivity;

/**
 * Base of ShareActivity: injects it through the activity component, then runs its set-up hook once the
 * layout is bound.
 */
public abstract class ShareActivityBase extends ScreenComponentActivity<ShareActivityBinding, BaseViewModel> {

    @Override
    public void inject(AppComponent.ActivityComponent.ActivityComponentImpl component) {
        component.injectShareActivity((ShareActivity) this);
    }

    /** project.json of the zip being built. */
    public String projectJsonPath;
    /** Delivers the built zips to the screen. */
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

    public abstract void setUp();

    @Override
    public void setupScreen() {
        setUp();
    }
}
