/*
 * Lays out a spreadsheet report for one project and its entries on a sheet supplied by the caller,
 * using the context, entries and settings held by BaseReportWriter. writeHeader fills the top
 * area: an optional project photo at the corner and a stack of label/value lines starting at
 * column 3, row 0. writeRows writes a heading row at row 13 and one row per entry from row 14
 * down, choosing columns from the same show flags in a fixed order. The two methods share only the
 * sheet, and writeRows' fixed row 13 relies on the header block staying above it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.talravik.snaglist.punchlist.sitereportexpert.R;

import java.io.File;
import java.util.List;

import jxl.write.biff.JxlWriteException;
import jxl.format.Alignment;

public class ReportSheetWriter extends BaseReportWriter
{
	public ReportSheetWriter(Context context, List<ProjectEntry> entries, RecordStore recordStore, ReportSettings settings, String dateFormat, String timeFormat)
	{
		super(context, entries, recordStore, settings, dateFormat, timeFormat);
	}

	public final void writeHeader(SheetWriter sheetWriter) throws JxlWriteException
	{
		Project project = settings.project;
		String dateFormat = settings.dateFormat;

		// The project photo needs both the flag and a file name, and it is left out silently when
		// the file cannot be decoded into a bitmap or createImageCell returns null.
		if (settings.showPhoto && !TextUtils.isEmpty(project.ref.photoFileName))
		{
			StringBuilder photoFilePath = new StringBuilder();
			FileUtils2.appendFolderPath(context, "ProjectPhoto", photoFilePath);
			photoFilePath.append(File.separator).append(project.ref.photoFileName);
			Bitmap bitmap = BitmapUtils.decodeFile(photoFilePath.toString());
			if (bitmap != null)
			{
				// The image is anchored at column 0, row 0 with extent arguments 3 and 13, which
				// keeps it left of the label column pos and above the heading row 13 that
				// writeRows uses.
				ImageCell imageCell = createImageCell(bitmap, 0, 0, 3, 13, settings.imageOptions);
				if (imageCell != null)
					((WritableSheetImpl) sheetWriter).addImage(imageCell);
			}
		}

		// The two formats differ in two arguments: labels get no second border and a final flag of
		// true, while values get a dotted second border and false. writeRows rebuilds the same
		// pair, so table headings and data match this block.
		CellFormat ttlFormat = createFormat(12, CellStyle.DEFAULT, FontStyle.DEFAULT, BorderStyle.THIN, BorderStyle.NONE,
				Alignment.CENTRE, ColorStyle.BLACK, true, true);
		CellFormat cellFormat = createFormat(12, CellStyle.DEFAULT, FontStyle.DEFAULT, BorderStyle.THIN, BorderStyle.DOTTED,
				Alignment.CENTRE, ColorStyle.BLACK, true, false);

		int row = 0;
		// pos is the label column. Each line puts its label at pos merged with pos + 1 (columns
		// 3–4) and its value at pos + 3 merged through pos + 13 (columns 6–16), which leaves
		// column 5 empty.
		int pos = 3;

		// The name, reference and address lines are skipped when their project text is empty; the
		// other lines are written whenever their flag is set.
		if (settings.showLabel1 && !TextUtils.isEmpty(project.ref.name))
		{
			String label1 = settings.label1;
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos, row, label1, ttlFormat));
			String value1 = project.ref.name;
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos + 3, row, value1, cellFormat));
			((WritableSheetImpl) sheetWriter).mergeCells(pos, row, pos + 1, row);
			((WritableSheetImpl) sheetWriter).mergeCells(pos + 3, row, pos + 13, row);
		}

		// The second line always goes to row 1; when it is left out, the following lines start at row 1
		row = 1;

		// After this block, row is 1 if the reference line was written and 0 otherwise, and each
		// later line increments row before writing. Example: name shown, reference hidden, address
		// shown puts the name on row 0 and the address on row 1. Name hidden and reference shown
		// leaves row 0 empty and puts the address on row 2.
		if (settings.showLabel2 && !TextUtils.isEmpty(project.ref.reference))
		{
			String label2 = settings.label2;
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos, row, label2, ttlFormat));
			String value2 = project.ref.reference;
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos + 3, row, value2, cellFormat));
			((WritableSheetImpl) sheetWriter).mergeCells(pos, row, pos + 1, row);
			((WritableSheetImpl) sheetWriter).mergeCells(pos + 3, row, pos + 13, row);
		}
		else
			row = 0;

		// With every line enabled, the nine incremented lines from the address down take rows 2 to
		// 10, still above heading row 13.
		if (settings.showAddress && !TextUtils.isEmpty(project.ref.address))
		{
			row++;
			String projectInfo = context.getString(R.string.address);
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos, row, projectInfo, ttlFormat));
			String address = project.ref.address;
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos + 3, row, address, cellFormat));
			((WritableSheetImpl) sheetWriter).mergeCells(pos, row, pos + 1, row);
			((WritableSheetImpl) sheetWriter).mergeCells(pos + 3, row, pos + 13, row);
		}

		// Both date lines format through DateFormatter with settings.dateFormat. Neither checks
		// the project value, so the line is written whenever its flag is on.
		if (settings.showDate1)
		{
			row++;
			String date1Label = settings.date1Label;
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos, row, date1Label, ttlFormat));
			String date1 = DateFormatter.format(dateFormat, project.ref.startDate);
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos + 3, row, date1, cellFormat));
			((WritableSheetImpl) sheetWriter).mergeCells(pos, row, pos + 1, row);
			((WritableSheetImpl) sheetWriter).mergeCells(pos + 3, row, pos + 13, row);
		}

		if (settings.showDate2)
		{
			row++;
			String date2Label = settings.date2Label;
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos, row, date2Label, ttlFormat));
			String date2 = DateFormatter.format(dateFormat, project.ref.endDate);
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos + 3, row, date2, cellFormat));
			((WritableSheetImpl) sheetWriter).mergeCells(pos, row, pos + 1, row);
			((WritableSheetImpl) sheetWriter).mergeCells(pos + 3, row, pos + 13, row);
		}

		// This line's value comes from project.ref.contactName; the two auditor lines below read
		// notes and description, and all three take their labels from string resources.
		if (settings.showClientCompany)
		{
			row++;
			String clientInfo = context.getString(R.string.client_company);
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos, row, clientInfo, ttlFormat));
			String clientCompany = project.ref.contactName;
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos + 3, row, clientCompany, cellFormat));
			((WritableSheetImpl) sheetWriter).mergeCells(pos, row, pos + 1, row);
			((WritableSheetImpl) sheetWriter).mergeCells(pos + 3, row, pos + 13, row);
		}

		if (settings.showClientName)
		{
			row++;
			String clientInfo = context.getString(R.string.client_name);
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos, row, clientInfo, ttlFormat));
			String clientName = project.ref.clientName;
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos + 3, row, clientName, cellFormat));
			((WritableSheetImpl) sheetWriter).mergeCells(pos, row, pos + 1, row);
			((WritableSheetImpl) sheetWriter).mergeCells(pos + 3, row, pos + 13, row);
		}

		if (settings.showAuditorCompany)
		{
			row++;
			String consultantInfo = context.getString(R.string.auditor_company);
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos, row, consultantInfo, ttlFormat));
			String auditorCompany = project.ref.notes;
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos + 3, row, auditorCompany, cellFormat));
			((WritableSheetImpl) sheetWriter).mergeCells(pos, row, pos + 1, row);
			((WritableSheetImpl) sheetWriter).mergeCells(pos + 3, row, pos + 13, row);
		}

		if (settings.showAuditorName)
		{
			row++;
			String consultantInfo = context.getString(R.string.auditor_name);
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos, row, consultantInfo, ttlFormat));
			String auditorName = project.ref.description;
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos + 3, row, auditorName, cellFormat));
			((WritableSheetImpl) sheetWriter).mergeCells(pos, row, pos + 1, row);
			((WritableSheetImpl) sheetWriter).mergeCells(pos + 3, row, pos + 13, row);
		}

		if (settings.showTotalCount)
		{
			row++;
			// The count falls back to 0 when entries is null, so the line still shows a number,
			// written as a NumberCell rather than text.
			int totalCount = 0;
			if (entries != null)
				totalCount = entries.size();
			NumberCell totalCells = new NumberCell(pos + 3, row, totalCount, cellFormat);
			// The localized total string and settings.totalCountLabel are joined with no
			// separator, so any spacing must be part of one of the two strings.
			String info = context.getString(R.string.total) + settings.totalCountLabel;
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos, row, info, ttlFormat));
			((WritableSheetImpl) sheetWriter).addCell(totalCells);
			((WritableSheetImpl) sheetWriter).mergeCells(pos, row, pos + 1, row);
			((WritableSheetImpl) sheetWriter).mergeCells(pos + 3, row, pos + 13, row);
		}

		if (settings.showTotalAmount)
		{
			row++;
			String info = context.getString(R.string.total) + settings.locationLabel;
			((WritableSheetImpl) sheetWriter).addCell(new LabelCell(pos, row, info, ttlFormat));
			// This line shows the number of locations, not entries.size().
			Integer totalCount = locationCount();
			((WritableSheetImpl) sheetWriter).addCell(new NumberCell(pos + 3, row, totalCount, cellFormat));
			((WritableSheetImpl) sheetWriter).mergeCells(pos, row, pos + 1, row);
			((WritableSheetImpl) sheetWriter).mergeCells(pos + 3, row, pos + 13, row);
		}
	}

	public final void writeRows(SheetWriter sheetWriter) throws JxlWriteException
	{
		int colIndex = 0;
		int cellRow = 0;

		// The heading row is written only when at least one column flag is on. Data rows are still
		// produced for non-empty entries even when every flag is off; they then hold no cells.
		if (settings.showName
				|| settings.showPhotos
				|| settings.showStatus
				|| settings.showPriority
				|| settings.showAssignee
				|| settings.showCategory
				|| settings.showDate
				|| settings.showComments
				|| settings.showDueDate
				|| settings.showDescription
				|| settings.showRefNumber
				|| settings.showLocation)
		{

			CellFormat ttlFormat = createFormat(12, CellStyle.DEFAULT, FontStyle.DEFAULT, BorderStyle.THIN, BorderStyle.NONE,
					Alignment.CENTRE, ColorStyle.BLACK, true, true);

			colIndex = 0;
			// Headings sit on row 13, directly below the header block, and entry i goes on row 14
			// + i in the loop below.
			cellRow = 13;
			int displayMode = settings.displayMode;
			// Grid mode is displayMode 2. Only in that mode do photo headings and photos appear,
			// so in any other mode showPhotos adds no columns.
			boolean isGridDisplayMode = (displayMode == 2);

			// Each shown flag takes the next column in a fixed order: reference, name, date,
			// location, status, assignee, category, due date, priority, description, comments,
			// then photos. Example: with only reference, status and comments shown, they land in
			// columns 0, 1 and 2. The data loop keeps the same order, which is what keeps values
			// under their headings.
			if (settings.showRefNumber)
			{
				String refNumber = context.getString(R.string.ref_number);
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, refNumber, ttlFormat));
				colIndex++;
			}

			if (settings.showName)
			{
				String name = context.getString(R.string.name);
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, name, ttlFormat));
				colIndex++;
			}

			if (settings.showDate)
			{
				String date = settings.dateLabel;
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, date, ttlFormat));
				colIndex++;
			}

			if (settings.showLocation)
			{
				String location = settings.locationLabel;
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, location, ttlFormat));
				colIndex++;
			}

			if (settings.showStatus)
			{
				String status = settings.statusLabel;
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, status, ttlFormat));
				colIndex++;
			}

			if (settings.showAssignee)
			{
				String assignee = settings.assigneeLabel;
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, assignee, ttlFormat));
				colIndex++;
			}

			if (settings.showCategory)
			{
				String category = settings.categoryLabel;
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, category, ttlFormat));
				colIndex++;
			}

			if (settings.showDueDate)
			{
				String dueDate = settings.dueDateLabel;
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, dueDate, ttlFormat));
				colIndex++;
			}

			if (settings.showPriority)
			{
				String priority = settings.priorityLabel;
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, priority, ttlFormat));
				colIndex++;
			}

			if (settings.showDescription)
			{
				String description = context.getString(R.string.description);
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, description, ttlFormat));
				colIndex++;
			}

			if (settings.showComments)
			{
				String comments = context.getString(R.string.comments);
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, comments, ttlFormat));
				colIndex++;
			}

			// Eight photo headings each span two merged columns, so starting from free column c
			// they cover c to c + 15. The last heading does not advance colIndex because nothing
			// follows it.
			if (settings.showPhotos && isGridDisplayMode)
			{
				String photo1 = context.getString(R.string.photo_1);
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, photo1, ttlFormat));
				((WritableSheetImpl) sheetWriter).mergeCells(colIndex, cellRow, colIndex + 1, cellRow);
				colIndex += 2;

				String photo2 = context.getString(R.string.photo_2);
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, photo2, ttlFormat));
				((WritableSheetImpl) sheetWriter).mergeCells(colIndex, cellRow, colIndex + 1, cellRow);
				colIndex += 2;

				String photo3 = context.getString(R.string.photo_3);
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, photo3, ttlFormat));
				((WritableSheetImpl) sheetWriter).mergeCells(colIndex, cellRow, colIndex + 1, cellRow);
				colIndex += 2;

				String photo4 = context.getString(R.string.photo_4);
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, photo4, ttlFormat));
				((WritableSheetImpl) sheetWriter).mergeCells(colIndex, cellRow, colIndex + 1, cellRow);
				colIndex += 2;

				String photo5 = context.getString(R.string.photo_5);
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, photo5, ttlFormat));
				((WritableSheetImpl) sheetWriter).mergeCells(colIndex, cellRow, colIndex + 1, cellRow);
				colIndex += 2;

				String photo6 = context.getString(R.string.photo_6);
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, photo6, ttlFormat));
				((WritableSheetImpl) sheetWriter).mergeCells(colIndex, cellRow, colIndex + 1, cellRow);
				colIndex += 2;

				String photo7 = context.getString(R.string.photo_7);
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, photo7, ttlFormat));
				((WritableSheetImpl) sheetWriter).mergeCells(colIndex, cellRow, colIndex + 1, cellRow);
				colIndex += 2;

				String photo8 = context.getString(R.string.photo_8);
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, photo8, ttlFormat));
				((WritableSheetImpl) sheetWriter).mergeCells(colIndex, cellRow, colIndex + 1, cellRow);
			}
		}

		// With null or empty entries only the headings are written.
		if (entries == null || entries.isEmpty())
			return;

		for (int i = 0; i < entries.size(); i++)
		{
			ProjectEntry entry = entries.get(i);
			// The row comes from the list position, so entry 0 goes on row 14, right under the
			// headings.
			cellRow = 14 + i;

			int displayMode = settings.displayMode;
			boolean isGridDisplayMode = (displayMode == 2);
			String dateFormat = settings.dateFormat;

			CellFormat cellFormat = createFormat(12, CellStyle.DEFAULT, FontStyle.DEFAULT, BorderStyle.THIN, BorderStyle.DOTTED,
					Alignment.CENTRE, ColorStyle.BLACK, true, false);

			List<IssuePhoto> photos = entry.getPhotos();

			// colIndex restarts at 0 for every entry so each value lands under its heading.
			colIndex = 0;

			IssueDetails details = entry.issue;

			if (settings.showRefNumber)
			{
				String refNumber = details.referenceId;
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, refNumber, cellFormat));
				colIndex++;
			}

			if (settings.showName)
			{
				String name = details.issueTitle;
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, name, cellFormat));
				colIndex++;
			}

			if (settings.showDate)
			{
				String date = DateFormatter.format(dateFormat, details.issueCreatedDate);
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, date, cellFormat));
				colIndex++;
			}

			if (settings.showLocation)
			{
				String location = details.getLocationTitle();
				String[] array = location.split("->");
				// The root prefix is removed from the location path. Example: "Root -> Floor 1 ->
				// Room 2" splits into more than one part, so removing "Root -> " gives "Floor 1 ->
				// Room 2"; a lone "Root" splits into one part and becomes an empty string.
				if (array.length > 1)
					location = location.replace("Root -> ", "");
				else
					location = location.replace("Root", "");
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex++, cellRow, location, cellFormat));
			}

			if (settings.showStatus)
			{
				String status = details.status;
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, status, cellFormat));
				colIndex++;
			}

			if (settings.showAssignee)
			{
				String assignee = details.assignTo;
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, assignee, cellFormat));
				colIndex++;
			}

			if (settings.showCategory)
			{
				String category = details.tag;
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, category, cellFormat));
				colIndex++;
			}

			if (settings.showDueDate)
			{
				String dueDate = DateFormatter.format(dateFormat, details.fixByDate);
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, dueDate, cellFormat));
				colIndex++;
			}

			if (settings.showPriority)
			{
				String priority = details.priority;
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, priority, cellFormat));
				colIndex++;
			}

			if (settings.showDescription)
			{
				String description = details.description;
				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, description, cellFormat));
				colIndex++;
			}

			if (settings.showComments)
			{
				StringBuilder comments = new StringBuilder();
				List<IssueComment> issueComments = entry.getComments();
				// Each comment adds its date in dateFormat followed by " at ", then its time as
				// hh:mm a followed by a line break, all through CellTextUtils.appendFormatted with
				// the given suffix. The comment text and a blank line come next. With no comments
				// the cell is still written, empty, so later columns keep their place.
				if (issueComments != null && !issueComments.isEmpty())
				{
					for (IssueComment issueComment : issueComments)
					{
						CellTextUtils.appendFormatted(dateFormat, issueComment.commentDate, comments, " at ");
						CellTextUtils.appendFormatted("hh:mm a", issueComment.commentDate, comments, "\n");
						comments.append(issueComment.comment).append("\n\n");
					}
				}

				((WritableSheetImpl) sheetWriter).addCell(new LabelCell(colIndex, cellRow, comments.toString(), cellFormat));
				colIndex++;
			}

			/* Photos */

			if (settings.showPhotos && isGridDisplayMode && (photos != null && !photos.isEmpty()))
			{
				// Photos fill two-column slots in list order, starting at the first column after
				// the text columns, to line up with the photo headings.
				for (IssuePhoto photo : photos)
				{
					// A photo without a media name is skipped and takes no slot.
					if (TextUtils.isEmpty(photo.mediaName))
						continue;

					StringBuilder photoFilePath = new StringBuilder();
					FileUtils2.appendFolderPath(context, "ProjectIssue", photoFilePath);
					photoFilePath.append(File.separator).append(photo.mediaName);
					Bitmap bitmap = BitmapUtils.decodeFile(photoFilePath.toString());

					// The date stamp needs a decoded bitmap, the stampDates setting and an
					// original creation date; without all three the photo goes in unstamped.
					if (bitmap != null && settings.stampDates && photo.originalCreatedDate != null)
						bitmap = BitmapUtils.drawDate(bitmap, DateFormatter.format(dateFormat, photo.originalCreatedDate));

					ImageCell photoCell = createImageCell(bitmap, colIndex, cellRow, 2, 1, settings.imageOptions);
					// Only a photo that yields an image cell claims its two merged columns and
					// moves colIndex on by 2, so after a null result the next photo reuses the
					// same slot. Each placed photo also sets the row view to 2000 to make room for
					// the image.
					if (photoCell != null)
					{
						((WritableSheetImpl) sheetWriter).mergeCells(colIndex, cellRow, colIndex + 1, cellRow);
						colIndex += 2;
						((WritableSheetImpl) sheetWriter).setRowView(cellRow, 2000);
						((WritableSheetImpl) sheetWriter).addImage(photoCell);
					}
				}
			}
		}
	}
}
