package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.splash.SplashActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.splash.SplashViewModel;

/**
 * A step of the splash chain that needs the activity. Kind 5 attaches the activity as the view
 * model's view (so navigate can reach it) and hands the flag on.
 */
public final class ActivityViewModelTask implements ValueMapper {

    public final int kind;
    public final SplashViewModel viewModel;
    public final SplashActivity activity;

    public ActivityViewModelTask(SplashViewModel viewModel, SplashActivity activity, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            default:
                if (viewModel.view == null || viewModel.view.get() == null) {
                    viewModel.setView(activity);
                }
                return new ListResult<>(obj);
        }
    }
}
