/*
 * Writes the sections of a site report into an iText Document: a cover page, one block per issue,
 * and a project summary. Each section reads ReportSettings flags to decide which labelled rows
 * appear, and returns early when all of its flags are off. themeColor gives the background of the
 * title bars and the cover block, and textColorFor gives the matching text colour. Fonts are
 * looked up by the lang name with Identity-H encoding and embedding. The cover and summary end
 * with newPage; the issue section breaks the page only when little space is left.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.talravik.snaglist.punchlist.sitereportexpert.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class SiteReportPdfBuilder extends PdfBuilder {
    /**
     * The constructor always overwrites this default with its themeColor argument.
     */
    public String themeColor = "#5F8EF4";
    /**
     * Passed to FontFactory.getFont as the font name in every section.
     */
    public final String lang;

    public SiteReportPdfBuilder(Context context, List<ProjectEntry> entries, RecordStore records, ReportSettings theme, String lang, String outPath, String themeColor) {
        super(context, entries, records, theme, lang, outPath);
        this.lang = lang;
        this.themeColor = themeColor;
    }

    public final void writeCoverPage(Document d) throws DocumentException, IOException {
        BaseColor backColor = parseHexColor(themeColor);
        BaseColor textColor = textColorFor(themeColor);

        // The cover title is the project name at 22pt bold black, above the coloured header block.
        Font titleFont = FontFactory.getFont(lang, BaseFont.IDENTITY_H, true, 22, Font.BOLD, BaseColor.BLACK);
        Paragraph title = createParagraph(theme.project.ref.name, Element.ALIGN_LEFT, titleFont);
        addSpacing(title, 1);
        d.add(title);

        // Single-column table holding the header block
        PdfPTable info = new PdfPTable(1);
        // The header block is a one-column table holding a single padded cell filled with the
        // theme colour.
        info.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        // With split-late off and split-rows on, a tall row starts on the current page and
        // continues on the next instead of being pushed whole to a new page.
        info.setSplitLate(false);
        info.setSplitRows(true);
        info.setWidthPercentage(100);
        info.setTotalWidth(getContentWidth(d));
        // Locking the width makes iText use the absolute content width set above rather than the
        // percentage.
        info.setLockedWidth(true);

        PdfPCell infoCell = new PdfPCell();
        infoCell.setBackgroundColor(backColor);
        infoCell.setPadding(10);

        Font subFont = FontFactory.getFont(lang, BaseFont.IDENTITY_H, true, 14, Font.BOLD, textColor);

        // The reference is left-aligned; description, notes and date follow right-aligned, each
        // only when present.
        Paragraph userName = createParagraph(theme.project.ref.reference, Element.ALIGN_LEFT, subFont);
        addSpacing(userName, 1);
        infoCell.addElement(userName);

        if (!TextUtils.isEmpty(theme.project.ref.description))
            infoCell.addElement(createParagraph(theme.project.ref.description, Element.ALIGN_RIGHT, subFont));
        if (!TextUtils.isEmpty(theme.project.ref.notes))
            infoCell.addElement(createParagraph(theme.project.ref.notes, Element.ALIGN_RIGHT, subFont));

        // The date is formatted with the report's dateFormat, the same pattern used for dates in
        // the issue and summary sections.
        if (theme.date != null)
            infoCell.addElement(createParagraph(DateFormatter.format(theme.dateFormat, theme.date), Element.ALIGN_RIGHT, subFont));


        // The spacer adds bottom breathing room inside the coloured cell.
        infoCell.addElement(createSpacer(1));

        info.addCell(infoCell);
        info.completeRow();
        d.add(info);

        // Company logo
        if (!TextUtils.isEmpty(theme.project.ref.logoFileName)) {
            StringBuilder builder = new StringBuilder();
            // Logo files are looked up by file name inside the CompanyLogo folder that FileUtils2
            // resolves for this context.
            FileUtils2.appendFolderPath(context, "CompanyLogo", builder);
            String companyLogoPath = builder.append(File.separator).append(theme.project.ref.logoFileName).toString();
            Image img = loadImage(companyLogoPath, 5, theme.imageDpi);
            if (img != null) {
                // The logo is limited to half the content width and a quarter of the content
                // height; with a 520-unit content width it is at most 260 wide.
                img.scaleToFit(getContentWidth(d) / 2, (getContentHeight(d) / 2) / 2);
                // Absolute positioning pins the logo to the bottom-left margin corner instead of
                // letting it flow after the table.
                img.setAbsolutePosition(d.leftMargin(), d.bottomMargin());
                d.add(img);
            }
        }
        // Signature
        if (!TextUtils.isEmpty(theme.project.ref.signatureFileName)) {
            StringBuilder builder = new StringBuilder();
            FileUtils2.appendFolderPath(context, "AuditorSignature", builder);
            String signaturePath = builder.append(File.separator).append(theme.project.ref.signatureFileName).toString();
            Image img = loadImage(signaturePath, 5, theme.imageDpi);
            if (img != null) {
                img.scaleToFit(getContentWidth(d) / 3, (getContentHeight(d) / 2) / 2);
                // The signature's left edge sits at 75 percent of the page width, for example x =
                // 446.25 on a 595-unit page, on the bottom margin.
                img.setAbsolutePosition((d.getPageSize().getWidth() * 75) / 100, d.bottomMargin());
                d.add(img);
            }
        }
        // Starts a fresh page so the next section does not share the cover.
        d.newPage();
    }

    public final void writeIssuesSection(Document d) throws DocumentException, IOException {
        // Returns when all twelve issue fields are hidden; showTimestamp is not part of this check
        // because it only decorates photos.
        if (!theme.showIssueTitle && !theme.showPhotos && !theme.showLocation &&
                !theme.showStatus && !theme.showOwner && !theme.showCategory &&
                !theme.showReportDate && !theme.showFixByDate &&
                !theme.showDescription && !theme.showComments && !theme.showReference && !theme.showExtra) {
            //Nothing to show
            return;
        }

        String dateFormat = theme.dateFormat;

        // A null entry list writes nothing; an empty one writes nothing either, because the loop
        // does not run.
        if (entries == null)
            return;

        for (ProjectEntry entry : entries) {
            IssueDetails info = entry.issue;
            if (theme.showIssueTitle) {
                d.add(createSpacer(1));
                // Each issue gets a non-bold title bar, unlike the bold bar of the summary
                // section.
                addSectionTitle(d, info.issueTitle, false);
            }
            // A quarter of the content width minus 10 leaves room for the 5-unit cell padding on
            // each side; a 520-unit width gives 130-unit columns and 120-unit photos.
            final float IMAGE_SIZE = (getContentWidth(d) / 4) - 10f;
            List<IssuePhoto> photos = entry.getPhotos();

            if (theme.showPhotos && photos != null && !photos.isEmpty()) {
                // Photos are drawn only for layout 2; for other layouts this block adds no photos.
                if (theme.layout == 2) {
                    PdfPTable photosTable = new PdfPTable(4); // 4 columns
                    photosTable.setWidthPercentage(100);
                    photosTable.setTotalWidth(getContentWidth(d));
                    photosTable.setLockedWidth(true);
                    photosTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);

                    for (IssuePhoto ph : photos) {
                        // Photos without a path are skipped, and so are files that fail to decode.
                        if (TextUtils.isEmpty(ph.path)) continue;
                        StringBuilder builder = new StringBuilder();
                        FileUtils2.appendFolderPath(context, "ProjectIssue", builder);
                        String path = builder.append(File.separator).append(ph.path).toString();
                        Bitmap bmp = BitmapFactory.decodeFile(path);
                        if (bmp != null) {
                            // The capture time is drawn onto the bitmap before resizing, using
                            // dateFormat combined with the 12-hour pattern hh:mm a.
                            if (theme.showTimestamp && ph.originalCreatedDate != null) {
                                String timeFormat = FileUtils2.concat(dateFormat, " ", "hh:mm a");
                                String msg = DateFormatter.format(timeFormat, ph.originalCreatedDate);
                                Bitmap txtBitmap = BitmapUtils.drawText(bmp, msg);
                                bmp = txtBitmap;
                            }
                            // Each photo is resized to 800 by 800 before conversion, which caps
                            // what gets embedded.
                            Bitmap resizedBitmap = BitmapUtils.resize(bmp, 800, 800);

                            final Image photoImage = bitmapToImage(resizedBitmap, 5, theme.imageDpi);
                            if (photoImage != null) {
                                photoImage.scaleAbsolute(IMAGE_SIZE, IMAGE_SIZE);
                                PdfPCell cell = new PdfPCell(photoImage, true);
                                cell.setBorder(Rectangle.NO_BORDER);
                                cell.setPadding(5f);
                                photosTable.addCell(cell);
                            }
                        }
                    }
                    // completeRow pads the last partial row with empty default cells; five photos
                    // give one full row and a second row with one photo and three empty cells.
                    photosTable.completeRow();
                    d.add(photosTable);
                    d.add(createSpacer(1));
                }
            }

            Font labelFont = FontFactory.getFont(lang, BaseFont.IDENTITY_H, true, 12, Font.NORMAL, BaseColor.BLACK);
            Font valueFont = FontFactory.getFont(lang, BaseFont.IDENTITY_H, true, 12, Font.NORMAL, BaseColor.BLACK);
            // A four-column table holding label/value pairs, two pairs per row; each completeRow
            // ends the current row early when only one pair was added.
            PdfPTable infoTable = new PdfPTable(4);
            infoTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            infoTable.setSplitLate(false);
            infoTable.setSplitRows(true);
            infoTable.setWidthPercentage(100);
            infoTable.setTotalWidth(getContentWidth(d));
            infoTable.setLockedWidth(true);
            if (theme.showReference && !TextUtils.isEmpty(info.referenceId)) {
                // Some labels come from string resources (reference, status, fix-by-date,
                // description, comments) and others from the theme's custom label fields.
                infoTable.addCell(createPaddedCell(LabelFormatter.appendString(context, R.string.reference, new StringBuilder(), ":"), 4, labelFont));
                infoTable.addCell(createPaddedCell(info.referenceId, 4, valueFont));
            }
            if (theme.showReportDate && info.issueCreatedDate != null) {
                infoTable.addCell(createPaddedCell(CellTextUtils.appendAll(new StringBuilder(), theme.reportDateLabel, ":"), 4, labelFont));
                infoTable.addCell(createPaddedCell(DateFormatter.format(dateFormat, info.issueCreatedDate), 4, valueFont));
            }
            infoTable.completeRow();
            // The extra row shows the issue description under theme.extraLabel and takes a row of
            // its own.
            if (theme.showExtra && !TextUtils.isEmpty(info.description)) {
                infoTable.addCell(createPaddedCell(CellTextUtils.appendAll(new StringBuilder(), theme.extraLabel, ":"), 4, labelFont));
                infoTable.addCell(createPaddedCell(info.description, 4, valueFont));
                infoTable.completeRow();
            }

            if(theme.showLocation && !TextUtils.isEmpty(info.locationTitle)){
                infoTable.addCell(createPaddedCell(CellTextUtils.appendAll(new StringBuilder(), theme.locationLabel, ":"), 4, labelFont));
                infoTable.addCell(createPaddedCell(info.locationTitle, 4, valueFont));
            }

            infoTable.completeRow();

            // Status and category share a row, and the completeRow after them pads it when only
            // one of the two is shown.
            if (theme.showStatus && !TextUtils.isEmpty(info.status)) {
                infoTable.addCell(createPaddedCell(LabelFormatter.appendString(context, R.string.status, new StringBuilder(), ":"), 4, labelFont));
                infoTable.addCell(createPaddedCell(info.status, 4, valueFont));
            }

            if (theme.showCategory && !TextUtils.isEmpty(info.tag)) {
                infoTable.addCell(createPaddedCell(CellTextUtils.appendAll(new StringBuilder(), theme.categoryLabel, ":"), 4, labelFont));
                infoTable.addCell(createPaddedCell(info.tag, 4, valueFont));
            }
            infoTable.completeRow();

            // The first table is added here; the following rows use a fresh table in which values
            // span several columns.
            d.add(infoTable);
            infoTable = new PdfPTable(4);
            infoTable.setWidthPercentage(100);
            infoTable.setTotalWidth(getContentWidth(d));
            infoTable.setLockedWidth(true);
            infoTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            infoTable.setSplitLate(false);
            infoTable.setSplitRows(true);

            // The fix-by-date value spans two columns, so with the label the row holds three cells
            // and completeRow adds one empty cell.
            if (theme.showFixByDate && info.fixByDate != null) {
                infoTable.addCell(createPaddedCell(LabelFormatter.appendString(context, R.string.fix_by_date, new StringBuilder(), ":"), 4, labelFont));
                PdfPCell cell = createPaddedCell(DateFormatter.format(dateFormat, info.fixByDate), 4, valueFont);
                cell.setColspan(2);
                infoTable.addCell(cell);
                infoTable.completeRow();
            }

            if (theme.showOwner && !TextUtils.isEmpty(info.assignTo)) {
                infoTable.addCell(createPaddedCell(CellTextUtils.appendAll(new StringBuilder(), theme.ownerLabel, ":"), 4, labelFont));
                PdfPCell cell = createPaddedCell(info.assignTo, 4, valueFont);
                cell.setColspan(2);
                infoTable.addCell(cell);
                infoTable.completeRow();
            }

            // Description and comment values span three columns, so with the label they fill a
            // whole four-column row.
            if (theme.showDescription && !TextUtils.isEmpty(info.description)) {
                infoTable.addCell(createPaddedCell(LabelFormatter.appendString(context, R.string.description, new StringBuilder(), ":"), 4, labelFont));
                PdfPCell cell = createPaddedCell(info.description, 4, valueFont);
                cell.setColspan(3);
                infoTable.addCell(cell);
                infoTable.completeRow();
            }

            if (theme.showComments) {
                StringBuilder captions = new StringBuilder();
                List<IssueComment> comments = entry.getComments();
                if (comments != null && !comments.isEmpty()) {
                    for (IssueComment caption : comments) {
                        // Each comment becomes its date, the localized word for "at", the time in
                        // hh:mm a, then the text, separated from the next by a blank line.
                        CellTextUtils.appendDate(dateFormat, caption.commentDate, captions, " ");
                        captions.append(context.getString(R.string.at)).append(" ");
                        CellTextUtils.appendDate("hh:mm a", caption.commentDate, captions, " ");
                        captions.append(caption.comment).append("\n\n");
                    }
                }
                // The comments row is added only when at least one comment produced text.
                if (!TextUtils.isEmpty(captions.toString())) {
                    infoTable.addCell(createPaddedCell(LabelFormatter.appendString(context, R.string.comments, new StringBuilder(), ":"), 4, labelFont));
                    PdfPCell cell = createPaddedCell(captions.toString(), 4, valueFont);
                    cell.setColspan(3);
                    infoTable.addCell(cell);
                    infoTable.completeRow();
                }
            }

            d.add(infoTable);
            // If less than 210 units remain above the bottom, the next issue starts on a new page
            // instead of beginning near the page end.
            float remainingHeight = getBottomY(d);
            if (remainingHeight < 210f)
                d.newPage();
        }
    }

    public final void writeSummarySection(Document d) throws DocumentException, IOException {
        // Returns when all twelve summary fields are hidden.
        if (!theme.showProjectName && !theme.showProjectPhoto && !theme.showProjectDescription &&
                !theme.showAddress && !theme.showStartDate &&
                !theme.showEndDate && !theme.showClientCompany && !theme.showClientName && !theme.showAuditorCompany && !theme.showAuditorName && !theme.showTotal && !theme.showTotalCount) {
            //Nothing to show
            return;
        }
        String dateFormat = theme.dateFormat;
        // The summary section opens with a bold title bar showing the theme's project title.
        addSectionTitle(d, theme.projectTitle, true);
        // ReportProject takes the entry count; its count later decides whether the extra total row
        // appears.
        final ReportProject project = new ReportProject(theme.project, entries.size());
        float contentWidth = getContentWidth(d);
        // Photo height is capped at half the content height minus 80; a 770-unit content height
        // gives 305.
        float contentHeight = (getContentHeight(d) / 2) - 80;
        if (theme.showProjectPhoto && !TextUtils.isEmpty(project.info.photoPath)) {
            StringBuilder builder = new StringBuilder();
            FileUtils2.appendFolderPath(context, "ProjectPhoto", builder);
            String path = builder.append(File.separator).append(project.info.photoPath).toString();
            Bitmap bmp = BitmapUtils.decodeFile(path);
            if (bmp != null) {
                Bitmap resizedBitmap = BitmapUtils.resize(bmp, 800, 800);
                Image photoImage = bitmapToImage(resizedBitmap, 5, theme.imageDpi);
                if (photoImage != null) {
                    photoImage.scaleToFit(contentWidth, contentHeight);
                    d.add(photoImage);
                }
            }
            // The spacer is added whenever the photo option is on and a path is set, even if the
            // file failed to decode.
            d.add(createSpacer(1));
        }

        PdfPTable infoTable = new PdfPTable(4);
        infoTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        infoTable.setSplitLate(false);
        infoTable.setSplitRows(true);
        infoTable.setWidthPercentage(100);
        infoTable.setTotalWidth(getContentWidth(d));
        infoTable.setLockedWidth(true);

        Font labelFont = FontFactory.getFont(lang, BaseFont.IDENTITY_H, true, 12, Font.NORMAL, BaseColor.BLACK);
        Font valueFont = FontFactory.getFont(lang, BaseFont.IDENTITY_H, true, 12, Font.NORMAL, BaseColor.BLACK);

        PdfPCell cell = new PdfPCell();

        // Project name
        if (theme.showProjectName && !TextUtils.isEmpty(project.info.name)) {
            // The project name row reuses the section's projectTitle as its label.
            infoTable.addCell(createPaddedCell(CellTextUtils.appendAll(new StringBuilder(), theme.projectTitle, ":"), 4, labelFont));
            infoTable.addCell(createPaddedCell(project.info.name, 4, valueFont));
        }

        // Name and description share the first row; its completeRow pads the row when only the
        // description is shown.
        if (theme.showProjectDescription && !TextUtils.isEmpty(project.info.subtitle)) {
            infoTable.addCell(createPaddedCell(CellTextUtils.appendAll(new StringBuilder(), theme.projectDescriptionLabel, ":"), 4, labelFont));
            infoTable.addCell(createPaddedCell(project.info.subtitle, 4, valueFont));
            infoTable.completeRow();
        }

        // Start Date
        if (theme.showStartDate && project.info.startDate != null) {
            infoTable.addCell(createPaddedCell(CellTextUtils.appendAll(new StringBuilder(), theme.startDateLabel, ":"), 4, labelFont));
            infoTable.addCell(createPaddedCell(DateFormatter.format(dateFormat, project.info.startDate), 4, valueFont));

        }
        // Finish Date
        if (theme.showEndDate && project.info.endDate != null) {
            infoTable.addCell(createPaddedCell(CellTextUtils.appendAll(new StringBuilder(), theme.endDateLabel, ":"), 4, labelFont));
            infoTable.addCell(createPaddedCell(DateFormatter.format(dateFormat, project.info.endDate), 4, valueFont));
        }
        // Start and end dates share a row, and completeRow closes it before the client fields.
        infoTable.completeRow();
        if (theme.showClientCompany && !TextUtils.isEmpty(project.info.clientCompany)) {
            infoTable.addCell(createPaddedCell(LabelFormatter.appendString(context, R.string.client_company, new StringBuilder(), ":"), 4, labelFont));
            infoTable.addCell(createPaddedCell(project.info.clientCompany, 4, valueFont));
        }

        if(theme.showClientName && !TextUtils.isEmpty(project.info.clientName)){
            infoTable.addCell(createPaddedCell(LabelFormatter.appendString(context, R.string.client_name, new StringBuilder(), ":"), 4, labelFont));
            infoTable.addCell(createPaddedCell(project.info.clientName, 4, valueFont));
        }

        // Client company and client name form one row, closed here even if only one was shown.
        infoTable.completeRow();

        if (theme.showAuditorCompany && !TextUtils.isEmpty(project.info.auditorCompany)) {
            infoTable.addCell(createPaddedCell(LabelFormatter.appendString(context, R.string.auditor_company, new StringBuilder(), ":"), 4, labelFont));
            infoTable.addCell(createPaddedCell(project.info.auditorCompany, 4, valueFont));
        }

        if(theme.showAuditorName && !TextUtils.isEmpty(project.info.auditorName)){
            infoTable.addCell(createPaddedCell(LabelFormatter.appendString(context, R.string.auditor_name, new StringBuilder(), ":"), 4, labelFont));
            infoTable.addCell(createPaddedCell(project.info.auditorName, 4, valueFont));
        }

        // Auditor company and auditor name form the next row, closed the same way.
        infoTable.completeRow();

        // Address
        if (theme.showAddress && !TextUtils.isEmpty(project.info.address)) {
            infoTable.addCell(createPaddedCell(LabelFormatter.appendString(context, R.string.address, new StringBuilder(), ":"), 4, labelFont));
            infoTable.addCell(createPaddedCell(project.info.address, 4, valueFont));
        }

        // Address stands alone on its row, padded with two empty cells.
        infoTable.completeRow();

        // Unlike the entries.size() call above, this line tolerates a null entry list and shows
        // "0".
        String totalStr = entries != null ? String.valueOf(entries.size()) : "0";

        // Total Issue Count
        if (theme.showTotal) {
            // The label starts with the localized word for "total" and continues with the theme's
            // totalLabel and a colon.
            infoTable.addCell(createPaddedCell(CellTextUtils.appendAll(new StringBuilder().append(context.getString(R.string.total)), theme.totalLabel, ":"), 4, labelFont));
            infoTable.addCell(createPaddedCell(totalStr, 4, valueFont));
            infoTable.completeRow();
        }

        // The second total row appears only when the project count is positive, and uses
        // extraLabel in its label.
        if(theme.showTotalCount && project.count > 0){
            infoTable.addCell(createPaddedCell(CellTextUtils.appendAll(new StringBuilder().append(context.getString(R.string.total)), theme.extraLabel, ":"), 4, labelFont));
            infoTable.addCell(createPaddedCell(String.valueOf(project.count), 4, valueFont));
            infoTable.completeRow();
        }
        d.add(infoTable);
        // Ends the summary on its own page.
        d.newPage();
    }

    /**
     * Draws a full-width, single-cell bar in the theme colour with 13pt Helvetica text, then a
     * spacer; isBold picks the bold weight.
     */
    public final void addSectionTitle(Document doc, String text, boolean isBold) throws DocumentException {
        BaseColor bgColor = parseHexColor(themeColor);
        final BaseColor textColor = textColorFor(themeColor);
        PdfPTable table = new PdfPTable(1);
        table.setWidthPercentage(100);
        Font font = new Font(Font.FontFamily.HELVETICA, 13, Font.NORMAL, textColor);
        if (isBold)
            font = new Font(Font.FontFamily.HELVETICA, 13, Font.BOLD, textColor);
        Phrase phrase = new Phrase(text, font);
        PdfPCell cell = new PdfPCell(phrase);
        // Padding is 5 on every side except 8 at the bottom, which keeps the text clear of the
        // bar's lower edge.
        cell.setPaddingTop(5);
        cell.setPaddingBottom(8);
        cell.setPaddingLeft(5);
        cell.setPaddingRight(5);
        cell.setBackgroundColor(bgColor);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setBorder(Rectangle.NO_BORDER);
        table.addCell(cell);
        doc.add(table);
        doc.add(createSpacer(1));
    }
}
