/*
 * Refreshes the reports list when an RxJava step finishes; the result value is ignored.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.reports.ReportViewModel;

/** After reports are deleted (kind 7), the reports list shown is loaded again. */
public final class ViewModelConsumer implements io.reactivex.functions.Consumer<Object> {
    public final ReportViewModel viewModel;
    public final int kind;

    public ViewModelConsumer(ReportViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        // getView is called only when the view field is not null. The refresh runs only if that
        // view is a ReportsFragment; otherwise nothing happens.
        Object view = viewModel.view != null ? viewModel.getView() : null;
        if (view instanceof ReportsFragment) {
            ((ReportsFragment) view).refreshReports();
        }
    }
}
