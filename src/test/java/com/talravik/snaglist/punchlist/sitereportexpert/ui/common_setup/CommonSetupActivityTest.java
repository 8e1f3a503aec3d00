/*
 * Tests the common-setup list screen and its editor. The add test counts the rows, taps the
 * floating button, builds the editor from the intent it started and saves a title. It then checks
 * the stored statuses and a newly built list screen that has one more row. The delete test seeds
 * one entry through the repository and lays out the list so its first row exists. It then drives
 * the row menu's delete and the confirmation dialog, and checks that neither the stored statuses
 * nor the list that was already open still hold the entry.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.common_setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.crud_common_setup.CrudCommonSetupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.CallbackDispatcher;
import unnamed.KeyItem;
import unnamed.SetupActivityBinding;
import unnamed.SetupItemAdapter;

/**
 * The "+" of the status pick-list opens the editor; a new status is stored and listed by
 * a new screen. Delete in a row's menu, once confirmed, takes the entry off the table and the list.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonSetupActivityTest {

    @Test
    public void addedStatusIsStoredAndListed() throws Exception {
        // Type 2 is the same value the delete test passes to saveCommonItem. Both tests check the
        // outcome through getStatuses.
        CommonSetupActivity list = Robolectric.buildActivity(CommonSetupActivity.class,
                CommonSetupActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), 2)).setup().get();
        UiTestSupport.settle();
        // The count is read after settling, so the screen's first load is already included.
        int before = list.adapter.getItemCount();
        ((SetupActivityBinding) list.viewDataBinding).fab.performClick();
        // The button starts the editor with a plain startActivity. Robolectric records the intent
        // but does not launch it, so the editor is built from that intent by hand below.
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(CrudCommonSetupActivity.class.getName(), add.getComponent().getClassName());

        CrudCommonSetupActivity editor = Robolectric.buildActivity(CrudCommonSetupActivity.class, add).setup().get();
        editor.binding.content.titleInput.setText("Awaiting parts");
        shadowOf(editor).clickMenuItem(R.id.action_save);
        UiTestSupport.settle();
        // A successful save must both finish the editor and set RESULT_OK.
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        List<KeyItem> stored = UiTestSupport.onBackground(() -> UiTestSupport.repository().getStatuses().source.blockingFirst());
        assertTrue(stored.stream().anyMatch(item -> "Awaiting parts".equals(item.title)));
        // A new list screen loads from storage. Its count of before + 1 therefore shows the entry
        // was persisted, not only added to the first screen's adapter.
        CommonSetupActivity again = Robolectric.buildActivity(CommonSetupActivity.class,
                CommonSetupActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), 2)).setup().get();
        UiTestSupport.settle();
        assertEquals(before + 1, again.adapter.getItemCount());
    }

    @Test
    public void deletedStatusLeavesTableAndList() throws Exception {
        // Seeds the only entry of the list. blockingFirst waits for the write to finish before the
        // screen is built.
        UiTestSupport.onBackground(() -> UiTestSupport.repository().saveCommonItem(2, null, "Blocked", "#C62828").source.blockingFirst());
        CommonSetupActivity list = Robolectric.buildActivity(CommonSetupActivity.class,
                CommonSetupActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), 2)).setup().get();
        UiTestSupport.settle();
        RecyclerView rows = ((SetupActivityBinding) list.viewDataBinding).listContainer.recyclerView;
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null. The 1080 by 1920 bounds give it room for
        // the first row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        SetupItemAdapter.ViewHolder row = (SetupItemAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(0);
        assertEquals("Blocked", row.itemKey);
        // The row's popup menu hands its clicks to this listener.
        new CallbackDispatcher(row, 0).onMenuItemClick(new RoboMenuItem(R.id.action_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UiTestSupport.settle();

        List<KeyItem> stored = UiTestSupport.onBackground(() -> UiTestSupport.repository().getStatuses().source.blockingFirst());
        assertFalse(stored.stream().anyMatch(item -> "Blocked".equals(item.title)));
        // The screen built before the delete must drop the row by itself, going from one row to
        // zero, without being rebuilt.
        assertEquals(0, list.adapter.getItemCount());
    }
}
