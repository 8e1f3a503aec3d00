package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.splash.SplashViewModel;

/**
 * The last step of the splash chain (kind 8): hands on the session check's result.
 */
public final class ViewModelStep implements ValueMapper {

    public final int kind;
    public final SplashViewModel viewModel;

    public ViewModelStep(SplashViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            default:
                return new ListResult<>(obj);
        }
    }
}
