package unnamed;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportActivity;

/**
 * Base of CreateReportActivity: injects it through the activity component, then runs its set-up hook once the
 * layout is bound.
 */
public abstract class CreateReportActivityBase extends ScreenComponentActivity<ViewDataBinding, BaseViewModel> {

    @Override
    public void inject(AppComponent.ActivityComponent.ActivityComponentImpl component) {
        component.injectCreateReportActivity((CreateReportActivity) this);
    }

    /** Binding variable that receives the view model. */
    public abstract int getVariableId();

    public abstract BaseViewModel createViewModel();

    public abstract void initViews();

    @Override
    public int getBindingVariable() {
        return getVariableId();
    }

    @Override
    public BaseViewModel getViewModel() {
        return createViewModel();
    }

    @Override
    public void setupScreen() {
        initViews();
        // A project handed in by the caller ("project" extra) is the one reported on until
        // another is chosen in the form.
        CreateReportActivity activity = (CreateReportActivity) this;
        if (activity.selectedProject != null) {
            activity.viewModel.selectedProject = activity.selectedProject;
            activity.viewModel.projectName.set(activity.selectedProject.ref.name);
        }
    }

    /** Blocks the screen with a progress dialog while a report is made. */
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new android.app.ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public android.app.ProgressDialog progressDialog;
}
