/*
 * Listens for taps on the create-report screen's format dropdown and hands the tapped position,
 * unchanged, to the view model's setQualityOption.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportActivity;

/** Report format dropdown: position 0 is PDF, 1 Excel (which has no image option). */
public final class FormatSelectListener implements AdapterView.OnItemClickListener {
    public final CreateReportActivity activity;

    public FormatSelectListener(CreateReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id and the tapped view are not used.
        activity.viewModel.setQualityOption(position);
    }
}
