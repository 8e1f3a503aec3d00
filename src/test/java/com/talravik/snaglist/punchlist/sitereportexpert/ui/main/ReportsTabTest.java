package com.talravik.snaglist.punchlist.sitereportexpert.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import unnamed.ActivityMainBinding;
import unnamed.ReportFile;
import unnamed.ReportsFragment;

/** Issue 8 job 3 (list): the Reports tab pages the stored reports. */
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
}
