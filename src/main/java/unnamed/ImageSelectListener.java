/*
 * Passes the dropdown's chosen position, 0 or 1, straight to the create-report view model as its
 * photo option.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportActivity;

/** Image dropdown: position 0 is without images, 1 with images (which enables image quality). */
public final class ImageSelectListener implements AdapterView.OnItemClickListener {
    public final CreateReportActivity activity;

    public ImageSelectListener(CreateReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id and the clicked view are not used.
        activity.viewModel.setPhotoOption(position);
    }
}
