package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.splash.SplashViewModel;

/**
 * In the splash chain it hands the flag on unchanged; as the final consumer it lets the view
 * model choose the next screen.
 */
public final class ViewModelFunction implements ValueMapper, ActionHandler {

    public final SplashViewModel viewModel;

    public ViewModelFunction(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object apply(Object obj) {
        return new ListResult<>(obj);
    }

    @Override
    public void accept(Object obj) {
        viewModel.navigate();
    }
}
