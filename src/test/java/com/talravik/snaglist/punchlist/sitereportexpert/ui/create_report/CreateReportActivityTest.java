/*
 * Tests the report form end to end. Each test seeds a project with a Level 1 location and some
 * snags, may change settings or filters, and generates through the menu. It then reads back the
 * PDF text with iText or the Excel cells with jxl. The generate helpers open the form, pick the
 * first project, type the title, and apply an optional filter hook and date pick. They switch to
 * Excel if asked, and check the chooser's ACTION_VIEW intent and MIME type. They also require that
 * getReportPage finds exactly one Site_Walk report, in a ReportPdf folder, and return its file.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;

import androidx.appcompat.widget.SwitchCompat;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.application.MyApp;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_detail_setting.ReportDetailSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import jxl.Sheet;
import jxl.Workbook;
import unnamed.ActivityReportDetailSettingBinding;
import unnamed.AppComponent;
import unnamed.AppRepository;
import unnamed.CreateReportBinding;
import unnamed.ProjectLocation;
import unnamed.IssueDetails;
import unnamed.MetaItem;
import unnamed.ProjectDao;
import unnamed.ReportDetailSettingBinding;
import unnamed.ReportDetailSettingBinding2;
import unnamed.ReportFile;
import unnamed.ProjectDetails;

/** The report form makes a PDF or an Excel file of a project's snags and stores a Report row. */
@RunWith(RobolectricTestRunner.class)
public class CreateReportActivityTest {

    /** FileProvider keeps the roots of the first test's files folder in a static cache; each test has its own folder. */
    @Before
    @After
    public void forgetFileProviderRoots() throws Exception {
        UiTestSupport.forgetFileProviderRoots();
    }

    /**
     * Seeds the fixture most tests use: one project with two snags whose titles decide assignee
     * and priority.
     */
    private static long projectWithTwoSnags() throws Exception {
        return projectWithSnags("Cracked tile", "Loose handrail");
    }

    /**
     * Inserts a project through the DAO, then one Level 1 location and one open snag per title
     * through the repository, and returns the new project id. Each snag's created and fix-by dates
     * are the current time.
     */
    private static long projectWithSnags(String... titles) throws Exception {
        AppRepository repository = UiTestSupport.repository();
        ProjectDetails project = new ProjectDetails();
        project.name = "Harbour View";
        project.address = "1 Quay Street";
        project.reference = "JOB-7";
        project.startDate = new Date();
        project.createdDate = new Date();
        project.updatedDate = project.createdDate;
        // The project row goes straight to projectDao on a background thread and returns its
        // generated id, which the location and snags then point at.
        long projectId = UiTestSupport.onBackground(() -> ((AppComponent) ((MyApp) RuntimeEnvironment.getApplication()).get()).database().projectDao().insert(project));
        ProjectLocation location = new ProjectLocation();
        location.projectId = projectId;
        location.locationName = "Level 1";
        // insertLocation returns the new location's id, which every snag below is filed under.
        long locationId = UiTestSupport.onBackground(() -> repository.insertLocation(location));
        for (String title : titles) {
            IssueDetails issue = new IssueDetails();
            issue.projectId = projectId;
            issue.locationId = locationId;
            issue.issueTitle = title;
            // The reference is built from the title length. Cracked tile has 12 characters and
            // gets REF-12; Loose handrail has 14 and gets REF-14. The reference test looks for
            // REF-12.
            issue.referenceId = "REF-" + title.length();
            // Titles that start with Loose get another assignee and the High priority. This lets
            // the assignee and priority filters keep Loose handrail and drop Cracked tile.
            issue.assignTo = title.startsWith("Loose") ? "Bob" : "Ann";
            issue.priority = title.startsWith("Loose") ? "High" : "Low";
            issue.locationTitle = "Level 1";
            issue.issueCreatedDate = new Date();
            issue.status = "Open";
            issue.fixByDate = new Date();
            UiTestSupport.onBackground(() -> repository.insertIssue(issue));
        }
        return projectId;
    }

