package unnamed;

import android.text.TextUtils;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel;

import java.io.File;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Steps of the report form. Kind 0 maps the written file to itself after storing its Report row;
 * kind 1 takes a failure of the report chain and tells the form that no file was made; kind 2
 * takes the stored settings and shows the saved image quality.
 */
public final class SettingStep implements Function<Object, Object>, Consumer<Object> {
    public final CreateReportViewModel viewModel;
    public final int kind;

    public SettingStep(CreateReportViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        File file = (File) o;
        ReportFile report = new ReportFile();
        report.name = file.getName();
        report.date = new java.util.Date();
        report.fileSize = String.valueOf(file.length());
        report.filePath = file.getAbsolutePath();
        // Type 1 is a PDF report, 2 an Excel one.
        report.type = file.getName().endsWith(".pdf") ? 1 : 2;
        viewModel.repository.insertReportFile(report);
        return file;
    }

    @Override
    public void accept(Object o) {
        if (kind == 1) {
            Logger.error("SettingStep", (Throwable) o, "create report");
            if (viewModel.getView() != null) viewModel.getView().onFileSelected(null);
            return;
        }
        for (SettingEntry entry : (List<SettingEntry>) o) {
            if ("imageQuality".equals(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                int quality = Integer.parseInt(entry.getValue().trim());
                viewModel.qualityProgress.set(quality);
                if (viewModel.getView() != null) viewModel.getView().onCountChanged(quality);
            }
        }
    }
}
