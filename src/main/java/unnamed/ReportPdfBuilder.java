/*
 * Lays out a project report PDF with iText on an already opened Document: a cover page, an
 * optional project summary page, and then one block per project entry holding its photos and
 * detail rows. addCoverPage fills the cover in document flow, pins an auditor and date box and a
 * signature image at fixed positions, and ends with a page break. addBodyPages writes the summary
 * page when any summary flag is on and then the entry blocks, using addSectionTitle for both
 * headings. All three methods read the inherited context, entries, theme and label fields, with
 * label serving as the font name for every FontFactory lookup. The pdfWriter field has to be
 * assigned before addCoverPage runs, since the pinned box is drawn on its direct content.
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
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import com.talravik.snaglist.punchlist.sitereportexpert.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Adds the report page layout on top of PdfBuilder, whose inherited helpers (createCell,
 * createPaddedCell, createUnpaddedCell, createSpacer, loadImage, bitmapToImage, getContentWidth,
 * getContentHeight) build every cell, spacer and image used here.
 */
public class ReportPdfBuilder extends PdfBuilder {
    /**
     * addCoverPage draws the auditor box on this writer's direct content, so the field must be set
     * before that call or it ends in a NullPointerException.
     */
    public PdfWriter pdfWriter;
    public PdfFooterHelper pageEventHandler;

    /**
     * Hands everything to PdfBuilder; in this class label is used as the font name given to
     * FontFactory.getFont, and theme supplies the project, the labels, the show flags, the date
     * format and the image quality.
     */
    public ReportPdfBuilder(Context context, List<ProjectEntry> entries,
                            RecordStore store, ReportSettings theme, String label, String outputPath) {
        super(context, entries, store, theme, label, outputPath);
    }

