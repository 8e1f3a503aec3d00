package unnamed;

import android.view.View;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareActivity;

/** Generate button of the share screen: builds the filtered zip. */
public final class GenerateClickListener implements View.OnClickListener {
    public final ShareActivity activity;

    public GenerateClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.generateReport();
    }
}
