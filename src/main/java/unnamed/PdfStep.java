package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel;

import java.io.File;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Writes the report file from the collected entries: a PDF in the chosen theme or, when Excel is
 * chosen, a sheet. As consumer it hands the written file to the form, which offers to open it.
 */
public final class PdfStep implements Function<Object, Object>, Consumer<Object> {
    public final CreateReportViewModel viewModel;

    public PdfStep(CreateReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object o) {
        CreateReportViewModel vm = viewModel;
        List<ProjectEntry> entries = (List<ProjectEntry>) o;
        ReportSettings settings = vm.repository.getReportSettings(vm.selectedProject, vm.reportTitle.value,
                vm.requiredFieldOne.value, vm.photoOptionIndex == 2, vm.qualityProgress.value);
        // The file is named after the report title, e.g. "Site Walk" at 1700000000000 gives
        // Site_Walk_1700000000000.pdf.
        String baseName = vm.reportTitle.value.trim().replaceAll("[\\s/]+", "_") + "_" + System.currentTimeMillis();
        Outcome<File> outcome;
        if (vm.qualityOptionIndex == 2) {
            outcome = vm.repository.exportCsv(settings, entries, baseName + ".xls", vm.reportTitle.value);
        } else {
            int themeId = vm.selectedTheme != null ? vm.selectedTheme.getId() : 1;
            outcome = vm.repository.exportPdf(settings, entries, themeId, baseName + ".pdf", vm.repository.getColorHex(), null);
        }
        return outcome.source.blockingFirst();
    }

    @Override
    public void accept(Object o) {
        if (viewModel.getView() != null) {
            viewModel.getView().onFileSelected((File) o);
        }
    }
}
