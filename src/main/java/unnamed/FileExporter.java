package unnamed;

import java.io.File;
import java.util.List;

/** Writes a report file from the report settings and the project's entries. */
public interface FileExporter {

    /** A PDF in the chosen theme (1 to 5), tinted with themeColor, text in the font at fontPath. */
    Outcome<File> exportPdf(ReportSettings settings, List<ProjectEntry> entries, int themeId, String fileName, String themeColor, String fontPath);

    /** An Excel sheet named sheetName. */
    Outcome<File> exportCsv(ReportSettings settings, List<ProjectEntry> entries, String fileName, String sheetName);
}
