package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareActivity;

/** Project dropdown of the share screen: the chosen project becomes the one exported. */
public final class ProjectItemClickListener implements AdapterView.OnItemClickListener {
    public final ShareActivity activity;

    public ProjectItemClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.project = activity.projects.get(position);
        activity.populateFilters();
    }
}
