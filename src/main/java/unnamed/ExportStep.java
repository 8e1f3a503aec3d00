package unnamed;

import android.text.TextUtils;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Steps of the report chain. Kind 0 collects the chosen project's entries that pass the form's
 * filters, in location order; kind 1 hands on the stored file.
 */
public final class ExportStep implements Function<Object, Object> {
    public final CreateReportViewModel viewModel;
    public final int kind;

    public ExportStep(CreateReportViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        if (kind == 0) {
            long projectId = viewModel.selectedProject.ref.id;
            String location = viewModel.filterOne.value;
            // A location picked in the filters narrows the report to it and its sub-locations.
            if (!TextUtils.isEmpty(location) && !location.equalsIgnoreCase("all")) {
                ProjectLocation picked = viewModel.repository.getLocationByName(projectId, location);
                return picked == null ? new ArrayList<ProjectEntry>() : viewModel.collectItems(projectId, picked.id);
            }
            List<ProjectEntry> entries = viewModel.collectItems(projectId, 0L);
            return entries;
        }
        return (File) o;
    }
}