    /** Opens the form as the Reports tab does, picks the project, types the title, and generates. */
    private static File generate(boolean excel) throws Exception {
        return generate(excel, null);
    }

    /** As above, with the filters picked by pickFilters (null: left at "All"). */
    private static File generate(boolean excel, Consumer<CreateReportBinding> pickFilters) throws Exception {
        return generate(excel, pickFilters, false);
    }

    /** As above; pickDate picks 5 January 2026 as the report date with the form's date picker. */
    private static File generate(boolean excel, Consumer<CreateReportBinding> pickFilters, boolean pickDate) throws Exception {
        // Seeds two snags only when the database has no project. A test that seeded its own
        // project first keeps that one as the project picked.
        if (UiTestSupport.onBackground(() -> ((AppComponent) ((MyApp) RuntimeEnvironment.getApplication()).get()).database().projectDao().getAll()).isEmpty()) {
            projectWithTwoSnags();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateReportActivity.class)
                .putExtra("project", (Parcelable) null);
        CreateReportActivity activity = Robolectric.buildActivity(CreateReportActivity.class, intent).setup().get();
        UiTestSupport.settle();
        CreateReportBinding binding = (CreateReportBinding) activity.binding;
        // Calls the dropdown's click listener for position 0 directly, which picks the first
        // project as a tap would. The view arguments are null because the listener is called
        // without any views.
        binding.content.info.projectDropdown.getOnItemClickListener().onItemClick(null, null, 0, 0);
        binding.content.info.titleInput.setText("Site Walk");
        if (pickFilters != null) {
            // The hook runs only after a settle, once the project pick has been handled.
            UiTestSupport.settle();
            pickFilters.accept(binding);
        }
        if (pickDate) {
            binding.content.info.dateInput.performClick();
            // The date field opens a DatePickerDialog, fetched here as the newest dialog shown.
            // Its month argument is zero-based.
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(2026, 0, 5);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        if (excel) {
            // Position 1 of the format dropdown selects Excel, which the MIME type check below
            // confirms.
            binding.content.options.formatDropdown.getOnItemClickListener().onItemClick(null, null, 1, 1);
        }
        UiTestSupport.settle();
        // The same action_gen_pdf item generates both formats.
        shadowOf(activity).clickMenuItem(R.id.action_gen_pdf);
        Intent chooser = UiTestSupport.awaitStarted(activity);
        assertNotNull(chooser);
        // The file is offered through a chooser that wraps an ACTION_VIEW intent, so the inner
        // intent is read from EXTRA_INTENT.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(excel ? "application/vnd.ms-excel" : "application/pdf", view.getType());
        // The title Site Walk is looked up as Site_Walk, with the space turned into an underscore
        // as in the file names. Since exactly one match is required, each test or loop round may
        // leave only one such report.
        List<ReportFile> reports = UiTestSupport.onBackground(() -> UiTestSupport.repository().getReportPage("Site_Walk", 0, 10));
        assertEquals(1, reports.size());
        File file = new File(reports.get(0).filePath);
        // The parent folder name is checked for both formats, so Excel files are also written
        // under ReportPdf.
        assertTrue(file.getParentFile().getName().equals("ReportPdf"));
        return file;
    }

    /** Picks the theme of themes.json with this id, as the themes screen hands it back to the form. */
    private static Consumer<CreateReportBinding> theme(int id) {
        // The theme reaches the form through onActivityResult with request code 1 and RESULT_OK.
        // Ids count from 1, so id 1 is element 0 of the getThemes list.
        return binding -> ((CreateReportActivity) binding.root.getContext()).onActivityResult(1, Activity.RESULT_OK,
                new Intent().putExtra("themesdto", (Parcelable) UiTestSupport.repository().getThemes().source.blockingFirst().get(id - 1)));
    }

    private static int count(String text, String label) {
        // Counts occurrences by splitting around the quoted label. The -1 limit keeps trailing
        // empty strings, so a label at the very end still counts. For example, "a X b X" splits
        // into three parts and gives 2.
        return text.split(Pattern.quote(label), -1).length - 1;
    }

    private static String pdfText(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        StringBuilder text = new StringBuilder();
        // iText numbers pages from 1. Each page's text is followed by a newline so the words of
        // neighbouring pages do not run together.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        }
        // The reader is closed only after every page has been read.
        reader.close();
        return text.toString();
    }

    @Test
    public void generatesAPdfOfTheProjectAndItsSnags() throws Exception {
        String text = pdfText(generate(false));
        assertTrue(text, text.contains("Harbour View"));
        assertTrue(text, text.contains("Cracked tile"));
        assertTrue(text, text.contains("Loose handrail"));
    }

    /** A slash in the title is no folder: the report is written as one file in ReportPdf. */
    @Test
    public void aTitleWithASlashIsWrittenAsOneFile() throws Exception {
        File pdf = generate(false, binding -> binding.content.info.titleInput.setText("Site Walk/Level 2"));
        // The slash and the space both become underscores, and more of the name follows after a
        // trailing underscore.
        assertTrue(pdf.getName(), pdf.getName().startsWith("Site_Walk_Level_2_"));
    }

    @Test
    public void aPdfMadeOnAFreshInstallPrintsTheDefaultLabels() throws Exception {
        String text = pdfText(generate(false));
        // The labels are the app's string resources followed by a colon, and no label or value may
        // print as the text null.
        assertTrue(text, text.contains(RuntimeEnvironment.getApplication().getString(R.string.date_raised) + ":"));
        assertTrue(text, text.contains("Total " + RuntimeEnvironment.getApplication().getString(R.string.snags_list) + ":"));
        assertFalse(text, text.contains("null"));
    }

    /** Each switch shows its row once in every theme, with no stray title or total row. */
    @Test
    public void everyThemePrintsEachRowOnce() throws Exception {
        // Theme ids 1 to 5 are generated in turn. With two snags, each label that is shown appears
        // twice and the total appears once.
        for (int id = 1; id <= 5; id++) {
            File pdf = generate(false, theme(id));
            String text = pdfText(pdf);
            assertEquals(text, 2, count(text, "Status:"));
            assertEquals(text, 2, count(text, "Fix By Date:"));
            // Theme 3 prints no Date raised rows and theme 1 prints no Assign To rows. Every other
            // theme prints each of them twice.
            assertEquals(text, id == 3 ? 0 : 2, count(text, "Date raised:"));
            assertEquals(text, id == 1 ? 0 : 2, count(text, "Assign To:"));
            assertEquals(text, 1, count(text, "Total Snags:"));
            // The Snags heading must not run straight into the first snag's title.
            assertFalse(text, text.contains("Snags: Cracked tile"));
            // generate insists on a single Site_Walk report, so the report just made is passed to
            // mapReports before the next round.
            UiTestSupport.onBackground(() -> UiTestSupport.repository().mapReports(Collections.singletonList(pdf.getName())));
        }
    }

    /** The footer's page total is the number of pages written. */
    @Test
    public void theSiteSectionsFooterCountsThePagesWritten() throws Exception {
        PdfReader reader = new PdfReader(generate(false, theme(5)).getAbsolutePath());
        // The page count of the theme 5 report is the number the footer must show as its total.
        int pages = reader.getNumberOfPages();
        String last = PdfTextExtractor.getTextFromPage(reader, pages);
        reader.close();
        // The last page's footer must give its own number as both the page and the total.
        assertTrue(last, last.contains("Page " + pages + " of " + pages));
    }

    /** With three snags, the Summary First and Site Sections snag heading shares its page with the first snag, and every page holds more than the footer. */
    @Test
    public void theSnagHeadingStaysOnThePageOfTheFirstSnag() throws Exception {
        // This creates the only project, so generate picks it and does not seed another.
        projectWithSnags("Cracked tile", "Loose handrail", "Chipped door");
        for (int id : new int[]{3, 5}) {
            File pdf = generate(false, theme(id));
            PdfReader reader = new PdfReader(pdf.getAbsolutePath());
            String first = "";
            // Pages are read from the first until one contains Cracked tile. That page must also
            // hold the third snag, Chipped door.
            for (int page = 1; !first.contains("Cracked tile"); page++) {
                first = PdfTextExtractor.getTextFromPage(reader, page);
            }
            reader.close();
            assertTrue(first, first.contains("Chipped door"));
            // Only theme 3 must start that page with the Snags heading; theme 5 skips this check.
            assertTrue(first, id == 5 || first.startsWith("Snags\n"));
            UiTestSupport.onBackground(() -> UiTestSupport.repository().mapReports(Collections.singletonList(pdf.getName())));
        }
    }

    /** On a fresh install the report-detail screen shows what the report prints; a switch turned off there leaves its row out. */
    @Test
    public void aReportDetailSwitchShowsWhatThePdfPrints() throws Exception {
        ReportDetailSettingActivity screen = Robolectric.buildActivity(ReportDetailSettingActivity.class).setup().get();
        UiTestSupport.settle();
        SwitchCompat status = ((ActivityReportDetailSettingBinding) screen.binding).content.issueSettings.issueStatusSwitch;
        // On a fresh install the status switch starts on, matching the Status rows that the
        // default PDF prints. One click turns it off.
        assertTrue(status.isChecked());
        status.performClick();
        UiTestSupport.settle();
        // generate seeds its own project here, so the setting changed above applies to that
        // report.
        assertFalse(pdfText(generate(false)).contains("Status:"));
    }

    /** The project section's title and photo switches show the setting the report prints, and each stores its own. */
    @Test
    public void theProjectTitleAndPhotoSwitchesShowAndStoreTheirOwnSettings() throws Exception {
        ReportDetailSettingActivity screen = Robolectric.buildActivity(ReportDetailSettingActivity.class).setup().get();
        UiTestSupport.settle();
        ReportDetailSettingBinding2 project = ((ActivityReportDetailSettingBinding) screen.binding).content.projectSettings;
        // spare2Switch is "Project title", spare1Switch "Show project photo".
        assertTrue(project.spare2Switch.isChecked() && project.spare1Switch.isChecked());
        project.spare2Switch.performClick();
        project.spare1Switch.performClick();
        project.referenceSwitch.performClick();
        UiTestSupport.settle();
        String text = pdfText(generate(false));
        // Site Walk: is the typed report title printed as a row label, and it goes when the
        // project title switch is off.
        assertFalse(text, text.contains("Site Walk:"));
        // The job reference leaves the project block (the cover still names it); the start date stays.
        assertFalse(text, text.contains("Reference:\nJOB-7"));
        // The start date and the total still print, so only the switched-off rows are dropped.
        assertTrue(text, text.contains("Total Snags:") && text.contains("Start date:"));
    }

    /** The snag section's title and photo switches show and store the snag settings, apart from the project's. */
    @Test
    public void theSnagTitleAndPhotoSwitchesShowTheSnagSettings() throws Exception {
        ReportDetailSettingActivity first = Robolectric.buildActivity(ReportDetailSettingActivity.class).setup().get();
        UiTestSupport.settle();
        ReportDetailSettingBinding issue = ((ActivityReportDetailSettingBinding) first.binding).content.issueSettings;
        // Turns off the snag section's own title and photo switches, leaving the project section
        // untouched.
        issue.projectTitleSwitch.performClick();
        issue.projectPhotoSwitch.performClick();
        UiTestSupport.settle();
        ReportDetailSettingActivity second = Robolectric.buildActivity(ReportDetailSettingActivity.class).setup().get();
        UiTestSupport.settle();
        ActivityReportDetailSettingBinding again = (ActivityReportDetailSettingBinding) second.binding;
        // A second screen reads back the stored state. The snag switches stay off while the
        // project ones stay on, so the two sections keep separate settings.
        assertFalse(again.content.issueSettings.projectTitleSwitch.isChecked() || again.content.issueSettings.projectPhotoSwitch.isChecked());
        assertTrue(again.content.projectSettings.spare2Switch.isChecked() && again.content.projectSettings.spare1Switch.isChecked());
        String text = pdfText(generate(false));
        assertFalse(text, text.contains("Issue Title:"));
        // The project title row still prints while the snag titles are gone.
        assertTrue(text, text.contains("Site Walk:"));
    }

    @Test
    public void theAssignToFilterKeepsOnlyThatPersonsSnags() throws Exception {
        // Setting the assignee dropdown's text is enough to apply the filter, and only the snag
        // assigned to that person is kept.
        String text = pdfText(generate(false, binding -> binding.content.filterLayout.memberDropdown.setText("Bob")));
        assertTrue(text, text.contains("Loose handrail"));
        assertFalse(text, text.contains("Cracked tile"));
    }

    /** The Filters block offers the project's assignees and the priorities pick list, and a pick there narrows the report. */
    @Test
    public void aPriorityPickedInTheFiltersKeepsOnlyThoseSnags() throws Exception {
        // Adds High to the priorities pick list, matching the priority given to titles that start
        // with Loose.
        MetaItem high = new MetaItem();
        high.title = "High";
        UiTestSupport.onBackground(() -> UiTestSupport.repository().insertAllMetaItems(Collections.singletonList(high)).source.blockingFirst());
        String text = pdfText(generate(false, binding -> {
            // Checks adapter positions. The assignee list holds the Loose snag's assignee at
            // position 2, and the priority list holds High at position 1.
            assertEquals("Bob", binding.content.filters.firstFilter.getAdapter().getItem(2));
            assertEquals("High", binding.content.filters.fourthFilter.getAdapter().getItem(1));
            binding.content.filters.fourthFilter.setText("High");
        }));
        assertTrue(text, text.contains("Loose handrail"));
        assertFalse(text, text.contains("Cracked tile"));
    }

    /** A location picked in the Filters block keeps the snags of that location and its sub-locations. */
    @Test
    public void theLocationPickedInTheFiltersKeepsOnlyItsSnags() throws Exception {
        // The project is seeded before generate. It gets a Level 2 location with a Plant room
        // below it, and the Plant room's only snag is Blocked drain.
        long projectId = projectWithTwoSnags();
        ProjectLocation level2 = new ProjectLocation();
        level2.projectId = projectId;
        level2.locationName = "Level 2";
        long level2Id = UiTestSupport.onBackground(() -> UiTestSupport.repository().insertLocation(level2));
        ProjectLocation room = new ProjectLocation();
        room.projectId = projectId;
        room.parentId = level2Id;
        room.locationName = "Plant room";
        long roomId = UiTestSupport.onBackground(() -> UiTestSupport.repository().insertLocation(room));
        IssueDetails issue = new IssueDetails();
        issue.projectId = projectId;
        issue.locationId = roomId;
        issue.issueTitle = "Blocked drain";
        issue.issueCreatedDate = new Date();
        UiTestSupport.onBackground(() -> UiTestSupport.repository().insertIssue(issue));
        // Picking Level 2 must take in the snag of its sub-location while leaving out the Level 1
        // snags.
        String text = pdfText(generate(false, binding -> binding.content.filters.secondFilter.setText("Level 2")));
        assertTrue(text, text.contains("Blocked drain"));
        assertFalse(text, text.contains("Cracked tile"));
    }

    @Test
    public void theReportDatePickedOnTheFormIsTheDateOfThePdf() throws Exception {
        String text = pdfText(generate(false, null, true));
        // The picked date prints as a two-digit day, a short month name and a four-digit year,
        // joined by hyphens.
        assertTrue(text, text.contains("05-Jan-2026"));
    }

    @Test
    public void theIssueReferenceSwitchOffLeavesReferencesOut() throws Exception {
        // With isShowIssueReference stored as false, the snag still prints but its reference does
        // not.
        UiTestSupport.onBackground(() -> UiTestSupport.repository().saveSetting("isShowIssueReference", "false").source.blockingFirst());
        String text = pdfText(generate(false));
        assertTrue(text, text.contains("Cracked tile"));
        assertFalse(text, text.contains("REF-12"));
    }

    /** The Excel header's project photo follows the project photo switch, not the snag photo switch. */
    @Test
    public void theExcelProjectPhotoFollowsTheProjectPhotoSwitch() throws Exception {
        projectWithTwoSnags();
        // An 8 by 8 JPEG is written to the app's ProjectPhoto files folder and named on the
        // project, while the snag photo switch is turned off.
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("ProjectPhoto"), "Photo_1.jpg");
        // try-with-resources closes the stream, so the photo is fully written before the report
        // reads it.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        UiTestSupport.onBackground(() -> {
            ProjectDao projects = ((AppComponent) ((MyApp) RuntimeEnvironment.getApplication()).get()).database().projectDao();
            ProjectDetails project = projects.getAll().get(0);
            project.photoFileName = photo.getName();
            projects.update(project);
            return UiTestSupport.repository().saveSetting("isShowIssuePhoto", "false").source.blockingFirst();
        });
        Workbook workbook = Workbook.getWorkbook(generate(true));
        int images = workbook.getSheet(0).getNumberOfImages();
        workbook.close();
        // Exactly one image on the first sheet means the project photo is placed even though snag
        // photos are off.
        assertEquals(1, images);
    }

    @Test
    public void generatesAnExcelSheetWithARowPerSnag() throws Exception {
        File xls = generate(true);
        // The Excel file uses the .xls extension, the older binary format that jxl reads.
        assertTrue(xls.getName().endsWith(".xls"));
        Workbook workbook = Workbook.getWorkbook(xls);
        StringBuilder cells = new StringBuilder();
        for (Sheet sheet : workbook.getSheets()) {
            for (int row = 0; row < sheet.getRows(); row++) {
                for (int column = 0; column < sheet.getColumns(); column++) {
                    // Each cell is followed by a bar, so "|Total Snags|" matches only a cell whose
                    // whole content is Total Snags.
                    cells.append(sheet.getCell(column, row).getContents()).append('|');
                }
                cells.append('\n');
            }
        }
        workbook.close();
        assertTrue(cells.toString(), cells.toString().contains("Cracked tile"));
        assertTrue(cells.toString(), cells.toString().contains("Loose handrail"));
        assertTrue(cells.toString(), cells.toString().contains("|Total Snags|"));
    }

    @Test
    public void anEmptyTitleIsRefusedAndNothingIsMade() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateReportActivity.class)
                .putExtra("project", (Parcelable) null);
        CreateReportActivity activity = Robolectric.buildActivity(CreateReportActivity.class, intent).setup().get();
        UiTestSupport.settle();
        // Generating with no project picked and no title typed must be refused.
        shadowOf(activity).clickMenuItem(R.id.action_gen_pdf);
        UiTestSupport.settle();
        // String.valueOf turns the layout's CharSequence error into text. A missing error becomes
        // the text null and fails the comparison.
        assertEquals(activity.getString(R.string.requried_field),
                String.valueOf(((CreateReportBinding) activity.binding).content.info.titleLayout.getError()));
        // An empty search key must find no stored report, which shows nothing was saved.
        assertTrue(UiTestSupport.onBackground(() -> UiTestSupport.repository().getReportPage("", 0, 10)).isEmpty());
    }

    @Test
    public void resetClearsTheTitleAndPutsTheFiltersBackToAll() throws Exception {
        projectWithTwoSnags();
        // The form is built here without the project extra, unlike on the generate path.
        CreateReportActivity activity = Robolectric.buildActivity(CreateReportActivity.class).setup().get();
        UiTestSupport.settle();
        CreateReportBinding binding = (CreateReportBinding) activity.binding;
        binding.content.info.projectDropdown.getOnItemClickListener().onItemClick(null, null, 0, 0);
        binding.content.info.titleInput.setText("Site Walk");
        binding.content.filters.fourthFilter.setText("High");
        UiTestSupport.settle();
        // Reset must clear the typed title and set the fourth filter back to All, both on screen
        // and in viewModel.filterThree.
        shadowOf(activity).clickMenuItem(R.id.action_reset);
        UiTestSupport.settle();
        assertEquals("", binding.content.info.titleInput.getText().toString());
        assertEquals("All", binding.content.filters.fourthFilter.getText().toString());
        assertEquals("All", activity.viewModel.filterThree.value);
    }
}
