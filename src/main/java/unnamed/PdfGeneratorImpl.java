/*
 * Turns report settings and entries into a file on disk. Both export methods wrap the work in
 * Outcome.fromCallable. writePdf picks a builder by theme id, opens its document with one shared
 * footer, writes the sections in order, then closes the document and returns the builder's file.
 * Any failure while writing goes through discard before it is rethrown.
 */
package unnamed;

import android.content.Context;

import com.itextpdf.text.Document;

import java.io.File;
import java.util.List;

/**
 * Writes the reports into the ReportPdf folder: PDFs with the theme's builder and iText, Excel
 * sheets through ReportTask and JExcelApi.
 */
public class PdfGeneratorImpl extends ExportConfig implements PdfGenerator {

    /**
     * ExportConfig keeps context, outputDir and helper, and the builders and paths here read them
     * from it.
     */
    public PdfGeneratorImpl(Context context, String outputDir, RecordStore helper) {
        super(context, outputDir, helper);
    }

    @Override
    public Outcome<File> exportPdf(ReportSettings settings, List<ProjectEntry> entries, int themeId, String fileName, String themeColor, String fontPath) {
        // The PDF path is outputDir joined to fileName with the platform separator; for example,
        // Site_Walk_1.pdf is placed directly in that folder.
        return Outcome.fromCallable(() -> writePdf(settings, entries, themeId, outputDir + File.separator + fileName, themeColor, fontPath));
    }

    @Override
    public Outcome<File> exportCsv(ReportSettings settings, List<ProjectEntry> entries, String fileName, String sheetName) {
        // The sheet is written by ReportTask, which gets this instance and the file name as given,
        // and its call() result is cast to File.
        return Outcome.fromCallable(() -> (File) new ReportTask(this, entries, settings, fileName, sheetName).call());
    }

    /** Themes 1 to 5 each have their own builder; the footer shows the page numbers when set. */
    public File writePdf(ReportSettings settings, List<ProjectEntry> entries, int themeId, String path, String themeColor, String fontPath) throws Exception {
        // One footer instance serves every theme and carries the font path, the page-number flag
        // and the footer text from settings.
        PdfFooterHelper footer = new PdfFooterHelper(fontPath, settings.isPageNumberShow, settings.footerText);
        switch (themeId) {
            case 2: {
                PdfReportBuilder builder = new PdfReportBuilder(context, entries, helper, settings, fontPath, path, themeColor);
                // Sections are written only after the document is open, and the page order follows
                // the call order: cover, then details, then issues.
                Document document = builder.openDocument(footer);
                try {
                    builder.addCoverPage(document);
                    builder.addProjectDetails(document);
                    builder.addIssueSections(document);
                } catch (Exception e) {
                    discard(document, builder.outputFile);
                    throw e;
                }
                // Closing finishes the file, and only then is the File handed back.
                document.close();
                return builder.outputFile;
            }
            case 3: {
                PdfReportWriter builder = new PdfReportWriter(context, entries, helper, settings, fontPath, path, themeColor);
                Document document = builder.openDocument(footer);
                try {
                    builder.writeCover(document);
                    builder.writeSummary(document);
                    builder.writeIssues(document);
                } catch (Exception e) {
                    discard(document, builder.outputFile);
                    throw e;
                }
                document.close();
                return builder.outputFile;
            }
            case 4: {
                PdfReportWriter2 builder = new PdfReportWriter2(context, entries, helper, settings, fontPath, path, themeColor);
                Document document = builder.openDocument(footer);
                try {
                    builder.writeHeader(document);
                    builder.writeSummary(document);
                    builder.writeItems(document);
                } catch (Exception e) {
                    discard(document, builder.outputFile);
                    throw e;
                }
                document.close();
                return builder.outputFile;
            }
            case 5: {
                SiteReportPdfBuilder builder = new SiteReportPdfBuilder(context, entries, helper, settings, fontPath, path, themeColor);
                Document document = builder.openDocument(footer);
                try {
                    builder.writeCoverPage(document);
                    builder.writeSummarySection(document);
                    builder.writeIssuesSection(document);
                } catch (Exception e) {
                    discard(document, builder.outputFile);
                    throw e;
                }
                document.close();
                return builder.outputFile;
            }
            // Any id outside 2 to 5, such as 1 or 0, lands here, and this builder is given no
            // theme colour.
            default: {
                ReportPdfBuilder builder = new ReportPdfBuilder(context, entries, helper, settings, fontPath, path);
                builder.pageEventHandler = footer;
                Document document = builder.openDocument(footer);
                // pdfWriter is copied from writer only after openDocument returns, so it holds
                // whatever writer that call left in place.
                builder.pdfWriter = builder.writer;
                try {
                    builder.addCoverPage(document);
                    builder.addBodyPages(document);
                } catch (Exception e) {
                    discard(document, builder.outputFile);
                    throw e;
                }
                document.close();
                return builder.outputFile;
            }
        }
    }

    /** Closes the document of a report that failed part way and deletes its partial file. */
    private static void discard(Document document, File outputFile) {
        // Errors from close are swallowed, so the exception that is rethrown is the original one,
        // not a close failure.
        try {
            document.close();
        } catch (Exception ignored) {
        }
        if (outputFile != null) {
            // The result of delete is ignored; a file that cannot be removed stays on disk.
            outputFile.delete();
        }
    }
}