    /**
     * Builds the cover page: a centred title table of project name, reference, client name and
     * contact name, each printed only when non-empty; a right-hand box with description, notes and
     * report date drawn at a fixed height above the bottom margin; and the signature image, if its
     * file loads, pinned at the lower left. Finishes with newPage, so whatever is added next
     * starts on a fresh page.
     */
    public final void addCoverPage(Document doc)
            throws DocumentException, IOException {
        // 22 pt for the project name line and 14 pt for every other cover line; IDENTITY_H
        // encoding with embedding keeps the text from being limited to a single-byte code page.
        Font font16 = FontFactory.getFont(label, BaseFont.IDENTITY_H, true,
                22.0f, Font.NORMAL, BaseColor.BLACK);
        Font font12 = FontFactory.getFont(label, BaseFont.IDENTITY_H, true,
                14.0f, Font.NORMAL, BaseColor.BLACK);

        Project project = theme.project;
        // Single-column table with iText's default 80% width, centred; each non-empty field
        // becomes its own row, so blank fields leave no gap.
        PdfPTable tableCover = new PdfPTable(1);
        PdfPCell cellCoverDetails = new PdfPCell();
        cellCoverDetails.setBorder(Rectangle.NO_BORDER);
        doc.add(createSpacer(8));
        if (!TextUtils.isEmpty(project.ref.name)) {
            // Each call passes joinLabel a fresh builder, the value and a separator, "\n\n" for
            // the name and reference and "\n" for the client name; the contact name goes in with
            // no separator.
            tableCover.addCell(createCell(CellTextUtils.joinLabel(
                    new StringBuilder(), project.ref.name, "\n\n"), Rectangle.ALIGN_CENTER, font16));
        }
        if (!TextUtils.isEmpty(project.ref.reference)) {
            cellCoverDetails = createPaddedCell(CellTextUtils.joinLabel(
                    new StringBuilder(), project.ref.reference, "\n\n"), Rectangle.ALIGN_CENTER, font12);
            tableCover.addCell(cellCoverDetails);
        }
        if (!TextUtils.isEmpty(project.ref.clientName)) {
            cellCoverDetails = createPaddedCell(CellTextUtils.joinLabel(
                    new StringBuilder(), project.ref.clientName, "\n"), Rectangle.ALIGN_CENTER, font12);
            tableCover.addCell(cellCoverDetails);
        }
        if (!TextUtils.isEmpty(project.ref.contactName)) {
            cellCoverDetails = createPaddedCell(project.ref.contactName,
                    Rectangle.ALIGN_CENTER, font12);
            tableCover.addCell(cellCoverDetails);
        }
        doc.add(tableCover);
        // Both start empty so the length test further down treats a missing description or missing
        // notes as short text.
        String auditorName = "", auditorCompany = "";

        // PageSize.A4 is 595 pt wide, so this is 595 / 2 - 30 = 267.5 pt; it serves both as the
        // box width and as its left x coordinate, so the box runs from 267.5 to 535 pt from the
        // left page edge.
        float pdfNewHalfPageSize = PageSize.A4.getWidth() / 2 - 30; //new page half size width
        PdfPTable tableAuditorDate = new PdfPTable(1);
        tableAuditorDate.setHorizontalAlignment(Element.ALIGN_RIGHT);
        // writeSelectedRows needs a fixed total width, so the width is set and locked instead of
        // being left to the page layout.
        tableAuditorDate.setTotalWidth(pdfNewHalfPageSize);
        tableAuditorDate.setLockedWidth(true);

        PdfPCell cellAuditorDetails = new PdfPCell();
        cellAuditorDetails.setFixedHeight(140f);
        cellAuditorDetails.setBorder(Rectangle.BOX);
        cellAuditorDetails.setPaddingTop(10);
        cellAuditorDetails.setPaddingLeft(1);
        cellAuditorDetails.setPaddingRight(10);
        cellAuditorDetails.setPaddingBottom(10);

        // description fills the first row and notes the second; both are kept in locals so their
        // lengths can choose the box's vertical position.
        if (!TextUtils.isEmpty(project.ref.description)) {
            auditorName = project.ref.description;
            cellAuditorDetails = createPaddedCell(auditorName + "\n", 2, font12);
            cellAuditorDetails.setPaddingBottom(5);
            tableAuditorDate.addCell(cellAuditorDetails);
        }
        if (!TextUtils.isEmpty(project.ref.notes)) {
            auditorCompany = project.ref.notes;
            cellAuditorDetails = createPaddedCell(auditorCompany + "\n", 2, font12);
            tableAuditorDate.addCell(cellAuditorDetails);
        }
        // The date row appears only when reportDate is set, formatted with the theme's dateFormat
        // pattern.
        if (theme.reportDate != null) {
            cellAuditorDetails = createPaddedCell(DateFormatter.format(theme.dateFormat,
                    theme.reportDate), 2, font12);
            tableAuditorDate.addCell(cellAuditorDetails);
        }
        // writeSelectedRows puts the table's top edge at the given y, measured up from the page
        // bottom, and draws it on the writer's canvas outside the document flow, so it neither
        // moves the cursor nor reserves space; rows 0 to -1 means all rows. When either text is
        // longer than 50 characters the top is raised 40 pt to leave room for wrapped lines: with
        // a 36 pt bottom margin the top sits at 186 pt instead of 146 pt.
        if (auditorName.length() > 50 || auditorCompany.length() > 50) {
            tableAuditorDate.writeSelectedRows(0, -1, pdfNewHalfPageSize, doc.bottomMargin() + 150, pdfWriter.getDirectContent());
        } else {
            tableAuditorDate.writeSelectedRows(0, -1, pdfNewHalfPageSize, doc.bottomMargin() + 110, pdfWriter.getDirectContent());
        }

        // The signature file is looked up by name in the AuditorSignature directory that
        // FileUtils2.appendDirectory writes into the path; a null from loadImage leaves the cover
        // without a signature.
        if (!TextUtils.isEmpty(project.ref.signatureFileName)) {
            StringBuilder path = new StringBuilder();
            FileUtils2.appendDirectory(context, "AuditorSignature", path);
            path.append(File.separator);
            String fileName = project.ref.signatureFileName;
            Image image5 = loadImage(path.append(fileName).toString(), 5, theme.imageQuality);
            if (image5 != null) {
                // Fits within a third of the content width and a quarter of the content height,
                // keeping the aspect ratio; a 540 by 760 pt content area gives a 180 by 190 pt
                // box.
                image5.scaleToFit((getContentWidth(doc) / 3f), (getContentHeight(doc) / 2f) / 2f);
                // With an absolute position the image is drawn at that spot instead of in flow;
                // its lower-left corner goes to the left margin, 20 pt below the bottom margin
                // line.
                image5.setAbsolutePosition(doc.left(), doc.bottomMargin() - 20);
                doc.add(image5);
            }
        }
        // The box and signature are already drawn on this page, so breaking here keeps the body
        // content off the cover.
        doc.newPage();
    }

