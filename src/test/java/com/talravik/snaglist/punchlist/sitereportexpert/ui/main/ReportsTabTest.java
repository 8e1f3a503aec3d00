/*
 * Covers the Reports tab: listing, opening, sharing, searching and deleting stored PDF reports,
 * and opening the report form. Every test starts from reportsTabWithOnePdf. It writes a small PDF
 * file, stores a ReportFile pointing at it, opens MainActivity on the Reports tab and lays out the
 * list so row 0 has a view holder. Row actions are clicked on that view holder's binding, and
 * started intents are read from the shadow of the hosting activity. Open and share start choosers,
 * so the real intents are taken from EXTRA_INTENT.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import unnamed.ActivityMainBinding;
import unnamed.FragmentReportBinding;
import unnamed.ReportAdapter;
import unnamed.ReportFile;
import unnamed.ReportsFragment;

/** The Reports tab pages the stored reports; a tap opens one, its share button sends it, search narrows the list, and a selected report is deleted from the action mode; the add button opens the report form. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTabTest {

    @Test
    public void listsStoredReports() throws Exception {
        ReportsFragment reports = reportsTabWithOnePdf("Harbour View report");
        assertEquals(1, reports.adapter.getItemCount());
        // Rows are read through the adapter's getCurrentList and matched by the stored name.
        assertEquals("Harbour View report", reports.adapter.getCurrentList().get(0).name);
    }

    @Test
    public void selectedReportIsDeletedWithItsFile() throws Exception {
        ReportsFragment reports = reportsTabWithOnePdf("Harbour View report");
        // The file path is kept before deletion so the file can be checked afterwards.
        File pdf = new File(reports.adapter.getCurrentList().get(0).filePath);
        // A long click on the card selects the row and opens the action mode that the delete item
        // is then sent to.
        RecyclerView list = ((FragmentReportBinding) reports.binding).recyclerView;
        ((ReportAdapter.ReportViewHolder) list.findViewHolderForAdapterPosition(0)).binding.cardView.performLongClick();
        reports.actionModeCallback.onActionItemClicked(reports.actionMode, new RoboMenuItem(R.id.action_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UiTestSupport.settle();

        // All three must end empty: the file on disk, the stored rows from a page query with an
        // empty search, and the adapter.
        assertFalse(pdf.exists());
        assertEquals(0, UiTestSupport.onBackground(() -> UiTestSupport.repository().getReportPage("", 0, 10)).size());
        assertEquals(0, reports.adapter.getItemCount());
    }

    /** Opens the Reports tab with one stored PDF report in the app's ReportPdf folder, laid out. */
    private static ReportsFragment reportsTabWithOnePdf(String name) throws Exception {
        UiTestSupport.forgetFileProviderRoots();
        // The file sits in ReportPdf under the app's external files folder.
        File pdf = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "ReportPdf/harbour.pdf");
        pdf.getParentFile().mkdirs();
        // These are four bytes beginning with the usual PDF header, and the fileSize "4 B" below
        // matches that length.
        Files.write(pdf.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        ReportFile report = new ReportFile();
        report.name = name;
        report.date = new Date();
        report.fileSize = "4 B";
        report.filePath = pdf.getAbsolutePath();
        report.type = 1;
        report.createdDate = new Date();
        report.updatedDate = new Date();
        // The report row is stored before MainActivity is built, so the tab finds it on its first
        // load.
        UiTestSupport.onBackground(() -> UiTestSupport.repository().insertReportFile(report));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) main.binding).bottomNavigation.setSelectedItemId(R.id.navigation_reports);
        // Reports is not the starting tab. settle lets the navigation change attach the fragment
        // and load its list before the fragment is looked up.
        UiTestSupport.settle();
        ReportsFragment reports = (ReportsFragment) main.getSupportFragmentManager().findFragmentByTag(ReportsFragment.TAG);
        RecyclerView list = ((FragmentReportBinding) reports.binding).recyclerView;
        list.measure(0, 0);
        // Laying out the list creates the view holder for row 0 that the tests click.
        list.layout(0, 0, 1080, 1920);
        return reports;
    }

    /** With no app that opens PDFs, a tapped report asks for a PDF reader instead of an empty chooser. */
    @Test
    public void aTappedReportWithNoReaderAsksForOne() throws Exception {
        ReportsFragment reports = reportsTabWithOnePdf("Harbour View report");
        ReportAdapter.ReportViewHolder row = (ReportAdapter.ReportViewHolder) ((FragmentReportBinding) reports.binding)
                .recyclerView.findViewHolderForAdapterPosition(0);

        row.binding.cardView.performClick();

        // No activity here resolves ACTION_VIEW for application/pdf, so nothing is started and a
        // dialog with the installPDFReader message is shown instead.
        assertNull(shadowOf(reports.requireActivity()).getNextStartedActivity());
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(reports.getString(R.string.installPDFReader), ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aTappedReportOpensAndItsShareButtonSendsIt() throws Exception {
        ReportsFragment reports = reportsTabWithOnePdf("Harbour View report");
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Send");
        // A mail activity accepting ACTION_SEND of application/pdf is registered here, and a
        // reader accepting ACTION_VIEW of it below, so both intents resolve in the package
        // manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter sending = new IntentFilter(Intent.ACTION_SEND);
        sending.addCategory(Intent.CATEGORY_DEFAULT);
        sending.addDataType("application/pdf");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mail, sending);
        ComponentName reader = new ComponentName("com.example.reader", "com.example.reader.View");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(reader);
        IntentFilter viewing = new IntentFilter(Intent.ACTION_VIEW);
        viewing.addCategory(Intent.CATEGORY_DEFAULT);
        viewing.addDataType("application/pdf");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(reader, viewing);
        ReportAdapter.ReportViewHolder row = (ReportAdapter.ReportViewHolder) ((FragmentReportBinding) reports.binding)
                .recyclerView.findViewHolderForAdapterPosition(0);

        row.binding.cardView.performClick();
        // Opening starts a chooser, and the ACTION_VIEW intent with type application/pdf sits
        // inside it as EXTRA_INTENT.
        Intent open = shadowOf(reports.requireActivity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());

        row.binding.shareView.performClick();
        Intent send = shadowOf(reports.requireActivity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream must be the same URI the reader was given, so open and share both
        // point at the one stored file.
        assertEquals(open.getData(), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The tab's add button opens the report form. */
    @Test
    public void addButtonOpensTheReportForm() throws Exception {
        ReportsFragment reports = reportsTabWithOnePdf("Harbour View report");
        ((FragmentReportBinding) reports.binding).fab.performClick();
        // The floating add button starts CreateReportActivity directly, with no chooser around it.
        Intent form = shadowOf(reports.requireActivity()).getNextStartedActivity();
        assertEquals(CreateReportActivity.class.getName(), form.getComponent().getClassName());
    }

    @Test
    public void searchKeepsTheMatchingReports() throws Exception {
        ReportsFragment reports = reportsTabWithOnePdf("Harbour View report");
        // "Quay" is not in the report name, so no rows remain. "Harbour" then brings the row back,
        // so each query searches all stored reports, not the previous result.
        reports.onQueryTextChange("Quay");
        UiTestSupport.settle();
        assertEquals(0, reports.adapter.getItemCount());
        reports.onQueryTextChange("Harbour");
        UiTestSupport.settle();
        assertEquals(1, reports.adapter.getItemCount());
    }
}
