/*
 * Turns the image-quality slider's position into a quality value and stores it through the
 * create-report view model, but only for moves the user makes, not for programmatic ones.
 */
package unnamed;

import android.widget.SeekBar;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportActivity;

/** Image quality slider: position p stands for quality minProgress + p, stored when the user moves it. */
public final class QualitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final CreateReportActivity activity;

    public QualitySeekListener(CreateReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // The stored quality is minProgress plus position times progressStep; with minProgress
            // 10 and step 5, position 3 stores 25.
            activity.viewModel.setImageQuality(activity.minProgress + progress * activity.progressStep);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