    /**
     * Writes the summary page, when any of its twelve flags is on, followed by one block per
     * entry. The entry section is skipped entirely when entries is null; an empty list still gets
     * its heading.
     */
    public final void addBodyPages(Document doc)
            throws DocumentException, IOException {
        // With every flag off there is no summary page and no page break; with some flag on, the
        // heading and the page break appear even if none of the enabled fields has a value.
        if (theme.showProjectName || theme.showProjectPhoto ||
                theme.showAddress || theme.showStartDate || theme.showEndDate ||
                theme.showClientCompany || theme.showClientName ||
                theme.showAuditorCompany || theme.showAuditorName ||
                theme.showTotalCount || theme.showProjectSubtitle || theme.showTotalIssues) {

            Font fontBig = FontFactory.getFont(label, BaseFont.IDENTITY_H, true,
                    20.0f, Font.BOLD, BaseColor.BLACK);

            addSectionTitle(doc, theme.projectTitle, fontBig);
            Project project = theme.project;
            // Relative widths 1.5:1.5:4 of a 7-unit total: the details cell spans the first two
            // columns (3/7, about 43%) and the photo takes the third (4/7, about 57%).
            float[] params = {1.5f, 1.5f, 4f};
            PdfPTable tableProject = new PdfPTable(params);
            tableProject.setWidthPercentage(100f);
            // Once the width is locked the absolute content width is used and the 100% percentage
            // has no effect.
            tableProject.setTotalWidth(getContentWidth(doc));
            tableProject.setLockedWidth(true);
            tableProject.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // splitLate false with splitRows true lets a tall row begin on the current page and
            // continue on the next, instead of moving whole to a new page.
            tableProject.setSplitLate(false);
            tableProject.setSplitRows(true);

            // Two-column label and value table; each branch below adds a label cell and then its
            // value, and a row appears only when its flag is on and its value is non-empty or
            // non-null.
            PdfPTable tableProjectDetails = new PdfPTable(2);
            tableProjectDetails.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            tableProjectDetails.setSplitLate(false);
            tableProjectDetails.setSplitRows(true);

            // This local shadows the field but refers to the same settings object.
            ReportSettings theme = this.theme;
            Project projectDetails = theme.project;
            String dateFormat = theme.dateFormat;
            // Label and value fonts are both 8 pt regular black; they are resolved here, before
            // any local StringBuilder named label shadows the font-name field.
            Font fontLabel = FontFactory.getFont(label,
                    BaseFont.IDENTITY_H, true, 8.0f, Font.NORMAL, BaseColor.BLACK);
            Font font = FontFactory.getFont(label, BaseFont.IDENTITY_H, true,
                    8.0f, Font.NORMAL, BaseColor.BLACK);
            PdfPCell cellLabel = new PdfPCell();
            if (theme.showProjectName && !TextUtils.isEmpty(projectDetails.ref.name)) {
                cellLabel = createUnpaddedCell(CellTextUtils.joinLabel(
                        new StringBuilder(), theme.projectTitle, ":"),
                        4, fontLabel);
                tableProjectDetails.addCell(cellLabel);
                FileUtils2.addValueRow(this, projectDetails.ref.name,
                        4, font, tableProjectDetails);
            }
            if (theme.showProjectSubtitle && !TextUtils.isEmpty(projectDetails.ref.reference)) {
                cellLabel = createUnpaddedCell(CellTextUtils.joinLabel(
                        new StringBuilder(), theme.projectSubtitleLabel, ":"),
                        4, fontLabel);
                tableProjectDetails.addCell(cellLabel);
                FileUtils2.addValueRow(this, projectDetails.ref.reference,
                        4, font, tableProjectDetails);
            }
            if (theme.showAddress && !TextUtils.isEmpty(projectDetails.ref.address)) {
                // This builder shadows the label field only inside this block; buildLabel receives
                // the address string resource, the builder and a colon.
                StringBuilder label = new StringBuilder();
                cellLabel = createUnpaddedCell(LabelFormatter.buildLabel(context,
                        R.string.address, label, ":"), 4, fontLabel);
                tableProjectDetails.addCell(cellLabel);
                FileUtils2.addValueRow(this, projectDetails.ref.address,
                        4, font, tableProjectDetails);
            }

            if (theme.showStartDate && projectDetails.ref.startDate != null) {
                cellLabel = createUnpaddedCell(CellTextUtils.joinLabel(
                        new StringBuilder(), theme.startDateLabel, ":"),
                        4, fontLabel);
                tableProjectDetails.addCell(cellLabel);
                cellLabel = createUnpaddedCell(
                        DateFormatter.format(dateFormat, projectDetails.ref.startDate),
                        4, font);
                tableProjectDetails.addCell(cellLabel);
                // Date rows add their value cell directly and close the row with completeRow,
                // whereas the other rows hand the value to FileUtils2.addValueRow.
                tableProjectDetails.completeRow();
            }

            if (theme.showEndDate && projectDetails.ref.endDate != null) {
                cellLabel = createUnpaddedCell(CellTextUtils.joinLabel(
                        new StringBuilder(), theme.endDateLabel, ":"),
                        4, fontLabel);
                tableProjectDetails.addCell(cellLabel);
                cellLabel = createUnpaddedCell(
                        DateFormatter.format(dateFormat, projectDetails.ref.endDate),
                        4, font);
                tableProjectDetails.addCell(cellLabel);
                tableProjectDetails.completeRow();
            }

            // The client-company label shows contactName; further down the auditor-company label
            // shows notes and the auditor-name label shows description, the same fields the cover
            // page uses for those roles.
            if (theme.showClientCompany && !TextUtils.isEmpty(projectDetails.ref.contactName)) {
                StringBuilder label = new StringBuilder();
                cellLabel = createUnpaddedCell(LabelFormatter.buildLabel(context,
                        R.string.client_company, label, ":"),
                        4, fontLabel);
                tableProjectDetails.addCell(cellLabel);
                FileUtils2.addValueRow(this, projectDetails.ref.contactName,
                        4, font, tableProjectDetails);
            }

            if (theme.showClientName && !TextUtils.isEmpty(projectDetails.ref.clientName)) {
                StringBuilder label = new StringBuilder();
                cellLabel = createUnpaddedCell(LabelFormatter.buildLabel(context,
                        R.string.client_name, label, ":"),
                        4, fontLabel);
                tableProjectDetails.addCell(cellLabel);
                FileUtils2.addValueRow(this, projectDetails.ref.clientName,
                        4, font, tableProjectDetails);
            }

            if (theme.showAuditorCompany && !TextUtils.isEmpty(projectDetails.ref.notes)) {
                StringBuilder label = new StringBuilder();
                cellLabel = createUnpaddedCell(LabelFormatter.buildLabel(context,
                        R.string.auditor_company, label, ":"),
                        4, fontLabel);
                tableProjectDetails.addCell(cellLabel);
                FileUtils2.addValueRow(this, projectDetails.ref.notes,
                        4, font, tableProjectDetails);
            }

            if (theme.showAuditorName && !TextUtils.isEmpty(projectDetails.ref.description)) {
                StringBuilder label = new StringBuilder();
                cellLabel = createUnpaddedCell(LabelFormatter.buildLabel(context,
                        R.string.auditor_name, label, ":"),
                        4, fontLabel);
                tableProjectDetails.addCell(cellLabel);
                FileUtils2.addValueRow(this, projectDetails.ref.description,
                        4, font, tableProjectDetails);
            }

            //Total Records
            String entriesCount = "0";
            // entriesCount stays "0" when entries is null, so the total row can still print; with
            // 7 entries it reads "7".
            List<ProjectEntry> entries = this.entries;
            if (entries != null) {
                entriesCount = String.valueOf(entries.size());
            }
            if (theme.showTotalCount) {
                StringBuilder labelStringBuilder = new StringBuilder();
                labelStringBuilder.append(context.getString(R.string.total));
                cellLabel = createUnpaddedCell(
                        CellTextUtils.joinLabel(labelStringBuilder, theme.entriesLabel, ":"),
                        4, fontLabel);
                tableProjectDetails.addCell(cellLabel);
                FileUtils2.addValueRow(this, entriesCount,
                        4, font, tableProjectDetails);
            }
            //Total Issues
            if (theme.showTotalIssues && entries != null && entries.size() > 0) {
                // Needs a non-empty list, unlike the total row above, and prints the same
                // entries.size() under totalLabel instead of entriesLabel.
                StringBuilder labelStringBuilder = new StringBuilder();
                labelStringBuilder.append(context.getString(R.string.total));
                cellLabel = createUnpaddedCell(
                        CellTextUtils.joinLabel(labelStringBuilder, theme.totalLabel, ":"),
                        4, fontLabel);
                tableProjectDetails.addCell(cellLabel);
                cellLabel = createUnpaddedCell(String.valueOf(entries.size()),
                        4, font);
                tableProjectDetails.addCell(cellLabel);
                tableProjectDetails.completeRow();
            }
            // The details table is nested in one cell spanning the first two columns, with 20 pt
            // of left padding setting it in from the page edge.
            PdfPCell cellProject = new PdfPCell(tableProjectDetails);
            cellProject.setColspan(2);
            cellProject.setPaddingBottom(10.0f);
            cellProject.setPaddingTop(10.0f);
            cellProject.setPaddingLeft(20.0f);
            cellProject.setPaddingRight(10.0f);
            cellProject.setBorder(Rectangle.NO_BORDER);
            tableProject.addCell(cellProject);

            //Project Image
            if (theme.showProjectPhoto && !TextUtils.isEmpty(project.ref.photoFileName)) {
                // The photo is shown only when its flag is on and a file name is set; half the
                // content width, for example 270 pt out of 540, bounds the photo before the cell
                // fits it to the third column.
                final float cellWidth = getContentWidth(doc) / 2;
                StringBuilder path = new StringBuilder();
                FileUtils2.appendDirectory(context, "ProjectPhoto", path);

                String fileName = project.ref.photoFileName;
                // The bitmap is decoded, scaled with the 800 by 800 bound and converted in turn; a
                // null at either step leaves the photo column empty.
                Bitmap bitmap = BitmapUtils.decodeFile(path.append(File.separator).append(fileName).toString());

                if (bitmap != null) {
                    bitmap = BitmapUtils.scale(bitmap, 800, 800);
                    Image image5 = bitmapToImage(bitmap, 5, theme.imageQuality);
                    if (image5 != null) {
                        image5.scaleToFit(cellWidth, cellWidth);
                        // The true flag makes iText fit the image to the cell width instead of
                        // keeping its own size.
                        cellProject = new PdfPCell(image5, true);
                        cellProject.setPaddingRight(20.0f);
                        cellProject.setPaddingTop(15.0f);
                        cellProject.setBorder(Rectangle.NO_BORDER);
                        tableProject.addCell(cellProject);
                    }
                }
            }
            // Fills any column still empty, such as the photo column when no photo was added, so
            // the row is emitted in full.
            tableProject.completeRow();
            doc.add(tableProject);
            doc.add(createSpacer(1));
            // Ends the summary page so the entries heading begins on a new page.
            doc.newPage();
        }
        // A null list skips the heading as well as the entries.
        if (entries != null) {
            Font fontTitle = FontFactory.getFont(label, BaseFont.IDENTITY_H, true,
                    20.0f, Font.NORMAL, BaseColor.BLACK);
            addSectionTitle(doc, theme.entriesLabel, fontTitle);

            doc.add(createSpacer(2));
            for (ProjectEntry entry : entries) {
                // Three equal columns: the image block takes the first column when shown and the
                // details cell spans the next two; without images the details cell starts in the
                // first column and completeRow fills the third.
                PdfPTable tableIssue = new PdfPTable(3);
                tableIssue.setWidthPercentage(100f);
                tableIssue.setTotalWidth(getContentWidth(doc));
                tableIssue.setLockedWidth(true);
                tableIssue.getDefaultCell().setBorder(com.itextpdf.text.Rectangle.NO_BORDER);
                //Full Width
                if (theme.showIssueImages && theme.layoutType == 2) {
                    //Issue Images
                    PdfPTable tableImage = new PdfPTable(3);
                    // Widths 70:20:20 are relative (110 units), giving a main image column of
                    // about 64% and two thumbnail columns of about 18% each. For a 540 pt content
                    // area the table is 540 / 3 - 30 = 150 pt wide, so the columns are about 95,
                    // 27 and 27 pt.
                    tableImage.setWidths(new int[]{70, 20, 20});
                    tableImage.setTotalWidth((getContentWidth(doc) / 3) - 30);
                    tableImage.setLockedWidth(true);
                    tableImage.getDefaultCell().setBorder(com.itextpdf.text.Rectangle.NO_BORDER);
                    List<IssuePhoto> photos = entry.getPhotos();
                    if (photos != null && !photos.isEmpty() && theme.layoutType == 2) {
                        String dateFormat = theme.dateFormat;
                        // Target size for the main image: 70% of a third of the content width,
                        // minus 15 pt. With 540 pt that is 180 * 0.7 - 15 = 111 pt; thumbnails
                        // then use 111 / 4 = 27.75 pt.
                        final float cellWidthInActual = ((((getContentWidth(doc) / 3) * 70) / 100) - 15);
                        //Main Image
                        if (!TextUtils.isEmpty(photos.get(0).path)) {
                            // photos.get(0) is the main image; when its path is empty or the file
                            // fails to decode no cell is added, so the thumbnail cells that follow
                            // move one column to the left.
                            StringBuilder path = new StringBuilder();
                            FileUtils2.appendDirectory(context, "ProjectIssue", path);
                            // BitmapFactory.decodeFile returns null instead of throwing when the
                            // file is missing or cannot be decoded, and the null check below
                            // relies on that.
                            Bitmap bitmap = BitmapFactory.decodeFile(
                                    path.append(File.separator).append(photos.get(0).path).toString());
                            if (bitmap != null) {
                                // The timestamp is drawn on the full-size bitmap before it is
                                // scaled, using dateFormat combined with a 12-hour time pattern,
                                // and only when stamping is on and the photo has an original date.
                                if (theme.stampTimestamp && photos.get(0).originalCreatedDate != null) {
                                    bitmap = BitmapUtils.drawTimestamp(bitmap, DateFormatter.format(FileUtils2.combine(dateFormat, " ", "hh:mm a"), photos.get(0).originalCreatedDate));
                                }
                                bitmap = BitmapUtils.scale(bitmap, 800, 800);
                                Image imageMain = bitmapToImage(bitmap, 5, theme.imageQuality);
                                if (imageMain != null) {
                                    // scaleToFit keeps the aspect ratio; the fit flag on the cell
                                    // then sizes the image to the column width.
                                    imageMain.scaleToFit(cellWidthInActual, cellWidthInActual);
                                    PdfPCell cellImageMain = new PdfPCell(imageMain, true);
                                    cellImageMain.setPaddingTop(2f);
                                    cellImageMain.setPaddingLeft(10f);
                                    cellImageMain.setPaddingRight(10f);
                                    cellImageMain.setPaddingBottom(2f);
                                    cellImageMain.setBorder(com.itextpdf.text.Rectangle.NO_BORDER);
                                    tableImage.addCell(cellImageMain);
                                }
                            }
                        }
                        //Second Image
                        PdfPTable tableSecondImage = new PdfPTable(1);
                        // Single-column table that stacks thumbnails one per row inside the second
                        // column.
                        tableSecondImage.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                        tableSecondImage.setSplitLate(false);
                        tableSecondImage.setSplitRows(true);

                        // Index 0 is the main image and is skipped, so this loop places photos 1
                        // to 3; indexes past the end of the list are skipped too, so fewer photos
                        // just give fewer rows.
                        for (int i = 0; i < 4; i++) {
                            if (photos == null || photos.size() <= i) {
                                continue;
                            }
                            if (i > 0) {
                                // For 540 pt content this is 27.75 pt; scaleAbsolute below sets
                                // 23.75 by 25.75 pt regardless of the photo's own aspect ratio.
                                final float cellWidthForSecondImages = cellWidthInActual / 4;
                                String imagePath = photos.get(i).path;
                                if (!TextUtils.isEmpty(imagePath)) {
                                    StringBuilder path = new StringBuilder();
                                    FileUtils2.appendDirectory(context, "ProjectIssue", path);
                                    Bitmap secondImageBmp = BitmapFactory.decodeFile(path.
                                            append(File.separator).append(imagePath).toString());
                                    if (secondImageBmp != null) {
                                        if (theme.stampTimestamp && photos.get(i).originalCreatedDate != null) {
                                            secondImageBmp = BitmapUtils.drawTimestamp(secondImageBmp,
                                                    DateFormatter.format(FileUtils2.combine(dateFormat,
                                                            " ", "hh:mm a"), photos.get(i).originalCreatedDate));
                                        }
                                        secondImageBmp = BitmapUtils.scale(secondImageBmp, 800, 800);
                                        Image imageSecond = bitmapToImage(secondImageBmp, 5, theme.imageQuality);
                                        if (imageSecond != null) {
                                            imageSecond.scaleAbsolute(cellWidthForSecondImages - 4, cellWidthForSecondImages - 2);
                                            // Without the fit flag the image keeps the size set by
                                            // scaleAbsolute instead of being stretched to the
                                            // column.
                                            PdfPCell cellSecondImage = new PdfPCell(imageSecond);
                                            cellSecondImage.setBorder(com.itextpdf.text.Rectangle.NO_BORDER);
                                            cellSecondImage.setPaddingTop(2f);
                                            cellSecondImage.setPaddingLeft(2f);
                                            cellSecondImage.setPaddingRight(10f);
                                            cellSecondImage.setPaddingBottom(2f);
                                            tableSecondImage.addCell(cellSecondImage);
                                            tableSecondImage.completeRow();
                                        }
                                    }
                                }
                            }
                        }
                        // This cell is added whether or not any thumbnail was placed in it.
                        PdfPCell cellSecondImagePage = new PdfPCell(tableSecondImage);
                        cellSecondImagePage.setBorder(Rectangle.NO_BORDER);
                        tableImage.addCell(cellSecondImagePage);

                        //Third Image
                        if (photos.size() > 4) {
                            // The third column is built only when there are more than four photos
                            // and holds photos 4 to 7, so at most eight photos per entry reach the
                            // report and any later ones are left out.
                            PdfPTable tableThirdImage = new PdfPTable(1);
                            tableThirdImage.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                            tableThirdImage.setSplitLate(false);
                            tableThirdImage.setSplitRows(true);
                            tableSecondImage.setPaddingTop(10f);

                            for (int i = 4; i < 8; i++) {
                                if (photos == null || photos.size() <= i) {
                                    continue;
                                }
                                final float cellWidthForSecondImages = cellWidthInActual / 4;
                                String imagePath = photos.get(i).path;
                                if (!TextUtils.isEmpty(imagePath)) {
                                    StringBuilder path = new StringBuilder();
                                    FileUtils2.appendDirectory(context, "ProjectIssue", path);
                                    Bitmap thirdImageBmp = BitmapFactory.decodeFile(path.
                                            append(File.separator).append(imagePath).toString());
                                    if (thirdImageBmp != null) {
                                        if (theme.stampTimestamp && photos.get(i).originalCreatedDate != null) {
                                            thirdImageBmp = BitmapUtils.drawTimestamp(thirdImageBmp, DateFormatter.format(FileUtils2.combine(dateFormat, " ", "hh:mm a"), photos.get(i).originalCreatedDate));
                                        }
                                        thirdImageBmp = BitmapUtils.scale(thirdImageBmp, 800, 800);
                                        Image imageThird = bitmapToImage(thirdImageBmp, 5, theme.imageQuality);
                                        if (imageThird != null) {
                                            imageThird.scaleAbsolute(cellWidthForSecondImages - 4, cellWidthForSecondImages - 2);
                                            PdfPCell cellThirdImage = new PdfPCell(imageThird);
                                            cellThirdImage.setBorder(com.itextpdf.text.Rectangle.NO_BORDER);
                                            cellThirdImage.setPaddingTop(2f);
                                            cellThirdImage.setPaddingLeft(2f);
                                            cellThirdImage.setPaddingRight(10f);
                                            cellThirdImage.setPaddingBottom(2f);
                                            tableThirdImage.addCell(cellThirdImage);
                                            tableThirdImage.completeRow();
                                        }
                                    }
                                }
                            }
                            PdfPCell cellThirdImagePage = new PdfPCell(tableThirdImage);
                            cellThirdImagePage.setBorder(Rectangle.NO_BORDER);
                            tableImage.addCell(cellThirdImagePage);
                        }
                        // completeRow fills the third column when there were four or fewer photos.
                        tableImage.completeRow();
                    }
                    // The image table is nested in the first column of the entry table with 10 pt
                    // below it; when there are no photos it has no cells but is still added.
                    PdfPCell cellBigImage = new PdfPCell(tableImage);
                    cellBigImage.setBorder(com.itextpdf.text.Rectangle.NO_BORDER);
                    cellBigImage.setPaddingBottom(10f);
                    tableIssue.addCell(cellBigImage);
                }
                // Label column 1.5 to value column 4, about 27% and 73% of the details width.
                float[] fullWidth = {1.5f, 4f};
                PdfPTable tableDetails = new PdfPTable(fullWidth);
                tableDetails.getDefaultCell().setBorder(com.itextpdf.text.Rectangle.NO_BORDER);
                // Recreated for each entry; both are 8 pt regular black.
                Font fontLabel = FontFactory.getFont(label, BaseFont.IDENTITY_H,
                        true, 8.0f, Font.NORMAL, BaseColor.BLACK);
                Font font = FontFactory.getFont(label, BaseFont.IDENTITY_H,
                        true, 8.0f, Font.NORMAL, BaseColor.BLACK);
                String dateFormat = theme.dateFormat;
                IssueDetails details = entry.issue;
                PdfPCell cellLabel = new PdfPCell();
                // Each detail row appears only when its flag is on and its value is non-empty or
                // non-null, and rows follow the order of these checks.
                if (theme.showIssueName && !TextUtils.isEmpty(details.issueTitle)) {
                    cellLabel = createUnpaddedCell(CellTextUtils.joinLabel(
                            new StringBuilder(), theme.issueNameLabel, ":"), 4, fontLabel);
                    tableDetails.addCell(cellLabel);
                    FileUtils2.addValueRow(this, details.issueTitle, 4, font, tableDetails);
                }
                if (theme.showReference && !TextUtils.isEmpty(details.referenceId)) {
                    StringBuilder label = new StringBuilder();
                    cellLabel = createUnpaddedCell(LabelFormatter.buildLabel(context,
                            R.string.reference, label, ":"), 4, fontLabel);
                    tableDetails.addCell(cellLabel);
                    FileUtils2.addValueRow(this, details.referenceId, 4, font, tableDetails);
                }

                if (theme.showDescription && !TextUtils.isEmpty(details.description)) {
                    StringBuilder label = new StringBuilder();
                    cellLabel = createUnpaddedCell(LabelFormatter.buildLabel(context,
                            R.string.description, label, ":"), 4, fontLabel);
                    tableDetails.addCell(cellLabel);
                    FileUtils2.addValueRow(this, details.description, 4, font, tableDetails);
                }

                if (theme.showIssueDate && details.issueCreatedDate != null) {
                    cellLabel = createUnpaddedCell(CellTextUtils.joinLabel(
                            new StringBuilder(), theme.issueDateLabel, ":"),
                            4, fontLabel);
                    tableDetails.addCell(cellLabel);
                    cellLabel = createUnpaddedCell(
                            DateFormatter.format(dateFormat, details.issueCreatedDate),
                            4, font);
                    tableDetails.addCell(cellLabel);
                    tableDetails.completeRow();
                }
                // Prints details.getTitle() under theme.totalLabel, gated by showIssueCount.
                if (theme.showIssueCount && !TextUtils.isEmpty(details.getTitle())) {
                    cellLabel = createUnpaddedCell(CellTextUtils.joinLabel(
                            new StringBuilder(), theme.totalLabel, ":"),
                            4, fontLabel);
                    tableDetails.addCell(cellLabel);
                    cellLabel = createUnpaddedCell(details.getTitle(),
                            4, font);
                    tableDetails.addCell(cellLabel);
                    tableDetails.completeRow();
                }
                if (theme.showIssueLocation && !TextUtils.isEmpty(details.locationTitle)) {
                    cellLabel = createUnpaddedCell(CellTextUtils.joinLabel(
                            new StringBuilder(), theme.issueLocationLabel, ":"), 4, fontLabel);
                    tableDetails.addCell(cellLabel);
                    FileUtils2.addValueRow(this, details.locationTitle, 4, font, tableDetails);
                }
                // details.status feeds both this row, labelled from the status string resource,
                // and the next, labelled with issueStatusLabel; each has its own flag, so both can
                // appear.
                if (theme.showIssueStatus && !TextUtils.isEmpty(details.status)) {
                    StringBuilder label = new StringBuilder();
                    cellLabel = createUnpaddedCell(LabelFormatter.buildLabel(context,
                            R.string.status, label, ":"), 4, fontLabel);
                    tableDetails.addCell(cellLabel);
                    FileUtils2.addValueRow(this, details.status, 4, font, tableDetails);
                }
                if (theme.showIssueStatusText && !TextUtils.isEmpty(details.status)) {
                    cellLabel = createUnpaddedCell(CellTextUtils.joinLabel(
                            new StringBuilder(), theme.issueStatusLabel, ":"), 4, fontLabel);
                    tableDetails.addCell(cellLabel);
                    FileUtils2.addValueRow(this, details.status, 4, font, tableDetails);
                }
                // fixByDate likewise backs both this status-date row and the deadline row below,
                // each under its own flag and label.
                if (theme.showIssueStatusDate && details.fixByDate != null) {
                    cellLabel = createUnpaddedCell(CellTextUtils.joinLabel(
                            new StringBuilder(), theme.issueStatusDateLabel, ":"),
                            4, fontLabel);
                    tableDetails.addCell(cellLabel);
                    cellLabel = createUnpaddedCell(DateFormatter.format(dateFormat, details.fixByDate),
                            4, font);
                    tableDetails.addCell(cellLabel);
                    tableDetails.completeRow();
                }
                if (theme.showIssueDeadline && details.fixByDate != null) {
                    cellLabel = createUnpaddedCell(CellTextUtils.joinLabel(
                            new StringBuilder(), theme.issueDeadlineLabel, ":"),
                            4, fontLabel);
                    tableDetails.addCell(cellLabel);
                    FileUtils2.addValueRow(this, DateFormatter.format(dateFormat, details.fixByDate), 4, font, tableDetails);
                }
                // Each comment becomes a line with its date, the localized "at" word and its
                // 12-hour time, then the comment text and a blank line; the row is left out when
                // there are no comments to show.
                if (theme.showComments) {
                    StringBuilder commentBuilder = new StringBuilder();
                    List<IssueComment> comments = entry.getComments();
                    if (comments != null && !comments.isEmpty()) {
                        for (IssueComment comment : comments) {
                            CellTextUtils.appendFormatted(dateFormat, comment.commentDate, commentBuilder, " ");
                            commentBuilder.append(context.getString(R.string.at)).append(" ");
                            CellTextUtils.appendFormatted("hh:mm a", comment.commentDate, commentBuilder, "\n");
                            commentBuilder.append(comment.comment).append("\n\n");
                        }
                    }

                    if (!TextUtils.isEmpty(commentBuilder.toString())) {
                        StringBuilder label = new StringBuilder();
                        cellLabel = createUnpaddedCell(LabelFormatter.buildLabel(context,
                                R.string.commnets, label, ":"), 4, fontLabel);
                        tableDetails.addCell(cellLabel);
                        cellLabel = createUnpaddedCell(commentBuilder.toString(),
                                4, font);
                        tableDetails.addCell(cellLabel);
                        tableDetails.completeRow();
                    }
                }
                // 40 pt of padding on both sides insets the details; with its two-column span,
                // either the image cell or completeRow accounts for the remaining column.
                PdfPCell cellIssue = new PdfPCell(tableDetails);
                cellIssue.setPaddingLeft(40f);
                cellIssue.setColspan(2);
                cellIssue.setPaddingRight(40f);
                cellIssue.setBorder(Rectangle.NO_BORDER);
                tableIssue.addCell(cellIssue);
                tableIssue.completeRow();
                // Each entry is a separate table added straight to the document flow.
                doc.add(tableIssue);
                // The separator follows every entry, the last one included, whenever at least one
                // of these twelve issue flags is on; it spans 95% of the width in black with alpha
                // 68 of 255, about 27% opacity, between two spacers.
                if (theme.showIssueName || theme.showIssueImages ||
                        theme.showIssueLocation || theme.showIssueStatusDate ||
                        theme.showIssueStatus || theme.showIssueStatusText ||
                        theme.showIssueDate || theme.showComments || theme.showIssueCount ||
                        theme.showDescription || theme.showReference ||
                        theme.showIssueDeadline) {
                    LineSeparator line = new LineSeparator();
                    line.setPercentage(95);
                    line.setLineColor(new BaseColor(0, 0, 0, 68));
                    doc.add(createSpacer(1));
                    doc.add(line);
                    doc.add(createSpacer(1));
                }
            }
        }
    }

