/*
 * Renders the sections of a report onto an iText Document supplied by the caller: a cover page, a
 * project details block, one block per issue entry, and the colored banners used as headings.
 * Every section reads its show flags, labels, date format and image quality from the shared
 * ReportSettings, and its rows from the inherited entries list and context. The label string is
 * passed as the font name to FontFactory.getFont for the cover, detail and issue text, while
 * themeColor sets the cover box and banner colors. addCoverPage and addProjectDetails each end
 * with newPage, so whatever the caller adds next begins on a fresh page.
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
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.talravik.snaglist.punchlist.sitereportexpert.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class PdfReportBuilder  extends PdfBuilder{
   //Default value; replaced by the theme color passed to the constructor
    public String themeColor = "#5F8EF4";
    /**
     * Same ReportSettings instance handed to the superclass, kept here so the section methods can
     * read the show flags, labels, dateFormat, project and imageQuality directly.
     */
    public final ReportSettings settings;

    /**
     * themeColor is not parsed here; parseHexColor and textColorFor read it each time the cover or
     * a banner is drawn.
     */
    public  PdfReportBuilder(Context context, List<ProjectEntry> entries, RecordStore recordStore, ReportSettings settings, String label, String destination, String themeColor) {
        super(context, entries, recordStore, settings, label,  destination);
        this.settings = settings;
        this.themeColor = themeColor;
    }

    /** COVER PAGE */
    public final void addCoverPage(Document document) throws DocumentException, IOException {

        //Background and text colors derived from the theme color
        BaseColor cellBkgColor = parseHexColor(themeColor);

        // textColorFor derives the box text color from the same theme string, so the reference,
        // auditor lines and date are drawn in the color paired with the box background.
        BaseColor cellFrgColor = textColorFor(themeColor);

        // The cover is built top-down: a 22pt bold black project name, then a full-width colored
        // box, then logo and signature pinned to the bottom margin, then a page break. The font is
        // embedded with IDENTITY_H encoding.
        Font projectTitle = FontFactory.getFont(label, BaseFont.IDENTITY_H, true, 22,Font.BOLD,BaseColor.BLACK);

        Project project = settings.project;
        // Alignment 0 equals Element.ALIGN_LEFT, the value passed by name for the reference line
        // below.
        Paragraph pdfProjectTitle = createParagraph(project.ref.name, 0, projectTitle);

        addSpacing(pdfProjectTitle, 1);

        document.add(pdfProjectTitle);

        PdfPTable pdfTableCover = new PdfPTable(1);
        pdfTableCover.getDefaultCell().setBorder(0);
        pdfTableCover.setWidthPercentage(100);
        pdfTableCover.setTotalWidth(getContentWidth(document));
        // With a locked width iText uses the total width from getContentWidth rather than the 100
        // percent; setSplitLate(false) with setSplitRows(true) lets a tall box row break across
        // pages instead of first moving to a new page.
        pdfTableCover.setLockedWidth(true);
        pdfTableCover.setSplitLate(false);
        pdfTableCover.setSplitRows(true);
        // Content goes in through addElement, which puts the cell in composite mode so each
        // paragraph keeps its own alignment: the reference left, the other lines right.
        PdfPCell pdfTableBox = new PdfPCell();
        pdfTableBox.setBackgroundColor(cellBkgColor);
        pdfTableBox.setPadding(10);

        Font pdfTitle = FontFactory.getFont(label, BaseFont.IDENTITY_H, true, 14,Font.BOLD, cellFrgColor);

        Paragraph pdfSubtitle = createParagraph(project.ref.reference, Paragraph.ALIGN_LEFT, pdfTitle);
        addSpacing(pdfSubtitle, 1);
        pdfTableBox.addElement(pdfSubtitle);


       //Auditor name and company:
        if (!TextUtils.isEmpty(project.ref.description)) {
            // TextUtils.isEmpty treats null and "" alike, so a missing description or notes adds
            // no line rather than an empty paragraph.
            pdfTableBox.addElement(createParagraph(project.ref.description, Paragraph.ALIGN_RIGHT, pdfTitle));
        }
        if (!TextUtils.isEmpty(project.ref.notes)) {
            pdfTableBox.addElement(createParagraph(project.ref.notes, Paragraph.ALIGN_RIGHT, pdfTitle));
        }


     //Add Date created:
        if ( settings.date!= null) {
            // The date line is skipped only when settings.date is null; it uses the same
            // settings.dateFormat as the rest of the report.
            pdfTableBox.addElement(createParagraph(DateFormatter.format( settings.dateFormat ,  settings.date), Paragraph.ALIGN_RIGHT, pdfTitle));
        }

        pdfTableBox.addElement(createSpacer(1));

        pdfTableCover.addCell(pdfTableBox);

        pdfTableCover.completeRow();

        document.add(pdfTableCover);

        // The logo is looked up under the location FileUtils2.appendPath builds for "CompanyLogo",
        // joined with File.separator and logoFileName; when loadImage returns null the logo is
        // left out and the cover continues.
        if (!TextUtils.isEmpty(project.ref.logoFileName)) { // add the company logo
            StringBuilder logoPath = new StringBuilder();
            FileUtils2.appendPath(context, "CompanyLogo", logoPath);
            Image logo = loadImage(logoPath.append(File.separator)
                    .append(project.ref.logoFileName).toString(), Element.ALIGN_MIDDLE, settings.imageQuality);
            if (logo != null) {
                // scaleToFit keeps the aspect ratio inside half the content width by a quarter of
                // the content height: a 500 by 700 content area gives a 250 by 175 box. The
                // absolute position pins the logo's lower-left corner at the left and bottom
                // margins, outside the normal text flow.
                logo.scaleToFit(getContentWidth(document) / 2f,getContentHeight(document) / 2f / 2f);
                logo.setAbsolutePosition(document.leftMargin(), document.bottomMargin());
                document.add(logo);
            }
        }

        if (!TextUtils.isEmpty(project.ref.signatureFileName)) { // add signature
            StringBuilder signPath = new StringBuilder();
            FileUtils2.appendPath(context, "AuditorSignature", signPath);
            Image sign = loadImage(signPath.append(File.separator)
                                 .append(project.ref.signatureFileName).toString(), Element.ALIGN_MIDDLE, settings.imageQuality);
            if (sign != null) {
                // The signature box is a third of the content width by a quarter of its height,
                // 166.7 by 175 for a 500 by 700 area. With a 595-wide page, a 36 right margin and
                // a 150 scaled width, x becomes 595 - 36 - 150 = 409.
                sign.scaleToFit(getContentWidth(document) / 3f, getContentHeight(document) / 2f/ 2f);
                // The signature is right-aligned against the right margin, so it stays on the page.
                sign.setAbsolutePosition(document.getPageSize().getWidth() - document.rightMargin() - sign.getScaledWidth(), document.bottomMargin());
                document.add(sign);
            }
        }

        // Ends the cover so whatever the caller adds next starts a new page; the pinned logo and
        // signature stay on the cover.
        document.newPage();

    }

    /** ISSUE SECTIONS */
    public final void addIssueSections (Document document) throws DocumentException, IOException {
        // Runs only when at least one of these twelve flags is on; showTimestamp alone is not
        // enough. Per entry it may break the page, then draws the title banner, a row with the
        // first photo and a details table, a strip of the remaining photos, and a description and
        // comments table.
        if (settings.showIssueTitle || settings.showPhotos || settings.showAssignee || settings.showCategory || settings.showStatus
                || settings.showLocation || settings.showDate || settings.showComments || settings.showDueDate || settings.showDescription
                || settings.showReference || settings.showSummary) {
            // The locals mirror the fields; this settings shadows the field but holds the same
            // object.
            List<ProjectEntry> entries = this.entries;
            ReportSettings settings = this.settings;
            String dateFormat = settings.dateFormat;

            // A null entries list adds nothing, and an empty one loops zero times.
            if (entries != null) {
                for (int i = 0; i < entries.size(); i++) {

                    ProjectEntry entry = entries.get(i);
                    IssueDetails issue = entry.issue;

                    float usedHeight = getUsedHeight(document);
                    // The page-break threshold is 545 when photoLayout 2 shows the large first
                    // photo, else 600, so such entries move to a new page sooner. For a used
                    // height of 580, layout 2 breaks the page while other layouts keep going.
                    if (usedHeight > ( settings.showPhotos && settings.photoLayout == 2 ? 545: 600)) {
                        document.newPage();
                    }

                    if (settings.showIssueTitle) {
                        addBanner(document, issue.issueTitle, false);
                    }

                    // Three equal columns: the first photo takes one and the details cell below
                    // spans the other two. Locked width ties the table to getContentWidth, as on
                    // the cover.
                    PdfPTable table = new PdfPTable(3);
                    table.getDefaultCell().setBorder(0);
                    table.setWidthPercentage(100);
                    table.setSplitLate(false);
                    table.setSplitRows(true);
                    table.setTotalWidth(getContentWidth(document));
                    table.setLockedWidth(true);

                    List<IssuePhoto> photos = entry.getPhotos();
                    // The large photo needs showPhotos, layout 2 and a non-empty path on the first
                    // photo; its square cell is a third of the content width, 170 for a 510
                    // content width, matching one column.
                    if (settings.showPhotos && settings.photoLayout == 2 && photos != null && !photos.isEmpty() && !TextUtils.isEmpty(photos.get(0).path)) {
                        float cellSize = getContentWidth(document) / 3f;
                        StringBuilder sb = new StringBuilder();
                        FileUtils2.appendPath(context, "ProjectIssue", sb);

                        // BitmapFactory.decodeFile returns null when the file cannot be decoded;
                        // then no photo cell is added and the details cell moves into the first
                        // two columns.
                        Bitmap bitmap = BitmapFactory.decodeFile(sb.append(File.separator).append(photos.get(0).path).toString());
                        if (bitmap != null){
                            if (settings.showTimestamp && photos.get(0).originalCreatedDate != null) {
                                // The timestamp is drawn before the 800 by 800 scaling, so it is
                                // resized together with the photo. Its pattern joins dateFormat, a
                                // space and "hh:mm a", a 12-hour time with an AM/PM marker in Java
                                // date patterns.
                                bitmap = BitmapUtils.addTimestamp(bitmap, DateFormatter.format(FileUtils2.joinPattern(dateFormat," ","hh:mm a"), photos.get(0).originalCreatedDate));
                            }
                            bitmap = BitmapUtils.scaleBitmap(bitmap, 800, 800);

                            Image image = bitmapToImage(bitmap, 5, settings.imageQuality);
                            if (image != null) {
                                image.scaleToFit(cellSize, cellSize);
                                // The true flag fits the image into the cell, and the fixed height
                                // equal to cellSize keeps the photo cell square.
                                PdfPCell cell = new PdfPCell(image, true);
                                cell.setFixedHeight(cellSize);
                                cell.setBorder(0);
                                table.addCell(cell);
                            }
                        }
                    }

                    PdfPTable table2 = new PdfPTable(2);
                    // Labels and values split 25 to 75 over 65 percent of the content width: for a
                    // 510 content width that is 331.5 in total, 82.9 for labels and 248.6 for
                    // values.
                    table2.setWidths(new int[]{25, 75});
                    table2.setTotalWidth((getContentWidth(document)) * 65 / 100);
                    table2.setWidthPercentage(100);
                    table2.getDefaultCell().setBorder(0);
                    table2.setLockedWidth(true);
                    table2.setSplitLate(false);
                    table2.setSplitRows(true);


                    Font titleFont = FontFactory.getFont(label, BaseFont.IDENTITY_H, true, 12,Font.NORMAL, BaseColor.BLACK);
                    Font descFont = FontFactory.getFont(label, BaseFont.IDENTITY_H, true, 12,Font.NORMAL,BaseColor.BLACK);
                    String dateFormat2 = settings.dateFormat;
                    // Each detail row appears only when its show flag is on and its value is
                    // non-empty or non-null. Labels come from string resources through
                    // LabelFormatter or from settings labels plus ":" through CellTextUtils; text
                    // values go through FileUtils2.addValueRow, while date rows add their value
                    // cell and call completeRow themselves.
                    if (settings.showReference && !TextUtils.isEmpty(issue.referenceId)) {
                        StringBuilder sb = new StringBuilder();
                        table2.addCell(createCell(LabelFormatter.format(context, R.string.reference, sb, ":"), Element.ALIGN_TOP, titleFont));
                        FileUtils2.addValueRow(this, issue.referenceId, Element.ALIGN_TOP, descFont, table2);
                    }

                    if (settings.showDate && issue.issueCreatedDate != null) {
                        table2.addCell(createCell(CellTextUtils.appendAndBuild(new StringBuilder(), settings.dateLabel, ":"), Element.ALIGN_TOP, titleFont));
                        table2.addCell(createCell(DateFormatter.format(dateFormat2, issue.issueCreatedDate)  ,Element.ALIGN_TOP,descFont));
                        table2.completeRow();
                    }

                    // The summary row prints issue.description, the same text the Description cell
                    // shows further down when showDescription is on.
                    if (settings.showSummary && !TextUtils.isEmpty(issue.description)) {
                        table2.addCell(createCell(CellTextUtils.appendAndBuild(new StringBuilder(), settings.summaryLabel, ":"),Element.ALIGN_TOP,titleFont));
                        table2.addCell(createCell(issue.description,Element.ALIGN_TOP,descFont));
                        table2.completeRow();
                    }

                    if (settings.showAssignee && !TextUtils.isEmpty(issue.assignTo)) {

                        table2.addCell(createCell(CellTextUtils.appendAndBuild(new StringBuilder(), settings.assigneeLabel, ":"),Element.ALIGN_TOP,titleFont));

                        FileUtils2.addValueRow(this, issue.assignTo, Element.ALIGN_TOP, descFont, table2);
                     }

                    if (settings.showStatus && !TextUtils.isEmpty(issue.status)) {
                        StringBuilder sb = new StringBuilder();
                        table2.addCell(createCell(LabelFormatter.format(context, R.string.status, sb, ":"),Element.ALIGN_TOP,titleFont));
                       FileUtils2.addValueRow(this, issue.status, Element.ALIGN_TOP, descFont, table2);

                    }

                    if (settings.showLocation && !TextUtils.isEmpty(issue.locationTitle)) {

                        table2.addCell(createCell(CellTextUtils.appendAndBuild(new StringBuilder(), settings.locationLabel, ":"), Element.ALIGN_TOP, titleFont));
                        FileUtils2.addValueRow(this, issue.locationTitle, Element.ALIGN_TOP, descFont, table2);

                    }

                    if (settings.showDueDate && issue.fixByDate != null) {

                        table2.addCell(createCell(CellTextUtils.appendAndBuild(new StringBuilder(), settings.dueDateLabel, ":"),Element.ALIGN_TOP,titleFont));

                        table2.addCell(createCell(DateFormatter.format(dateFormat2, issue.fixByDate),Element.ALIGN_TOP, descFont));

                        table2.completeRow();
                    }

                    if (settings.showCategory && !TextUtils.isEmpty(issue.tag)) {
                        table2.addCell(createCell(CellTextUtils.appendAndBuild(new StringBuilder(), settings.categoryLabel, ":"), Element.ALIGN_TOP, titleFont));

                        FileUtils2.addValueRow(this, issue.tag, Element.ALIGN_TOP, descFont, table2);

                    }

                    // Wrapping table2 in a cell with colspan 2 places all details to the right of
                    // the photo, with 10 of left padding between them.
                    PdfPCell issueInfoLabels = new PdfPCell(table2);
                    issueInfoLabels.setBorder(0);
                    issueInfoLabels.setPaddingLeft(10);
                    issueInfoLabels.setHorizontalAlignment(Paragraph.ALIGN_LEFT);
                    issueInfoLabels.setColspan(2);
                    table.addCell(issueInfoLabels);

                    // Fills the row when the photo cell was skipped; iText does not render an
                    // incomplete row, so without this a details-only row could be lost.
                    table.completeRow();

                    document.add(table);
                    document.add(createSpacer(1));

                    // Eight equal columns hold the other photos as thumbnails one eighth of the
                    // content width wide, 63.75 for a 510 content width; the ninth thumbnail wraps
                    // to a second row.
                    PdfPTable mediaTable = new PdfPTable(8);
                    mediaTable.setWidthPercentage(100);
                    mediaTable.setTotalWidth(getContentWidth(document));
                    mediaTable.getDefaultCell().setBorder(0);
                    mediaTable.setLockedWidth(true);

                    if (settings.showPhotos && photos != null && !photos.isEmpty() && settings.photoLayout == 2) {
                        for (int j = 0; j < photos.size(); j++) {
                            IssuePhoto photo = photos.get(j);
                            // Index 0 is skipped because it belongs to the large cell, even when
                            // its decode failed there; the strip also needs layout 2, so other
                            // layouts draw no photos in this method.
                            if (j > 0 && !TextUtils.isEmpty(photo.path)) {
                                float cellSize = getContentWidth(document) / 8f;
                                StringBuilder sbPhoto = new StringBuilder();
                                FileUtils2.appendPath(context, "ProjectIssue", sbPhoto);

                                Bitmap bitmap = BitmapFactory.decodeFile(sbPhoto.append(File.separator)
                                        .append(photo.path).toString());
                                if (bitmap != null) {
                                    if (settings.showTimestamp && photo.originalCreatedDate != null) {
                                        bitmap = BitmapUtils.addTimestamp(bitmap, DateFormatter.format(FileUtils2.joinPattern(dateFormat," ","hh:mm a"),photo.originalCreatedDate));
                                    }
                                    bitmap = BitmapUtils.scaleBitmap(bitmap, 800, 800);
                                    Image image = bitmapToImage(bitmap, Element.ALIGN_MIDDLE, settings.imageQuality);
                                    if (image != null) {
                                        image.scaleToFit(cellSize, cellSize);
                                        PdfPCell cell = new PdfPCell(image, true);
                                        // Padding of 5 on every side keeps neighboring thumbnails
                                        // apart.
                                        cell.setPadding(5);
                                        cell.setBorder(0);
                                        mediaTable.addCell(cell);
                                    }
                                }
                            }
                        }
                    }

                    // Pads a partial last row with default cells so it is rendered: 10 thumbnails
                    // give one full row of 8 and a second row of 2 plus 6 empty cells.
                    mediaTable.completeRow();
                    document.add(mediaTable);
                    document.add(createSpacer(1));


                    // For each comment, appendDate writes its date in dateFormat and its time in
                    // hh:mm a, with the localized "at" word between them; the comment text and two
                    // newlines follow, leaving a blank line between comments.
                    StringBuilder commentsText = new StringBuilder();
                    List<IssueComment> comments = entry.getComments();
                    if (comments != null && !comments.isEmpty()) {
                        for (IssueComment comment : comments) {
                            CellTextUtils.appendDate(dateFormat, comment.commentDate, commentsText, " ");
                            commentsText.append(context.getString(R.string.at));
                            commentsText.append(" ");
                            CellTextUtils.appendDate("hh:mm a", comment.commentDate, commentsText, "\n");
                            commentsText.append(comment.comment);
                            commentsText.append("\n\n");
                        }
                    }

                    //The description table is only added when there is a description or comments.
                    boolean isAddDescTable = !TextUtils.isEmpty(issue.description) || !TextUtils.isEmpty(commentsText.toString());
                    // The check reads the raw description and comment text, not the
                    // showDescription or showComments flags; those flags are applied to each cell
                    // below.
                    if (isAddDescTable) {
                        PdfPTable descSection = new PdfPTable(2);
                        descSection.getDefaultCell().setBorder(0);
                        descSection.setWidthPercentage(100);
                        descSection.setTotalWidth(getContentWidth(document));
                        descSection.setLockedWidth(true);
                        descSection.setSplitLate(false);
                        descSection.setSplitRows(true);

                        Font descTitle = FontFactory.getFont(label, BaseFont.IDENTITY_H, true, 12,Font.NORMAL, BaseColor.BLACK);
                        Font descContent = FontFactory.getFont(label, BaseFont.IDENTITY_H, true, 12,Font.NORMAL, BaseColor.BLACK);

                        // Titles come before texts: with both parts shown, the Description and
                        // Comments titles fill the first row and their texts the second, lining up
                        // by column. With only the description, its title and text share one row.
                        if (settings.showDescription && !TextUtils.isEmpty(issue.description)) {
                            descSection.addCell(createCell(context.getString(R.string.description), Paragraph.ALIGN_LEFT, descTitle));
                        }
                        if (settings.showComments && !TextUtils.isEmpty(commentsText.toString())) {
                            FileUtils2.addValueRow(this, context.getString(R.string.comments), Paragraph.ALIGN_LEFT, descTitle, descSection);
                        }

                        if (settings.showDescription && !TextUtils.isEmpty(issue.description)) {
                            descSection.addCell(createCell(issue.description, Paragraph.ALIGN_LEFT, descContent));
                        }
                        if (settings.showComments && !TextUtils.isEmpty(commentsText.toString())) {
                            descSection.addCell(createCell(commentsText.toString(), Paragraph.ALIGN_LEFT, descContent));
                            descSection.completeRow();
                        }

                        document.add(descSection);
                        document.add(createSpacer(1));
                    }
                }
            }
        }
    }



    /** PROJECT DETAILS */
    public final void addProjectDetails(Document document) throws DocumentException, IOException {

        // Runs only when one of these twelve flags is on. Under a bold banner titled with
        // nameLabel it builds a two-column row, label and value table on the left and optional
        // project photo on the right, then breaks the page.
        if ( settings.showName ||  settings.showProjectPhoto ||  settings.showAddress ||
                settings.showStartDate ||  settings.showEndDate || settings.showClientCompany
                ||  settings.showClientName || settings.showAuditorCompany || settings.showAuditorName
                || settings.showTotalCount || settings.showSubtitle || settings.showTotalSummary) {

            addBanner(document, settings.nameLabel, true);
            Project project = settings.project;

            PdfPTable mainTable = new PdfPTable(2);
            mainTable.setWidthPercentage(100);
            mainTable.setTotalWidth(getContentWidth(document));
            mainTable.setLockedWidth(true);
            mainTable.getDefaultCell().setBorder(0);
            mainTable.setSplitLate(false);
            mainTable.setSplitRows(true);

            // This inner table has no locked width, so it is sized by the mainTable cell it is
            // wrapped in; its two equal columns hold label and value.
            PdfPTable projectTable = new PdfPTable(2);
            projectTable.setSplitLate(false);
            projectTable.setSplitRows(true);
            projectTable.getDefaultCell().setBorder(0);

            // project and project2 both hold settings.project, so the rows and the photo read the
            // same project.
            Project project2 =  settings.project;
            String dateFormat = settings.dateFormat;
            Font detailTitle = FontFactory.getFont(label, BaseFont.IDENTITY_H, true,
                    12,Font.NORMAL, BaseColor.BLACK);
            Font detailContent = FontFactory.getFont(label, BaseFont.IDENTITY_H, true,
                    12,Font.NORMAL, BaseColor.BLACK);

            PdfPCell projectCellLabels = new PdfPCell();
            if (settings.showName && !TextUtils.isEmpty(project2.ref.name)) {

                projectTable.addCell(createCell(CellTextUtils.appendAndBuild(new StringBuilder(), settings.nameLabel, ":"), Element.ALIGN_TOP, detailTitle));

                FileUtils2.addValueRow(this, project2.ref.name, Element.ALIGN_TOP, detailContent, projectTable);
            }
            if (settings.showSubtitle && !TextUtils.isEmpty(project2.ref.reference)) {
                projectTable.addCell(createCell(CellTextUtils.appendAndBuild(new StringBuilder(), settings.subtitleLabel, ":"), Element.ALIGN_TOP, detailTitle));

                FileUtils2.addValueRow(this, project2.ref.reference, Element.ALIGN_TOP, detailContent, projectTable);
            }
            if ( settings.showAddress && !TextUtils.isEmpty(project2.ref.address)) {
                StringBuilder address = new StringBuilder();

                projectTable.addCell(createCell(LabelFormatter.format(context, R.string.address, address, ":"), Element.ALIGN_TOP, detailTitle));

                FileUtils2.addValueRow(this, project2.ref.address, Element.ALIGN_TOP, detailContent, projectTable);
            }
            if ( settings.showStartDate && project2.ref.startDate != null) {
                StringBuilder startDate = new StringBuilder();

                projectTable.addCell(createCell(CellTextUtils.appendAndBuild(startDate, settings.startDateLabel, ":"), Element.ALIGN_TOP, detailTitle));

                projectTable.addCell(createCell(DateFormatter.format(dateFormat, project2.ref.startDate), Element.ALIGN_TOP, detailContent));

                projectTable.completeRow();
            }
            if (settings.showEndDate && project2.ref.endDate != null) {
                StringBuilder endDate = new StringBuilder();

                projectTable.addCell(createCell(CellTextUtils.appendAndBuild(endDate, settings.endDateLabel, ":"), Element.ALIGN_TOP, detailTitle));

                projectTable.addCell(createCell(DateFormatter.format(dateFormat, project2.ref.endDate), Element.ALIGN_TOP, detailContent));

                projectTable.completeRow();
            }

            // The client company row reads ref.contactName; the auditor company and auditor name
            // rows below read ref.notes and ref.description, the same fields the cover box prints
            // under the reference.
            if (settings.showClientCompany && !TextUtils.isEmpty(project2.ref.contactName)) {
                StringBuilder clientCompany = new StringBuilder();

                projectTable.addCell(createCell(LabelFormatter.format(context, R.string.client_company, clientCompany, ":"), Element.ALIGN_TOP, detailTitle));
                FileUtils2.addValueRow(this, project2.ref.contactName, Element.ALIGN_TOP, detailContent, projectTable);
            }
            if (settings.showClientName && !TextUtils.isEmpty(project2.ref.clientName)) {
                StringBuilder clientName = new StringBuilder();

                projectTable.addCell(createCell(LabelFormatter.format(context, R.string.client_name, clientName, ":"), Element.ALIGN_TOP, detailTitle));

                FileUtils2.addValueRow(this, project2.ref.clientName, Element.ALIGN_TOP, detailContent, projectTable);
            }
            if (settings.showAuditorCompany && !TextUtils.isEmpty(project2.ref.notes)) {
                StringBuilder auditorCompany = new StringBuilder();

                projectTable.addCell(createCell(LabelFormatter.format(context, R.string.auditor_company, auditorCompany, ":"), Element.ALIGN_TOP, detailTitle));

                FileUtils2.addValueRow(this, project2.ref.notes, Element.ALIGN_TOP, detailContent, projectTable);
            }
            if (settings.showAuditorName && !TextUtils.isEmpty(project2.ref.description)) {
                StringBuilder auditorName = new StringBuilder();

                projectTable.addCell(createCell(LabelFormatter.format(context, R.string.auditor_name, auditorName, ":"), Element.ALIGN_TOP, detailTitle));

                FileUtils2.addValueRow(this, project2.ref.description, Element.ALIGN_TOP, detailContent, projectTable);
            }

            List<ProjectEntry> entries = this.entries;
            // The count stays "0" when entries is null; otherwise it is the list size, so 12
            // entries print "12".
            String totalIssues = "0";
            if (entries != null) {
                totalIssues = String.valueOf(entries.size());
            }

            if (settings.showTotalCount) {

                projectTable.addCell(createCell(CellTextUtils.appendAndBuild(new StringBuilder().append(context.getString(R.string.total)), settings.entriesLabel, ":"), Element.ALIGN_TOP, detailTitle));

                FileUtils2.addValueRow(this, totalIssues, Element.ALIGN_TOP, detailContent, projectTable);

            }
            // The total comes from the inherited locationCount(); the row is left out when it is
            // 0, and the method is called again for the value cell.
            if ( settings.showTotalSummary && locationCount() > 0) {

                projectTable.addCell(createCell(CellTextUtils.appendAndBuild(new StringBuilder().append(context.getString(R.string.total)), settings.summaryLabel, ":"), Element.ALIGN_TOP, detailTitle));
                projectTable.addCell(createCell(String.valueOf(locationCount()), Element.ALIGN_TOP, detailContent));

                projectTable.completeRow();
            }

            // The label table becomes the left cell; without a photo, completeRow later fills the
            // right column with a borderless default cell so the row still renders.
            PdfPCell labelsTable = new PdfPCell(projectTable);
            labelsTable.setBorder(0);

            mainTable.addCell(labelsTable);

            // The photo cell is half the content width, the width of one mainTable column. This
            // photo is decoded with BitmapUtils.decodeFile and gets no timestamp, unlike issue
            // photos.
            if ( settings.showProjectPhoto && !TextUtils.isEmpty(project.ref.photoFileName)) {

                float cellSize = getContentWidth(document) / 2f;

                StringBuilder photoPath = new StringBuilder();

                FileUtils2.appendPath(context, "ProjectPhoto", photoPath);

                Bitmap bitmap = BitmapUtils.decodeFile(photoPath.append
                        (File.separator).append(project.ref.photoFileName).toString());
                if (bitmap != null) {
                    bitmap = BitmapUtils.scaleBitmap(bitmap, 800, 800);
                    Image photoImage = bitmapToImage(bitmap, Element.ALIGN_MIDDLE, settings.imageQuality);

                    if (photoImage != null) {
                        photoImage.scaleToFit(cellSize, cellSize);

                        // The one-argument PdfPCell constructor does not fit the image to the
                        // cell, so it keeps the size set by scaleToFit.
                        PdfPCell photoCell = new PdfPCell(photoImage);
                        photoCell.setBorder(0);
                        mainTable.addCell(photoCell);

                    }
                }
            }

            mainTable.completeRow();
            document.add(mainTable);
            // As with the cover, the page break makes whatever comes next start on a new page.
            document.newPage();
        }
    }



    /**
     * Draws a full-width heading bar: one borderless cell with the theme background and its paired
     * text color in 13pt Helvetica, bold when acceptBold is true, followed by a spacer. Unlike the
     * other tables here its width is not locked, so the 100 percent applies to the available
     * width.
     */
    public final void addBanner(Document document, String title, boolean acceptBold) throws DocumentException {

        //Background and text colors derived from the theme color
        BaseColor cellBkgColor = parseHexColor(themeColor);
        BaseColor cellFrgColor = textColorFor(themeColor);

        PdfPTable banner = new PdfPTable(1);
        banner.setWidthPercentage(100);

        Font textNormal = new Font(Font.FontFamily.HELVETICA, 13, Font.NORMAL, cellFrgColor);
        Font textBold = new Font(Font.FontFamily.HELVETICA, 13, Font.BOLD, cellFrgColor);
        Font finalFont = acceptBold ? textBold : textNormal;
        Phrase phrase = new Phrase(title, finalFont);

        PdfPCell cell = new PdfPCell(phrase);

        cell.setPaddingTop(5);
        cell.setPaddingBottom(8);
        cell.setPaddingLeft(5);
        cell.setPaddingRight(5);
        cell.setBackgroundColor(cellBkgColor);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);

        cell.setBorder(0);


        banner.addCell(cell);

        document.add(banner);
        document.add(createSpacer(1));

    }
}
