/*
 * Callbacks bound to one SplashViewModel. accept clears the view model's disposables on any error.
 * apply with kind 0 passes five view-model fields to FolderHelper.ensureExists and then wraps the
 * incoming Boolean in a ListResult. Any other kind ignores its input and returns the repository's
 * checkSession result.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.splash.SplashViewModel;

import java.util.Objects;

public final class ViewModelTask implements ActionHandler, ValueMapper {

    /**
     * 0 selects the FolderHelper branch of apply; any other value selects the session check.
     * accept does not use kind.
     */
    public final int kind;

    public final SplashViewModel viewModel;

    public ViewModelTask(SplashViewModel splashViewModel, int i) {
        this.kind = i;
        this.viewModel = splashViewModel;
    }

    @Override
    public void accept(Object obj) {
        SplashViewModel viewModel = this.viewModel;
        Throwable error = (Throwable) obj;
        // The error itself is not inspected; any failure simply clears the view model's
        // disposables.
        viewModel.clearDisposables();
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 0:
                {
                    SplashViewModel viewModel = this.viewModel;
                    Boolean bool = (Boolean) obj;
                    FolderHelper.ensureExists(viewModel.reportDate);
                    FolderHelper.ensureExists(viewModel.siteCode);
                    FolderHelper.ensureExists(viewModel.siteName);
                    FolderHelper.ensureExists(viewModel.siteAddress);
                    FolderHelper.ensureExists(viewModel.clientName);
                    // A null Boolean throws NullPointerException with the message "item is null",
                    // but only after all five ensureExists calls have run.
                    Objects.requireNonNull(bool, "item is null");
                    return new ListResult<>(bool);
                }
            default:
                {
                    BaseViewModel viewModel = this.viewModel;
                    Boolean bool = (Boolean) obj;
                    // The Boolean input is cast but unused; the result comes from the repository
                    // through the BaseViewModel field.
                    return viewModel.repository.checkSession();
                }
        }
    }
}