    /**
     * Heading used for both the summary and the entry list: a single-cell table 40 pt narrower
     * than the content area, centred by iText's default table alignment so 20 pt is left on each
     * side, with only a gray bottom border under the text.
     */
    public final void addSectionTitle(Document doc, String text, Font font)
            throws DocumentException {
        PdfPTable tableTitle = new PdfPTable(1);
        tableTitle.getDefaultCell().setBorder(com.itextpdf.text.Rectangle.NO_BORDER);
        tableTitle.setTotalWidth(getContentWidth(doc) - 40);
        tableTitle.setLockedWidth(true);
        PdfPCell cellTitle = new PdfPCell();
        // Variable borders allow a bottom-only border with its own color, and border padding adds
        // the border width to the 10 pt bottom padding.
        cellTitle.setUseVariableBorders(true);
        cellTitle.setUseBorderPadding(true);
        cellTitle.setPaddingBottom(10);
        cellTitle.setPaddingTop(0);
        cellTitle.setBorder(Rectangle.BOTTOM);
        cellTitle.setBorderColorBottom(BaseColor.GRAY);
        Paragraph paragraph = createParagraph(text,
                com.itextpdf.text.Rectangle.NO_BORDER, font);
        cellTitle.addElement(paragraph);
        tableTitle.addCell(cellTitle);
        tableTitle.completeRow();
        doc.add(tableTitle);
    }
}
