/*
 * Lays out a project report PDF with iText in three steps, a cover, a summary and a list of
 * issues, each filled from the theme settings, the project record and the entry list kept by the
 * PdfBuilder base class. writeCover, writeSummary and writeIssues each override a base-class step;
 * the cover and summary end with newPage, so the next part starts on a fresh page. Every block is
 * a table pinned to the page's content width, and most rows appear only when their show flag is
 * set and their value is present. The accent color shades the cover panel and each section title
 * bar.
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
import com.itextpdf.text.pdf.draw.LineSeparator;
import com.talravik.snaglist.punchlist.sitereportexpert.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class PdfReportWriter extends PdfBuilder {
    /**
     * The default is replaced by whatever the constructor receives, including null, since the
     * constructor assigns it without a check.
     */
    public String accentColor = "#5F8EF4"; // default

    public PdfReportWriter(
            Context context,
            List<ProjectEntry> entries,
            RecordStore writer,
            ReportSettings reportTheme,
            String fontName,
            String gFilePath,
            String accentColor
    ) {
        // Everything except the accent color is handed to the base class, which owns the context,
        // entries, theme and font fields used below.
        super(context,entries,writer,reportTheme,fontName,gFilePath);
        this.accentColor = accentColor;
    }

    @Override
    public final void writeCover(Document document) throws DocumentException, IOException {

        // The accent is parsed again on every call; textColorFor derives the panel text color from
        // the same hex string.
        BaseColor accent = parseHexColor(accentColor);
        BaseColor textColor = textColorFor(accentColor);
        // Cover Title
        Font cTitleFont = FontFactory.getFont(label, BaseFont.IDENTITY_H, true, 22, Font.BOLD, BaseColor.BLACK);
        Project project = theme.project;
        // The cover title is the project name in 22-point bold black, using the base class's label
        // value as the font name.
        Paragraph cTitle = createParagraph(project.ref.name, Element.ALIGN_LEFT, cTitleFont);
        addSpacing(cTitle, 1);
        document.add(cTitle);

        // One full-width column; setTotalWidth plus setLockedWidth pins the table to the content
        // width instead of a percentage of the page.
        PdfPTable coverInfoTable = new PdfPTable(1);
        coverInfoTable.setWidthPercentage(100f);
        coverInfoTable.setTotalWidth(getContentWidth(document));
        coverInfoTable.setLockedWidth(true);
        coverInfoTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
        coverInfoTable.setSplitLate(false); // Start a bit early if needed
        coverInfoTable.setSplitRows(true); // Allow splitting inside
        // A single cell carries every line of the cover panel, drawn on the accent color with 10
        // points of padding on each side.
        PdfPCell cell = new PdfPCell();
        cell.setBackgroundColor(accent);
        cell.setPadding(10f);
        Font smallFont = FontFactory.getFont(label, BaseFont.IDENTITY_H, true, 14, Font.BOLD, textColor);

        // The reference line is always added, left aligned; description, notes and date follow
        // right aligned and only when present.
        Paragraph desParagraph = createParagraph(project.ref.reference,Element.ALIGN_LEFT,smallFont);
        addSpacing(desParagraph,1);
        cell.addElement(desParagraph);
        if (!TextUtils.isEmpty(project.ref.description))
            cell.addElement(createParagraph(project.ref.description,Element.ALIGN_RIGHT,smallFont));
        if (!TextUtils.isEmpty(project.ref.notes))
            cell.addElement(createParagraph(project.ref.notes,Element.ALIGN_RIGHT,smallFont));
        if (theme.date != null)
            cell.addElement(createParagraph(DateFormatter.format(theme.dateFormat, theme.date),Element.ALIGN_RIGHT,smallFont));
        // The spacer gives the panel extra height below its last line.
        cell.addElement(createSpacer(1));

        // completeRow closes the single-column row so the table is complete before it is added.
        coverInfoTable.addCell(cell);
        coverInfoTable.completeRow();
        document.add(coverInfoTable);

        // company logo
        if (!TextUtils.isEmpty(project.ref.logoFileName))
        {
            // The path is the CompanyLogo folder, a separator, then the stored file name, for
            // example a logo named logo.png ends up as the folder path followed by /logo.png.
            StringBuilder outPath = new StringBuilder();
            FileUtils2.appendFolder(context,"CompanyLogo",outPath);
            outPath.append(File.separator)
                    .append(project.ref.logoFileName);
            Image qrImg = loadImage(outPath.toString(),Element.ALIGN_MIDDLE,theme.imageQuality);
            // When the image cannot be loaded the logo is skipped and the cover still renders.
            if (qrImg != null)
            {
                // Bounded by half the content width and a quarter of the content height, keeping
                // its aspect ratio; with a 500 by 700 content area the logo fits within 250 by
                // 175.
                qrImg.scaleToFit(getContentWidth(document)/2, getContentHeight(document)/2/2);
                // Absolute positioning places the logo at the bottom-left margin corner, outside
                // the normal text flow.
                qrImg.setAbsolutePosition(document.leftMargin(),document.bottomMargin());
                document.add(qrImg);
            }
        }

        // auditor signature
        if (!TextUtils.isEmpty(project.ref.signatureFileName))
        {
            StringBuilder outPath = new StringBuilder();
            FileUtils2.appendFolder(context,"AuditorSignature",outPath);
            outPath.append(File.separator)
                    .append(project.ref.signatureFileName);
            Image qrImg = loadImage(outPath.toString(),Element.ALIGN_MIDDLE,theme.imageQuality);
            if (qrImg != null)
            {
                // At most a third of the content width; the x position below is page width minus
                // right margin minus scaled width, for example 595 - 36 - 150 = 409, so the image
                // ends exactly at the right margin.
                qrImg.scaleToFit(getContentWidth(document)/3, getContentHeight(document)/2/2);
                // Right-aligned against the right margin, so the signature stays on the page.
                qrImg.setAbsolutePosition(document.getPageSize().getWidth()-document.rightMargin()-qrImg.getScaledWidth(),document.bottomMargin());
                // Signature and logo both sit on the bottom margin line, at opposite sides.
                document.add(qrImg);
            }
        }

        // Move to new page
        document.newPage();
    }

    /**
     * Builds the summary page: a bold section title, then a three-column table whose first two
     * columns hold a nested key/value table of project details and whose third may hold the
     * project photo.
     */
    @Override
    public final void writeSummary(Document document) throws DocumentException, IOException {
        // When every summary flag is off nothing is written at all: no title, no table and no page
        // break.
        if (!theme.showProjectName
                && !theme.showStartDate
                && !theme.showEndDate
                && !theme.showAddress
                && !theme.showClientCompany
                && !theme.showClientName
                && !theme.showAuditorCompany
                && !theme.showAuditorName
                && !theme.showTotalIssues
                && !theme.showProjectPhoto
                && !theme.showProjectDescription
                && !theme.showTotalCount)
            return;
        // The summary title bar uses the bold variant of the section title font.
        writeSectionTitle(document, theme.summaryTitle, true);
        Project project = theme.project;
        // Three columns so the details cell can span two and leave one third of the width for the
        // photo.
        PdfPTable projectDetailsTable = new PdfPTable(3);
        projectDetailsTable.setWidthPercentage(100f);
        projectDetailsTable.setTotalWidth(getContentWidth(document));
        projectDetailsTable.setLockedWidth(true);
        projectDetailsTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
        projectDetailsTable.setSplitLate(false); // Start a bit early if needed
        projectDetailsTable.setSplitRows(true); // Allow splitting inside project details table
        {
            // add the project details
            PdfPTable detailsTable = new PdfPTable(2);
            // Two equal columns by default, key on the left and value on the right; each row is
            // one label and one value.
            detailsTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
            detailsTable.setSplitLate(false); // Start a bit early if needed
            detailsTable.setSplitRows(true); // Allow splitting inside details table
            Project projectSummary = theme.project;
            String dateFormat = theme.dateFormat;
            Font key_cellFont = FontFactory.getFont(label, BaseFont.IDENTITY_H, true, 12, Font.NORMAL, BaseColor.BLACK); // Key cell font
            Font value_cellFont = FontFactory.getFont(label, BaseFont.IDENTITY_H, true, 12, Font.NORMAL, BaseColor.BLACK); // Value cell font
            // This initial cell is only a placeholder; every branch replaces it before adding.
            PdfPCell cell = new PdfPCell();

            // project name
            if (theme.showProjectName && !TextUtils.isEmpty(projectSummary.ref.name))
            {
                // The key text for this row is built from summaryTitle followed by a colon.
                cell = createCell(CellTextUtils.buildLabel(new StringBuilder(),theme.summaryTitle,":"),
                        Element.ALIGN_TOP, key_cellFont);
                detailsTable.addCell(cell);
                TextHelper.addTextRow(this,projectSummary.ref.name,Element.ALIGN_TOP,value_cellFont,detailsTable);
            }

            // project description
            if (theme.showProjectDescription && !TextUtils.isEmpty(projectSummary.ref.reference))
            {
                String key = CellTextUtils.buildLabel(new StringBuilder(),theme.projectDescriptionLabel,":");
                cell = createCell(key, Element.ALIGN_TOP, key_cellFont);
                detailsTable.addCell(cell);
                TextHelper.addTextRow(this,projectSummary.ref.reference,Element.ALIGN_TOP,value_cellFont,detailsTable);
            }

            // project address
            if (theme.showAddress && !TextUtils.isEmpty(projectSummary.ref.address))
            {
                StringBuilder key = new StringBuilder();
                // The key text comes from a string resource formatted through LabelFormatter with
                // a trailing colon.
                cell = createCell(LabelFormatter.formatLabel(context,R.string.address,key,":"),
                        Element.ALIGN_TOP, key_cellFont);
                detailsTable.addCell(cell);
                TextHelper.addTextRow(this,projectSummary.ref.address,Element.ALIGN_TOP,value_cellFont,detailsTable);
            }

            // project start date
            if (theme.showStartDate && projectSummary.ref.startDate != null)
            {
                // Date rows add both cells directly and then close the row with completeRow.
                String key = CellTextUtils.buildLabel(new StringBuilder(),theme.startDateLabel,":");
                cell = createCell(key, Element.ALIGN_TOP, key_cellFont);
                detailsTable.addCell(cell);
                cell = createCell(DateFormatter.format(dateFormat, projectSummary.ref.startDate), Element.ALIGN_TOP, value_cellFont);
                detailsTable.addCell(cell);
                detailsTable.completeRow();
            }

            // project end date
            if (theme.showEndDate && projectSummary.ref.endDate != null)
            {
                String key = CellTextUtils.buildLabel(new StringBuilder(),theme.endDateLabel,":");
                cell = createCell(key, Element.ALIGN_TOP, key_cellFont);
                detailsTable.addCell(cell);
                cell = createCell(DateFormatter.format(dateFormat, projectSummary.ref.endDate), Element.ALIGN_TOP, value_cellFont);
                detailsTable.addCell(cell);
                detailsTable.completeRow();
            }

            // client company
            if (theme.showClientCompany && !TextUtils.isEmpty(projectSummary.ref.contactName))
            {
                StringBuilder key = new StringBuilder();
                // Same key/value pattern as the address row, with its own string resource for the
                // key.
                cell = createCell(LabelFormatter.formatLabel(context,R.string.client_company,key,":"),
                        Element.ALIGN_TOP, key_cellFont);
                detailsTable.addCell(cell);
                TextHelper.addTextRow(this,projectSummary.ref.contactName,Element.ALIGN_TOP,value_cellFont,detailsTable);
            }

            // client name
            if (theme.showClientName && !TextUtils.isEmpty(projectSummary.ref.clientName))
            {
                StringBuilder key = new StringBuilder();
                cell = createCell(LabelFormatter.formatLabel(context,R.string.client_name,key,":"),
                        Element.ALIGN_TOP, key_cellFont);
                detailsTable.addCell(cell);
                TextHelper.addTextRow(this,projectSummary.ref.clientName,Element.ALIGN_TOP,value_cellFont,detailsTable);
            }

            // auditor company
            if (theme.showAuditorCompany && !TextUtils.isEmpty(projectSummary.ref.notes))
            {
                StringBuilder key = new StringBuilder();
                cell = createCell(LabelFormatter.formatLabel(context,R.string.auditor_company,key,":"),
                        Element.ALIGN_TOP, key_cellFont);
                detailsTable.addCell(cell);
                TextHelper.addTextRow(this,projectSummary.ref.notes,Element.ALIGN_TOP,value_cellFont,detailsTable);
            }

            // auditor name
            if (theme.showAuditorName && !TextUtils.isEmpty(projectSummary.ref.description))
            {
                StringBuilder key = new StringBuilder();
                cell = createCell(LabelFormatter.formatLabel(context,R.string.auditor_name,key,":"),
                        Element.ALIGN_TOP, key_cellFont);
                detailsTable.addCell(cell);
                TextHelper.addTextRow(this,projectSummary.ref.description,Element.ALIGN_TOP,value_cellFont,detailsTable);
            }

            // total issues
            String totalIssues = entries != null ? String.valueOf(entries.size()) : "0";
            // Unlike the next row, this one is shown whenever its flag is set, reading "0" when
            // the entry list is null.
            if (theme.showTotalCount)
            {

                // The key starts with the localized "total" string, then issuesTitle and a colon.
                String key = CellTextUtils.buildLabel(new StringBuilder().append(context.getString(R.string.total)),theme.issuesTitle,":");
                cell = createCell(key, Element.ALIGN_TOP, key_cellFont);
                detailsTable.addCell(cell);
                TextHelper.addTextRow(this,totalIssues,Element.ALIGN_TOP,value_cellFont,detailsTable);
            }

            // This row is left out when the count is zero or less, even if showTotalIssues is set.
            if (theme.showTotalIssues && entries != null && entries.size() > 0)
            {
                // The key starts with the localized "total" string, then ownerLabel and a colon.
                String key = CellTextUtils.buildLabel(new StringBuilder().append(context.getString(R.string.total)),theme.ownerLabel,":");
                cell = createCell(key, Element.ALIGN_TOP, key_cellFont);
                detailsTable.addCell(cell);
                cell = createCell(String.valueOf(entries.size()), Element.ALIGN_TOP, value_cellFont);
                detailsTable.addCell(cell);
                detailsTable.completeRow();
            }

            // add the details cell
            PdfPCell vCell = new PdfPCell(detailsTable);
            // Spanning two columns fills the first two of the three, so the photo, when present,
            // lands in the third.
            vCell.setColspan(2);
            vCell.setBorder(PdfPCell.NO_BORDER);
            projectDetailsTable.addCell(vCell);
        }

        // The photo is optional: if the flag is off, the file name is empty, the file fails to
        // decode or no image is produced, no third cell is added and completeRow pads that column.
        if (theme.showProjectPhoto && !TextUtils.isEmpty(project.ref.photoFileName))
        {
            // One third of the content width, for example 510 / 3 = 170 points, used as a square
            // bound below.
            float w = getContentWidth(document)/3;
            StringBuilder path = new StringBuilder();
            FileUtils2.appendFolder(context,"ProjectPhoto",path);
            path.append(File.separator)
                    .append(project.ref.photoFileName);
            Bitmap bitmap = BitmapUtils.decodeFile(path.toString());
            if (bitmap != null)
            {
                // The decoded bitmap goes through scaleBitmap with an 800 by 800 limit before
                // conversion.
                bitmap = BitmapUtils.scaleBitmap(bitmap,800,800);
                Image image = bitmapToImage(bitmap,Element.ALIGN_MIDDLE,theme.imageQuality);
                if (image != null)
                {
                    // scaleToFit keeps the aspect ratio within the square, and the true flag on
                    // the cell fits the image to the cell width.
                    image.scaleToFit(w, w);
                    PdfPCell vCell = new PdfPCell(image,true);
                    vCell.setBorder(PdfPCell.NO_BORDER);
                    projectDetailsTable.addCell(vCell);
                }
            }
        }
        // Add content row
        projectDetailsTable.completeRow();
        // The spacer below the table and the page break that follows leave the issues section to
        // start on a new page.
        document.add(projectDetailsTable);

        document.add(createSpacer(1));

        // Move to new page
        document.newPage();
    }

    // Write a section title
    public final void writeSectionTitle(Document document, String title, boolean bold) throws DocumentException {
        // Draws a full-width, one-cell table shaded with the accent color and containing the title
        // in 13-point Helvetica, then a spacer; the summary passes bold as true and the issues
        // section passes false.
        BaseColor accent = parseHexColor(accentColor);
        BaseColor textColor = textColorFor(accentColor);

        PdfPTable sectionTitleTable = new PdfPTable(1);
        sectionTitleTable.setWidthPercentage(100f);

        // Font for section title
        Font normalFont = new Font(Font.FontFamily.HELVETICA,13, Font.NORMAL,textColor);
        // The bold flag only swaps the font weight; color and size stay the same.
        Font boldFont = bold ? new Font(Font.FontFamily.HELVETICA,13, Font.BOLD,textColor) : normalFont;
        Phrase headerPhrase = new Phrase(title,boldFont);
        PdfPCell headerCell = new PdfPCell(headerPhrase);
        // Bottom padding is 8 points against 5 on the other sides, so the text sits slightly above
        // center in the bar.
        headerCell.setPaddingTop(5f);
        headerCell.setPaddingBottom(8f);
        headerCell.setPaddingLeft(5f);
        headerCell.setPaddingRight(5f);
        headerCell.setBackgroundColor(accent);
        headerCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        headerCell.setBorder(Rectangle.NO_BORDER); // remove borders

        sectionTitleTable.addCell(headerCell);
        document.add(sectionTitleTable);
        document.add(createSpacer(1));
    }

    /**
     * Writes a section title and then one block per entry: a three-column table with an optional
     * photo column and a details cell spanning two columns, followed by a spacer, a faint rule and
     * another spacer.
     */
    @Override
    public final void writeIssues(Document document) throws DocumentException, IOException
    {
        // When every issue flag is off the whole section is skipped, including its title.
        if (!theme.showTitle
                && !theme.showPhotos
                && !theme.showLocation
                && !theme.showSeverity
                && !theme.showStatus
                && !theme.showAssignee
                && !theme.showDueDate
                && !theme.showComments
                && !theme.showFollowUp
                && !theme.showDescription
                && !theme.showReference
                && !theme.showCategory)
            return;

        // The title is written before the null check, so a null entry list produces the title bar
        // with no items.
        writeSectionTitle(document, theme.issuesTitle,false);
        if (entries == null)
            return;
        // Iterate through items
        for (ProjectEntry item : entries) {
            // Check if there is enough space for at least part of the next item’s content
            float minSpaceForPartialItem = 200f; // Minimum space to start a new item at top of page
            // Before each item the value from getBottomY is compared with 200 points; below that
            // the item starts on a new page instead of beginning near the bottom.
            float remainingHeight = getBottomY(document);
            String title = item.issue.issueTitle;

            if (remainingHeight < minSpaceForPartialItem ) {
                document.newPage(); // Start new page if not enough space
            }

            // Create a table for each item
            PdfPTable itemTable = new PdfPTable(3);
            // Three columns pinned to the content width; the photo cell takes one and the details
            // cell the other two.
            itemTable.setWidthPercentage(100f);
            itemTable.setTotalWidth(getContentWidth(document));
            itemTable.setLockedWidth(true);
            itemTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

            // add image cell
            if (theme.showPhotos && theme.mode == 2) {
                // The photo block is a third of the content width, split 70/15/15 into one large
                // image column and two thumbnail columns.
                PdfPTable cellTable = new PdfPTable(3);
                cellTable.setWidths(new int[]{70,15,15});
                cellTable.setTotalWidth(getContentWidth(document)/3);
                cellTable.setLockedWidth(true);
                cellTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);

                List<IssuePhoto> photos = item.getPhotos();
                if (photos != null && !photos.isEmpty() && theme.mode == 2)
                {
                    String format = theme.dateFormat;
                    // Width available for the large image; with 510 points of content width this
                    // is 170 * 70 / 100 - 2 = 117 points.
                    float imagesWidth = ((getContentWidth(document)/3)*70/100) - 2;
                    // The first photo fills the large column; if its path is empty no cell is
                    // added, so the thumbnail columns shift one place left.
                    if (!TextUtils.isEmpty(photos.get(0).path))
                    {
                        StringBuilder imagePathBuilder = new StringBuilder();
                        FileUtils2.appendFolder(context,"ProjectIssue",imagePathBuilder);
                        imagePathBuilder.append(File.separator)
                                .append(photos.get(0).path);
                        // Each photo is read from the ProjectIssue folder by its stored relative
                        // path.
                        Bitmap imageBitmap = BitmapFactory.decodeFile(imagePathBuilder.toString());
                        // The timestamp is stamped before the 800 by 800 scaling, so it is resized
                        // together with the photo; it uses the report date format plus a 12-hour
                        // time.
                        if (theme.showTimestamp && photos.get(0).originalCreatedDate != null)
                        {
                            String timestamp = DateFormatter.format(FileUtils2.joinFormats(format," ","hh:mm a"),photos.get(0).originalCreatedDate);
                            imageBitmap = BitmapUtils.stampTimestamp(imageBitmap,timestamp);
                        }
                        imageBitmap = BitmapUtils.scaleBitmap(imageBitmap,800,800);
                        Image image = bitmapToImage(imageBitmap, Element.ALIGN_MIDDLE,theme.imageQuality);
                        if (image != null) {
                            image.scaleToFit(imagesWidth, imagesWidth);
                            PdfPCell imageCell = new PdfPCell(image,true);
                            imageCell.setBorder(PdfPCell.NO_BORDER);
                            imageCell.setPadding(1f);
                            cellTable.addCell(imageCell);
                        }
                    }
                    // One-column table, so thumbnails stack vertically inside the first 15%
                    // column.
                    PdfPTable gridTable = new PdfPTable(1);
                    gridTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
                    gridTable.setSplitLate(false); // Start a bit early if needed
                    gridTable.setSplitRows(true);
                    for (int index = 0; index < 4; index++) {
                        // Index 0 is the large photo, so this column holds photos 1 to 3 when they
                        // exist.
                        if (photos.size() <= index || index <= 0)
                            continue;
                        if (TextUtils.isEmpty(photos.get(index).path))
                            continue;

                        // Each thumbnail gets a quarter of the large width; with 117 points that
                        // is 29.25, giving 25.25 wide by 27.25 high.
                        float imageSize = imagesWidth / (4);
                        float image_Width = imageSize - 4;
                        float image_height = imageSize - 2;

                        StringBuilder imagePathBuilder = new StringBuilder();
                        FileUtils2.appendFolder(context,"ProjectIssue",imagePathBuilder);
                        imagePathBuilder.append(File.separator).append(photos.get(index).path);

                        Bitmap imageBitmap = BitmapFactory.decodeFile(imagePathBuilder.toString());
                        if (theme.showTimestamp && photos.get(index).originalCreatedDate != null)
                        {
                            String timestamp = DateFormatter.format(FileUtils2.joinFormats(format," ","hh:mm a"),photos.get(index).originalCreatedDate);
                            imageBitmap = BitmapUtils.stampTimestamp(imageBitmap,timestamp);
                        }
                        imageBitmap = BitmapUtils.scaleBitmap(imageBitmap,800,800);

                        Image image = bitmapToImage(imageBitmap, Element.ALIGN_MIDDLE,theme.imageQuality);
                        if (image != null) {
                            // scaleAbsolute sets the exact width and height, ignoring the photo's
                            // aspect ratio.
                            image.scaleAbsolute(image_Width, image_height);
                            PdfPCell imageCell = new PdfPCell(image);
                            imageCell.setBorder(PdfPCell.NO_BORDER);
                            imageCell.setPadding(2);
                            gridTable.addCell(imageCell);
                            gridTable.completeRow();
                        }
                    }
                    // The first thumbnail column is added even when it holds no images, so the
                    // column order stays fixed.
                    PdfPCell imageCell1 = new PdfPCell(gridTable);
                    imageCell1.setBorder(PdfPCell.NO_BORDER);
                    cellTable.addCell(imageCell1);

                    // Photos 4 to 7 go into the second thumbnail column; only the first eight
                    // photos are used.
                    if (photos.size() > 4) {
                        PdfPTable gridTable2 = new PdfPTable(1);
                        gridTable2.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
                        gridTable2.setSplitLate(false); // Start a bit early if needed
                        gridTable2.setSplitRows(true);
                        for (int index = 4; index < 8; index++) {
                            if (photos.size() <= index)
                                continue;
                            if (TextUtils.isEmpty(photos.get(index).path))
                                continue;

                            float imageSize = imagesWidth / (4);
                            float image_Width = imageSize - 4;
                            float image_height = imageSize - 2;

                            StringBuilder imagePathBuilder = new StringBuilder();
                            FileUtils2.appendFolder(context, "ProjectIssue", imagePathBuilder);
                            imagePathBuilder.append(File.separator).append(photos.get(index).path);

                            Bitmap imageBitmap = BitmapFactory.decodeFile(imagePathBuilder.toString());
                            if (theme.showTimestamp && photos.get(index).originalCreatedDate != null) {
                                String timestamp = DateFormatter.format(FileUtils2.joinFormats(format, " ", "hh:mm a"), photos.get(index).originalCreatedDate);
                                imageBitmap = BitmapUtils.stampTimestamp(imageBitmap, timestamp);
                            }
                            imageBitmap = BitmapUtils.scaleBitmap(imageBitmap, 800, 800);

                            Image image = bitmapToImage(imageBitmap, Element.ALIGN_MIDDLE, theme.imageQuality);
                            if (image != null) {
                                image.scaleAbsolute(image_Width, image_height);
                                PdfPCell imageCell = new PdfPCell(image);
                                imageCell.setBorder(PdfPCell.NO_BORDER);
                                imageCell.setPadding(2);
                                gridTable2.addCell(imageCell);
                                gridTable2.completeRow();
                            }
                        }
                        PdfPCell imageCell2 = new PdfPCell(gridTable2);
                        imageCell2.setBorder(PdfPCell.NO_BORDER);
                        cellTable.addCell(imageCell2);
                    }

                    // Complete the row
                    cellTable.completeRow();
                }
                // The whole photo block becomes one cell in the first column of the item table.
                PdfPCell imgCell = new PdfPCell(cellTable);
                imgCell.setBorder(PdfPCell.NO_BORDER);
                itemTable.addCell(imgCell);
            }

            // details cell
            {
                // Key and value columns in a 1.5 to 4 ratio, so the key column takes about 27% of
                // the details width.
                PdfPTable cellTable = new PdfPTable(new float[]{1.5f, 4f});
                cellTable.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
                cellTable.setSplitLate(false); // Start a bit early if needed
                cellTable.setSplitRows(true);

                Font key_cellFont = FontFactory.getFont(label, BaseFont.IDENTITY_H, true, 12, Font.NORMAL, BaseColor.BLACK); // Key cell font
                Font value_cellFont = FontFactory.getFont(label, BaseFont.IDENTITY_H, true, 12, Font.NORMAL, BaseColor.BLACK); // Value cell font
                String dateFormat = theme.dateFormat;
                // Every row below reads from the entry's issue details and appears only when its
                // flag is set and its value is present.
                IssueDetails details = item.issue;

                // row for title
                if (theme.showTitle && !TextUtils.isEmpty(details.issueTitle)) {
                    // The key text is titleLabel followed by a colon.
                    cellTable.addCell(createCell(CellTextUtils.buildLabel(new StringBuilder(),theme.titleLabel,":"), Element.ALIGN_TOP, key_cellFont));
                    TextHelper.addTextRow(this,details.issueTitle,Element.ALIGN_TOP,value_cellFont,cellTable);
                }

                // row for reference
                if (theme.showReference && !TextUtils.isEmpty(details.referenceId)) {
                    StringBuilder key = new StringBuilder();
                    cellTable.addCell(createCell(LabelFormatter.formatLabel(context,R.string.reference,key,":"), Element.ALIGN_TOP, key_cellFont));
                    TextHelper.addTextRow(this,details.referenceId,Element.ALIGN_TOP,value_cellFont,cellTable);
                }

                // row for due date
                if (theme.showDueDate && details.fixByDate != null) {
                    // Date rows add both cells directly and close the row with completeRow, like
                    // the summary's date rows.
                    cellTable.addCell(createCell(CellTextUtils.buildLabel(new StringBuilder(),theme.dueDateLabel,":"), Element.ALIGN_TOP, key_cellFont));
                    cellTable.addCell(createCell(DateFormatter.format(dateFormat, details.fixByDate), Element.ALIGN_TOP, value_cellFont));
                    cellTable.completeRow();
                }

                // row for tag
                if (theme.showCategory && !TextUtils.isEmpty(details.tag)) {
                    cellTable.addCell(createCell(CellTextUtils.buildLabel(new StringBuilder(),theme.categoryLabel,":"), Element.ALIGN_TOP, key_cellFont));
                    // The tag is written as a plain value cell, not through TextHelper.
                    cellTable.addCell(createCell(details.tag, Element.ALIGN_TOP, value_cellFont));
                    cellTable.completeRow();
                }

                // row for location
                if (theme.showLocation && !TextUtils.isEmpty(details.locationTitle)) {
                    cellTable.addCell(createCell(CellTextUtils.buildLabel(new StringBuilder(),theme.locationLabel,":"), Element.ALIGN_TOP, key_cellFont));
                    TextHelper.addTextRow(this,details.locationTitle,Element.ALIGN_TOP,value_cellFont,cellTable);
                }

                // row for status
                if (theme.showStatus && !TextUtils.isEmpty(details.status)) {
                    StringBuilder key = new StringBuilder();
                    cellTable.addCell(createCell(LabelFormatter.formatLabel(context,R.string.status,key,":"), Element.ALIGN_TOP, key_cellFont));
                    TextHelper.addTextRow(this,details.status,Element.ALIGN_TOP,value_cellFont,cellTable);
                }

                // row for assignee
                if (theme.showAssignee && !TextUtils.isEmpty(details.assignTo)) {
                    cellTable.addCell(createCell(CellTextUtils.buildLabel(new StringBuilder(),theme.assigneeLabel,":"), Element.ALIGN_TOP, key_cellFont));
                    TextHelper.addTextRow(this,details.assignTo,Element.ALIGN_TOP,value_cellFont,cellTable);
                }

                // row for severity
                if (theme.showSeverity && !TextUtils.isEmpty(details.priority)) {
                    cellTable.addCell(createCell(CellTextUtils.buildLabel(new StringBuilder(),theme.severityLabel,":"), Element.ALIGN_TOP, key_cellFont));
                    TextHelper.addTextRow(this, details.priority,Element.ALIGN_TOP,value_cellFont,cellTable);
                }

                // row for follow-up date
                if (theme.showFollowUp && details.fixByDate != null) {
                    cellTable.addCell(createCell(CellTextUtils.buildLabel(new StringBuilder(),theme.followUpLabel,":"), Element.ALIGN_TOP, key_cellFont));
                    cellTable.addCell(createCell(DateFormatter.format(dateFormat, details.fixByDate), Element.ALIGN_TOP, value_cellFont));
                    cellTable.completeRow();
                }

                // row for description
                if (theme.showDescription && !TextUtils.isEmpty(details.description)) {
                    StringBuilder key = new StringBuilder();
                    cellTable.addCell(createCell(LabelFormatter.formatLabel(context,R.string.description,key,":"), Element.ALIGN_TOP, key_cellFont));
                    TextHelper.addTextRow(this,details.description,Element.ALIGN_TOP,value_cellFont,cellTable);
                }

                // row for comments
                if (theme.showComments)
                {
                    // All comments are joined into one value cell.
                    StringBuilder comments = new StringBuilder();
                    List<IssueComment> commentsList = item.getComments();
                    if (commentsList != null && !commentsList.isEmpty())
                    {
                        for(IssueComment comment : commentsList)
                        {
                            // Each comment contributes its date in the report format, the
                            // localized "at" word, its time in 12-hour form, then the comment text
                            // and a blank line.
                            CellTextUtils.appendDate(dateFormat,comment.commentDate,comments," ");
                            comments.append(context.getString(R.string.at)).append(" ");
                            CellTextUtils.appendDate("hh:mm a",comment.commentDate,comments,"\n");
                            comments.append(comment.comment)
                                    .append("\n\n");
                        }
                    }
                    // The row is added only when some text was built, so a null or empty comment
                    // list leaves no row.
                    if (!TextUtils.isEmpty(comments.toString()))
                    {
                        StringBuilder key = new StringBuilder();
                        cellTable.addCell(createCell(LabelFormatter.formatLabel(context,R.string.commnets,key,":"), Element.ALIGN_TOP, key_cellFont));
                        cellTable.addCell(createCell(comments.toString(), Element.ALIGN_TOP, value_cellFont));
                        cellTable.completeRow();
                    }
                }

                // add details cell
                PdfPCell detailCell = new PdfPCell(cellTable);
                // With the photo column present the details fill the last two columns; without it
                // they fill the first two and completeRow pads the third.
                detailCell.setColspan(2);
                detailCell.setBorder(PdfPCell.NO_BORDER);
                // The left padding separates the details from the photo block.
                detailCell.setPaddingLeft(10f);
                itemTable.addCell(detailCell);
            }

            // Complete the row
            itemTable.completeRow();

            // Add the table to the document
            document.add(itemTable);
            // A spacer, a rule and another spacer separate each item from the next.
            document.add(createSpacer(1));

            LineSeparator lineSeparator = new LineSeparator();
            // Black with alpha 68 out of 255, about 27% opacity, so the rule is faint.
            lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));
            document.add(lineSeparator);
            document.add(createSpacer(1));
        }
    }
}
