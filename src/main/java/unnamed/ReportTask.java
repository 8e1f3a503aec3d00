/*
 * Runs one of two background jobs, chosen by which constructor set mode. Mode 0 queries the
 * non-deleted child locations of a project location, each with counts of its non-deleted
 * sub-locations and issues, sorted by a caller-named column. Mode 1 writes a list into a one-sheet
 * Excel report file and returns that file, or null on failure. The generic source, string and
 * object fields are reinterpreted per mode, so each cast in call matches what the matching
 * constructor stored.
 */
package unnamed;

import com.talravik.snaglist.punchlist.sitereportexpert.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ReportTask implements Callable {
    /**
     * 0 for the location query, 1 for the spreadsheet export; any value other than 0 takes the
     * export path.
     */
    public final int mode;
    public final Object source;
    public final String primaryArg;
    public final String secondaryArg;
    public final Object listOrSort;
    public final Object dataOrOrder;

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                ReportDataSource dataSource = (ReportDataSource) source;
                String projectId = primaryArg;
                String parentId = secondaryArg;
                String sortColumn = (String) listOrSort;
                String sortOrder = (String) dataOrOrder;
                BaseDao dao = dataSource.database.settingsDao();
                Objects.requireNonNull(dao);
                // Only DESC after trimming, in any case, sorts descending: " desc " gives DESC,
                // while null, blank or "down" give ASC.
                String direction = sortOrder != null && sortOrder.trim().equalsIgnoreCase("DESC") ? "DESC" : "ASC";
                // Rows with Is_deleted != 0 are excluded from the listed locations and from both
                // counts; projectId and parentId are bound as parameters while the sort column is
                // quoted into the text.
                String sql = "SELECT *, (SELECT COUNT(id) FROM ProjectLocation WHERE parent_id = prjLoc.id AND Is_deleted = 0) as locationCount, (SELECT COUNT(id) FROM ProjectIssue WHERE location_id = prjLoc.id AND Is_deleted = 0) as issueCount FROM ProjectLocation as prjLoc WHERE prjLoc.project_id = ? AND prjLoc.parent_id = ? AND prjLoc.Is_deleted = 0 ORDER BY " + quoteIdentifier(sortColumn) + " " + direction;
                SqlQuery query = new SqlQuery(sql, new Object[]{projectId, parentId});
                return dao.getLocationCounts(query);
            }
            default: {
                ExportConfig config = (ExportConfig) source;
                List list = (List) listOrSort;
                ReportSettings settings = (ReportSettings) dataOrOrder;
                String fileName = primaryArg;
                String sheetName = secondaryArg;
                Objects.requireNonNull(config);
                // The output path is the config's output directory joined to fileName with the
                // platform separator.
                ReportSheetWriter sheetWriter = new ReportSheetWriter(config.context, list, config.helper, settings, config.outputDir + File.separator + fileName, sheetName);
                File generatedFile;
                FileOutputStream fos = null;
                try {
                    ExcelWriterOptions options = new ExcelWriterOptions();
                    // The workbook uses a fixed US locale whatever the device locale is.
                    options.locale = Locale.US;
                    options.enabled = true;
                    File outputFile = sheetWriter.outputFile;
                    fos = new FileOutputStream(outputFile);
                    ExcelWriter writer = new ExcelWriter(fos, true, options);
                    String sheetTitle = sheetWriter.resources.getString(R.string.report);
                    // Sheet creation, header, rows, then finish and close must run in this order
                    // before the file is returned.
                    SheetWriter currentSheet = sheetWriter.createSheet(writer, sheetTitle, 0);
                    sheetWriter.writeHeader(currentSheet);
                    sheetWriter.writeRows(currentSheet);
                    writer.finish();
                    writer.close();
                    generatedFile = sheetWriter.outputFile;
                } catch (Exception e) {
                    Logger.error("fb0", e, "While Generate the Excel");
                    generatedFile = null;
                } finally {
                    // Closes the underlying stream on every path, including a failure before the
                    // writer was created.
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                return generatedFile;
            }
        }
    }

    /**
     * Wraps each dot-separated part in double quotes as an SQL identifier, doubling embedded
     * quotes: prjLoc.name becomes "prjLoc"."name" and a"b becomes "a""b". Null or blank input
     * gives a pair of empty quotes, and the -1 split limit keeps trailing empty parts, so "a."
     * becomes "a"."".
     */
    private static String quoteIdentifier(String name) {
        String[] parts = (name == null ? "" : name.trim()).split("\\.", -1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append('.');
            }
            sb.append('"').append(parts[i].replace("\"", "\"\"")).append('"');
        }
        return sb.toString();
    }

    public ReportTask(ReportDataSource source, String primaryArg, String secondaryArg, String listOrSort, String dataOrOrder) {
        this.mode = 0;
        this.source = source;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.listOrSort = listOrSort;
        this.dataOrOrder = dataOrOrder;
    }

    public ReportTask(ExportConfig config, List list, ReportSettings settings, String fileName, String sheetName) {
        this.mode = 1;
        this.source = config;
        this.listOrSort = list;
        this.dataOrOrder = settings;
        this.primaryArg = fileName;
        this.secondaryArg = sheetName;
    }
}
