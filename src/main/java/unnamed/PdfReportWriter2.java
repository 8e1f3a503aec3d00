/*
 * Writes a project report into an iText Document, drawn in a single theme color. writeHeader lays
 * out a cover page: the project name, a colored band with reference, description, notes and report
 * date, and a logo and signature pinned to the bottom margin. writeSummary adds a heading bar, an
 * optional project photo and a four-column label/value table. writeItems adds, for each entry, an
 * optional title bar, a two-column photo grid and two four-column detail tables. writeSection
 * draws the colored heading bar that writeItems and writeSummary reuse. All four read the shared
 * theme settings, context and entries from the base class, and header and summary each end with a
 * page break so that following content starts on a fresh page.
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

public class PdfReportWriter2 extends PdfBuilder {

    /**
     * The constructor always replaces this default with the color it is given; the same string
     * feeds both the background color and the text color chosen for it.
     */
    public String themeColor = "#5F8EF4";

    public PdfReportWriter2(Context context, List<ProjectEntry> entries, RecordStore exportCursor,
                            ReportSettings report, String dateFormatString, String filePathPath, String themeColor) {
        super(context, entries, exportCursor, report, dateFormatString, filePathPath);
        this.themeColor = themeColor;
    }

    /**
     * Only parts backed by non-empty project fields are written; the method ends with newPage.
     */
    public final void writeHeader(Document document) throws DocumentException, IOException {

        BaseColor colorHeader = parseHexColor(this.themeColor);
        BaseColor colorOnHeader = textColorFor(this.themeColor);
        Paragraph paragraph;
        PdfPCell cell;

        // Main Title Row Heading
        Font titleFont = FontFactory.getFont(this.label, BaseFont.IDENTITY_H, true, 22, Font.BOLD, BaseColor.BLACK);
        Project project = theme.project;

        paragraph = createParagraph(project.ref.name, Paragraph.ALIGN_LEFT, titleFont);
        addSpacing(paragraph, 1);
        document.add(paragraph);

        // Create a table with one column and apply background color
        PdfPTable table = new PdfPTable(1);
        table.setWidthPercentage(100);
        // A locked total width makes iText use the absolute content width and ignore the 100
        // percent setting.
        table.setTotalWidth(getContentWidth(document));
        table.setLockedWidth(true);

        cell = new PdfPCell();
        cell.setBackgroundColor(colorHeader);
        cell.setPadding(10);

        // Fonts
        Font secondaryFont = FontFactory.getFont(this.label, BaseFont.IDENTITY_H, true, 14, Font.BOLD, colorOnHeader);

        paragraph = createParagraph(theme.project.ref.reference, Paragraph.ALIGN_LEFT, secondaryFont);
        addSpacing(paragraph, 1);
        cell.addElement(paragraph);
        // The reference is left-aligned, while description, notes and date are right-aligned, and
        // each appears only when present.
        if(!TextUtils.isEmpty(theme.project.ref.description)) {
            cell.addElement(createParagraph(theme.project.ref.description, Paragraph.ALIGN_RIGHT, secondaryFont));
        }
        if(!TextUtils.isEmpty(theme.project.ref.notes)) {
            cell.addElement(createParagraph(theme.project.ref.notes, Paragraph.ALIGN_RIGHT, secondaryFont));
        }
        if(theme.reportDate != null) {
            cell.addElement(createParagraph(DateFormatter.format(theme.dateFormat, theme.reportDate), Paragraph.ALIGN_RIGHT, secondaryFont));
        }
        // The trailing spacer adds empty room at the bottom of the colored band.
        cell.addElement(createSpacer(1));

        table.addCell(cell);
        table.completeRow();

        document.add(table);


        //Company Logo

        if(!TextUtils.isEmpty(theme.project.ref.logoFileName)){
            StringBuilder filepath = new StringBuilder();
            FileUtils2.appendFolderPath(context,"CompanyLogo", filepath);
            filepath.append(File.separator).append(theme.project.ref.logoFileName);
            Image img = loadImage(filepath.toString(), Element.ALIGN_MIDDLE, theme.imageQuality);
            if (img != null) {
                // The logo is fitted inside half the content width and a quarter of the content
                // height, keeping its aspect ratio. For example, a 500 by 700 content area gives a
                // 250 by 175 box.
                img.scaleToFit(getContentWidth(document) / 2f, (getContentHeight(document) / 2) / 2f);
                // An absolute position places the logo at the bottom-left margin corner,
                // independent of where the text flow has reached.
                img.setAbsolutePosition(document.leftMargin(), document.bottomMargin());
                document.add(img);
            }
        }

        //Auditor Signature
        if(!TextUtils.isEmpty(theme.project.ref.signatureFileName)) {
            StringBuilder filepath2 = new StringBuilder();
            FileUtils2.appendFolderPath(context, "AuditorSignature", filepath2);
            filepath2.append(File.separator).append(theme.project.ref.signatureFileName);
            Image img2 = loadImage(filepath2.toString(), Element.ALIGN_MIDDLE, theme.imageQuality);
            if (img2 != null) {
                // The signature gets a narrower box (a third of the content width) but the same
                // quarter-height limit as the logo.
                img2.scaleToFit(getContentWidth(document) / 3f, (getContentHeight(document) / 2) / 2f);
                // X right-aligns the scaled signature against the right margin, so it stays on the
                // page.
                img2.setAbsolutePosition(document.getPageSize().getWidth() - document.rightMargin() - img2.getScaledWidth(), document.bottomMargin());
                document.add(img2);
            }
        }
        // The page break sends everything written afterwards to a new page, leaving the cover with
        // only the header content.
        document.newPage();
    }

    public final void writeItems(Document document) throws DocumentException, IOException {

        PdfPTable table;

        // When every item field toggle is off, no part of any item is written, including titles
        // and photos.
        if (!(
                theme.showItemTitle || theme.showPhotos || theme.showLocation ||
                        theme.showResponsible || theme.showStatus || theme.showPriority || theme.showIssueDate || theme.showComments || theme.showFixByDate || theme.showDescription ||
                        theme.showReference || theme.showCategory)) {
            return;
        }

        if (entries == null) {
            return;
        }

        List<ProjectEntry> entries2 = this.entries;
        String dateFmt = theme.dateFormat;

        for (ProjectEntry entry : entries2) {

            IssueDetails issue = entry.issue;

            if(theme.showItemTitle) {
                // A page break comes before the title when the position from getBottomY is below
                // the threshold. The threshold is 300 when a photo grid will follow and 200
                // otherwise, which keeps the title from being stranded at a page bottom away from
                // its content.
                if (getBottomY(document) < (theme.showPhotos && theme.photoLayout == 2 ? 300 : 200)) {
                    document.newPage();
                }
                document.add(createSpacer(1));
                writeSection(document, issue.issueTitle, false);
            }


            // Write Photos

            float pageWith = getContentWidth(document);
            // Each photo cell is half the content width minus 10; a 500-wide content area gives
            // 240.
            float cellWidthPhoto = ((pageWith / 2)-10);



            List<IssuePhoto> issuePhotos = entry.getPhotos();

            // The table is created whenever the entry has photos, but it is filled and added to
            // the document only when photos are shown in layout 2.
            if(issuePhotos != null && !issuePhotos.isEmpty()) {
                table = new PdfPTable(2);
                table.setWidthPercentage(100);
                table.setTotalWidth(getContentWidth(document));
                table.setLockedWidth(true);
                table.getDefaultCell().setBorder(Rectangle.NO_BORDER);

                if(theme.showPhotos && theme.photoLayout == 2){
                    for (IssuePhoto photo : issuePhotos) {

                        if (!TextUtils.isEmpty(photo.mediaName)) {

                            StringBuilder filepath = new StringBuilder();
                            FileUtils2.appendFolderPath(context, "ProjectIssue", filepath);
                            filepath.append(File.separator).append(photo.mediaName);
                            // A missing or undecodable file yields null, and that photo is skipped
                            // without leaving an empty cell.
                            Bitmap bitmap = BitmapFactory.decodeFile(filepath.toString());

                            if (bitmap != null) {

                                // When stamping is on, the photo's capture date and 12-hour time
                                // are drawn onto the bitmap before resizing, so the stamp is
                                // scaled with the image.
                                if(theme.stampPhotoDate && photo.originalCreatedDate != null){
                                    String dateString = DateFormatter.format(FileUtils2.concat(dateFmt, " ", "hh:mm a"), photo.originalCreatedDate);
                                    bitmap = BitmapUtils.drawText(bitmap, dateString);
                                }

                                // Photos are bounded to 800 by 800 before conversion, which caps
                                // the image data embedded per photo.
                                Bitmap resizedBitmap = BitmapUtils.resize(bitmap, 800, 800);

                                Image img = bitmapToImage(resizedBitmap, Element.ALIGN_MIDDLE, theme.imageQuality);
                                if (img != null) {
                                    img.scaleAbsolute(cellWidthPhoto, cellWidthPhoto);

                                    PdfPCell cell = new PdfPCell(img, true);
                                    cell.setBorder(Rectangle.NO_BORDER);
                                    cell.setPadding(5f);

                                    // Landscape photos get a cell height in proportion to their
                                    // shape, while portrait and square photos get a square cell.
                                    // For example, 800 by 600 at a width of 240 gives 0.75 × 240 =
                                    // 180.
                                    if (resizedBitmap.getHeight() < resizedBitmap.getWidth()) {
                                        cell.setFixedHeight((((float)resizedBitmap.getHeight()) / ((float) resizedBitmap.getWidth())) * cellWidthPhoto);
                                    } else {
                                        cell.setFixedHeight(cellWidthPhoto);
                                    }
                                    // With two columns, consecutive photos pair up into rows.
                                    table.addCell(cell);
                                }
                            }
                        }
                    }
                    // completeRow pads the last row when the count is odd, so a single trailing
                    // photo still renders.
                    table.completeRow();
                    document.add(table);
                    document.add(createSpacer(1));
                }

            }



            // write Table
            Font normalFont = FontFactory.getFont(
                    this.label,
                    BaseFont.IDENTITY_H,
                    true,
                    12,
                    Font.NORMAL,
                    BaseColor.BLACK
            );
            Font titleFont = FontFactory.getFont(
                    this.label,
                    BaseFont.IDENTITY_H,
                    true,
                    12,
                    Font.NORMAL,
                    BaseColor.BLACK
            );

            // Each shown field adds a label cell and a value cell, so two fields fill one
            // four-column row; completeRow pads a row in which one field of the pair is hidden or
            // empty.
            table = new PdfPTable(4);
            table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // Allowing rows to split, rather than pushing the whole row to the next page, lets a
            // tall row break across a page boundary.
            table.setSplitLate(false);
            table.setSplitRows(true);
            table.setWidthPercentage(100);
            table.setTotalWidth(getContentWidth(document));
            table.setLockedWidth(true);

            //first row

            if(theme.showReference && !TextUtils.isEmpty(issue.referenceId)) {

                table.addCell(
                        createCell(
                                context.getString(R.string.reference) + ":",
                                Element.ALIGN_TOP,
                                normalFont
                        )
                );
                table.addCell(
                        createCell(
                                issue.referenceId,
                                Element.ALIGN_TOP,
                                titleFont
                        )
                );
            }

            if(theme.showIssueDate && issue.issueCreatedDate != null) {
                table.addCell(
                        createCell(
                                theme.issueDateLabel + ":",
                                Element.ALIGN_TOP,
                                normalFont
                        )
                );
                table.addCell(
                        createCell(
                                DateFormatter.format(dateFmt, issue.issueCreatedDate),
                                Element.ALIGN_TOP,
                                titleFont
                        )
                );
            }
            // Reference and issue date share the first row; if only one of them is shown, its pair
            // takes the left half and the rest is padded.
            table.completeRow();

            //second row
            if(theme.showCategory && !TextUtils.isEmpty(issue.tag)) {
                table.addCell(
                        createCell(
                                theme.categoryLabel + ":",
                                Element.ALIGN_TOP,
                                normalFont
                        )
                );
                table.addCell(
                        createCell(
                                issue.tag,
                                Element.ALIGN_TOP,
                                titleFont
                        )
                );
            }

            if(theme.showLocation && !TextUtils.isEmpty(issue.locationTitle)) {

                table.addCell(
                        createCell(
                                theme.locationLabel + ":",
                                Element.ALIGN_TOP,
                                normalFont
                        )
                );
                table.addCell(
                        createCell(
                                issue.locationTitle,
                                Element.ALIGN_TOP,
                                titleFont
                        )
                );
            }
            // Category and location form the second row, following the same pairing and padding
            // rule.
            table.completeRow();

            //third row
            if(theme.showStatus && !TextUtils.isEmpty(issue.status)) {
                table.addCell(
                        createCell(
                                context.getString(R.string.status) + ":",
                                Element.ALIGN_TOP,
                                normalFont
                        )
                );
                table.addCell(
                        createCell(
                                issue.status,
                                Element.ALIGN_TOP,
                                titleFont
                        )
                );
            }
            if(theme.showPriority && !TextUtils.isEmpty(issue.priority)) {
                table.addCell(
                        createCell(
                                theme.priorityLabel + ":",
                                Element.ALIGN_TOP,
                                normalFont
                        )
                );
                table.addCell(
                        createCell(
                                issue.priority,
                                Element.ALIGN_TOP,
                                titleFont
                        )
                );
            }
            // Status and priority form the third row.
            table.completeRow();


            document.add(table);

            // write second table
            table = new PdfPTable(4);
            table.setWidthPercentage(100);
            table.setTotalWidth(getContentWidth(document));
            table.setLockedWidth(true);
            table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            table.setSplitLate(false);
            table.setSplitRows(true);

            //fourth row
            if(theme.showFixByDate && issue.fixByDate != null) {
                table.addCell(
                        createCell(
                                context.getString(R.string.fix_by_date) + ":",
                                Element.ALIGN_TOP,
                                normalFont
                        )
                );
                PdfPCell cell = createCell(
                        DateFormatter.format(dateFmt, issue.fixByDate),
                        Element.ALIGN_TOP,
                        titleFont
                );
                // A label plus a two-column value fills three of the four columns, and completeRow
                // pads the fourth.
                cell.setColspan(2);
                table.addCell(cell);
                table.completeRow();
            }

            if(theme.showResponsible && !TextUtils.isEmpty(issue.assignTo)) {
                table.addCell(
                        createCell(
                                theme.responsibleLabel + ":",
                                Element.ALIGN_TOP,
                                normalFont
                        )
                );
                PdfPCell cell =  createCell(
                        issue.assignTo,
                        Element.ALIGN_TOP,
                        titleFont
                );
                cell.setColspan(2);
                table.addCell(cell);

                table.completeRow();
            }
            //fifth row
            if(theme.showDescription && !TextUtils.isEmpty(issue.description)) {

                table.addCell(
                        createCell(
                                context.getString(R.string.description) + ":",
                                Element.ALIGN_TOP,
                                normalFont
                        )
                );
                PdfPCell cell = createCell(
                        issue.description,
                        Element.ALIGN_TOP,
                        titleFont
                );
                // The description value spans the three columns after its label, filling the row.
                cell.setColspan(3);
                table.addCell(cell);
                table.completeRow();
            }

            if(theme.showComments) {

                StringBuilder commentsStr = new StringBuilder();
                List<IssueComment> comments = entry.getComments();
                if(comments != null && !comments.isEmpty()) {
                    for(IssueComment comment : comments) {
                        // Each comment becomes "date at time text" followed by a blank line. The
                        // date uses the theme format, the time uses a fixed 12-hour pattern, and
                        // the localized "at" sits between them.
                        commentsStr.append(DateFormatter.format(dateFmt, comment.commentDate))
                                .append(" ").append(context.getString(R.string.at)).append(" ")
                                .append(DateFormatter.format("hh:mm a", comment.commentDate))
                                .append(" ").append(comment.comment).append("\n\n");
                    }
                }

                // With no comments the builder stays empty and the comments row is omitted.
                if(!TextUtils.isEmpty(commentsStr.toString())) {
                    table.addCell(
                            createCell(
                                    context.getString(R.string.comments) + ":",
                                    Element.ALIGN_TOP,
                                    normalFont
                            )
                    );
                    PdfPCell cell =createCell(
                            commentsStr.toString(),
                            Element.ALIGN_TOP,
                            titleFont
                    );
                    cell.setColspan(3);
                    table.addCell(cell);
                    table.completeRow();
                }
            }
            // The second table is added for every entry, after the first one.
            document.add(table);

        }
    }

    public final void writeSummary(Document document) throws DocumentException, IOException {
        // When every summary toggle is off, the method returns before writing anything, and no
        // page break is added either.
        if (
                !(theme.showProjectName || theme.showProjectPhoto || theme.showAddress || theme.showStartDate || theme.showEndDate || theme.showClientCompany || theme.showClientName || theme.showAuditorCompany ||
                        theme.showAuditorName || theme.showTotalItems || theme.showSubtitle || theme.showTotalCategories)) {
            return;
        }

        // Passing true makes the heading bold; the bar reuses the project name label as its text.
        writeSection(document, theme.projectNameLabel, true);

        Project project = theme.project;

        float contentWidth = getContentWidth(document);
        // The photo height limit is half the content height minus 80; a 700-high content area
        // gives 270.
        float contentHeight = (getContentHeight(document)/2) - 80;

        if(theme.showProjectPhoto && !TextUtils.isEmpty(project.ref.photoFileName)) {

            StringBuilder filepath3 = new StringBuilder();
            FileUtils2.appendFolderPath(context, "ProjectPhoto", filepath3);
            filepath3.append(File.separator).append(project.ref.photoFileName);
            // The project photo is decoded with BitmapUtils.decodeFile, whereas item photos above
            // use BitmapFactory directly.
            Bitmap bitmap = BitmapUtils.decodeFile(filepath3.toString());
            if(bitmap != null) {
                Bitmap resizeBitmap = BitmapUtils.resize(bitmap, 800, 800);
                Image img = bitmapToImage(resizeBitmap, Element.ALIGN_MIDDLE, theme.imageQuality);
                if(img != null){
                    img.scaleToFit(contentWidth, contentHeight);
                    document.add(img);
                }
            }
            // The spacer is added whenever the photo option applies, even if the file failed to
            // load.
            document.add(createSpacer(1));
        }


        // Create a table with four columns
        PdfPTable table = new PdfPTable(4);
        table.setWidthPercentage(100); // Set the table width as a percentage of the page width
        table.setTotalWidth(getContentWidth(document));
        table.setLockedWidth(true);
        table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        table.setSplitLate(false);
        table.setSplitRows(true);

        String dateFormat = theme.dateFormat;

        Font normalFont = FontFactory.getFont(
                this.label,
                BaseFont.IDENTITY_H,
                true,
                12,
                Font.NORMAL,
                BaseColor.BLACK
        );
        Font titleFont = FontFactory.getFont(
                this.label,
                BaseFont.IDENTITY_H,
                true,
                12,
                Font.NORMAL,
                BaseColor.BLACK
        );

        PdfPCell cell1 = new PdfPCell();
        if (theme.showProjectName && !TextUtils.isEmpty(project.ref.name)) {
            table.addCell(
                    createCell(
                            theme.projectNameLabel + ":",
                            Element.ALIGN_TOP,
                            normalFont
                    )
            );
            table.addCell(
                    createCell(
                            project.ref.name,
                            Element.ALIGN_TOP,
                            titleFont
                    )
            );
        }
        if (theme.showSubtitle && !TextUtils.isEmpty(project.ref.reference)) {
            table.addCell(
                    createCell(
                            theme.subtitleLabel + ":",
                            Element.ALIGN_TOP,
                            normalFont
                    )
            );
            table.addCell(
                    createCell(
                            project.ref.reference,
                            Element.ALIGN_TOP,
                            titleFont
                    )
            );
            table.completeRow();
        }
        if (theme.showStartDate && project.ref.startDate != null) {
            table.addCell(
                    createCell(
                            theme.startDateLabel + ":",
                            Element.ALIGN_TOP,
                            normalFont
                    )
            );
            table.addCell(
                    createCell(
                            DateFormatter.format(dateFormat, project.ref.startDate),
                            Element.ALIGN_TOP,
                            titleFont
                    )
            );
        }
        if (theme.showEndDate && project.ref.endDate != null) {
            table.addCell(
                    createCell(
                            theme.endDateLabel + ":",
                            Element.ALIGN_TOP,
                            normalFont
                    )
            );
            table.addCell(
                    createCell(
                            DateFormatter.format(dateFormat, project.ref.endDate),
                            Element.ALIGN_TOP,
                            titleFont
                    )
            );
        }

        table.completeRow();

        // The client company value comes from ref.contactName.
        if (theme.showClientCompany && !TextUtils.isEmpty(project.ref.contactName)) {
            table.addCell(
                    createCell(
                            context.getString(R.string.client_company) + ":",
                            Element.ALIGN_TOP,
                            normalFont
                    )
            );
            table.addCell(
                    createCell(
                            project.ref.contactName,
                            Element.ALIGN_TOP,
                            titleFont
                    )
            );
        }
        if (theme.showClientName && !TextUtils.isEmpty(project.ref.clientName)) {
            table.addCell(
                    createCell(
                            context.getString(R.string.client_name) + ":",
                            Element.ALIGN_TOP,
                            normalFont
                    )
            );
            table.addCell(
                    createCell(
                            project.ref.clientName,
                            Element.ALIGN_TOP,
                            titleFont
                    )
            );
        }

        table.completeRow();

        // The auditor company is read from ref.notes, and below the auditor name is read from
        // ref.description, the same two fields the header band prints.
        if (theme.showAuditorCompany && !TextUtils.isEmpty(project.ref.notes)) {
            table.addCell(
                    createCell(
                            context.getString(R.string.auditor_company) + ":",
                            Element.ALIGN_TOP,
                            normalFont
                    )
            );
            table.addCell(
                    createCell(
                            project.ref.notes,
                            Element.ALIGN_TOP,
                            titleFont
                    )
            );
        }
        if (theme.showAuditorName && !TextUtils.isEmpty(project.ref.description)) {
            table.addCell(
                    createCell(
                            context.getString(R.string.auditor_name) + ":",
                            Element.ALIGN_TOP,
                            normalFont
                    )
            );
            table.addCell(
                    createCell(
                            project.ref.description,
                            Element.ALIGN_TOP,
                            titleFont
                    )
            );
        }
        table.completeRow();

        if (theme.showAddress && !TextUtils.isEmpty(project.ref.address)) {
            table.addCell(
                    createCell(
                            context.getString(R.string.address) + ":",
                            Element.ALIGN_TOP,
                            normalFont
                    )
            );
            table.addCell(
                    createCell(
                            project.ref.address,
                            Element.ALIGN_TOP,
                            titleFont
                    )
            );
        }
        table.completeRow();

        // With no entry list, the total shows "0" rather than failing.
        String totalEntries = (this.entries != null) ? String.valueOf(this.entries.size()) : "0";

        if (theme.showTotalItems) {
            table.addCell(
                    createCell(
                            context.getString(R.string.total) + theme.itemsLabel + ":",
                            Element.ALIGN_TOP,
                            normalFont
                    )
            );
            table.addCell(
                    createCell(
                            totalEntries,
                            Element.ALIGN_TOP,
                            titleFont
                    )
            );
        }
        // The category total row appears only when locationCount() is positive; its label uses
        // categoryLabel.
        if (theme.showTotalCategories && locationCount() > 0) {
            table.addCell(
                    createCell(
                            context.getString(R.string.total) + theme.categoryLabel + ":",
                            Element.ALIGN_TOP,
                            normalFont
                    )
            );
            table.addCell(
                    createCell(
                            String.valueOf(locationCount()),
                            Element.ALIGN_TOP,
                            titleFont
                    )
            );
        }

        table.completeRow();

        document.add(table);

        // The page break keeps the summary on its own page.
        document.newPage();
    }


    /**
     * The heading is drawn as a single full-width table cell, filled with the theme color and
     * followed by a spacer. The addSpace flag only switches the font to bold; spacing is the same
     * either way.
     */
    public final void writeSection(Document doc, String title, boolean addSpace) throws DocumentException {
        BaseColor colorBackground = parseHexColor(this.themeColor);
        BaseColor colorOnBackground = textColorFor(this.themeColor);

        PdfPTable tbl = new PdfPTable(1);
        // Unlike the other tables, this one relies only on the percentage width and has no locked
        // total width.
        tbl.setWidthPercentage(100f);

        Font font = new Font(Font.FontFamily.HELVETICA, 13, Font.NORMAL, colorOnBackground);
        if (addSpace) {
            font = new Font(Font.FontFamily.HELVETICA, 13, Font.BOLD, colorOnBackground);
        }

        Phrase phrase = new Phrase(title, font);
        PdfPCell cell = new PdfPCell(phrase);
        cell.setPaddingTop(5F);
        // The bottom padding is larger than the top padding (8 against 5).
        cell.setPaddingBottom(8F);
        cell.setPaddingLeft(5F);
        cell.setPaddingRight(5F);
        cell.setBackgroundColor(colorBackground);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setBorder(Rectangle.NO_BORDER);
        tbl.addCell(cell);
        doc.add(tbl);
        doc.add(createSpacer(1));
    }


}
