package com.talravik.snaglist.punchlist.sitereportexpert.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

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
import unnamed.AppRepository;
import unnamed.FragmentReportBinding;
import unnamed.ReportAdapter;
import unnamed.ReportFile;
import unnamed.ReportsFragment;

/** Issue 8 job 3: the Reports tab pages the stored reports; a selected report is deleted from the action mode. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTabTest {

    @Test
    public void listsStoredReports() throws Exception {
        ReportFile report = new ReportFile();
        report.name = "Harbour View report";
        report.date = new Date();
        report.fileSize = "12 KB";
        report.filePath = "/tmp/harbour.pdf";
        report.type = 1;
        report.createdDate = new Date();
        report.updatedDate = new Date();
        UiTestSupport.onBackground(() -> UiTestSupport.repository().insertReportFile(report));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) main.binding).bottomNavigation.setSelectedItemId(R.id.navigation_reports);
        UiTestSupport.settle();
        ReportsFragment reports = (ReportsFragment) main.getSupportFragmentManager().findFragmentByTag(ReportsFragment.TAG);
        assertNotNull(reports);
        assertEquals(1, reports.adapter.getItemCount());
        assertEquals("Harbour View report", reports.adapter.getCurrentList().get(0).name);
    }

    @Test
    public void selectedReportIsDeletedWithItsFile() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getFilesDir(), "harbour.pdf");
        Files.write(pdf.toPath(), new byte[]{'%', 'P', 'D', 'F'});
        ReportFile report = new ReportFile();
        report.name = "Harbour View report";
        report.date = new Date();
        report.fileSize = "4 B";
        report.filePath = pdf.getAbsolutePath();
        report.type = 1;
        report.createdDate = new Date();
        report.updatedDate = new Date();
        AppRepository repository = UiTestSupport.repository();
        UiTestSupport.onBackground(() -> repository.insertReportFile(report));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ActivityMainBinding) main.binding).bottomNavigation.setSelectedItemId(R.id.navigation_reports);
        UiTestSupport.settle();
        ReportsFragment reports = (ReportsFragment) main.getSupportFragmentManager().findFragmentByTag(ReportsFragment.TAG);
        RecyclerView list = ((FragmentReportBinding) reports.binding).recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((ReportAdapter.ReportViewHolder) list.findViewHolderForAdapterPosition(0)).binding.cardView.performLongClick();
        reports.actionModeCallback.onActionItemClicked(reports.actionMode, new RoboMenuItem(R.id.action_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UiTestSupport.settle();

        assertFalse(pdf.exists());
        assertEquals(0, UiTestSupport.onBackground(() -> repository.getReportPage("", 0, 10)).size());
        assertEquals(0, reports.adapter.getItemCount());
    }
}
