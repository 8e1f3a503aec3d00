package com.talravik.snaglist.punchlist.sitereportexpert.ui.common_setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.crud_common_setup.CrudCommonSetupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.KeyItem;

/** Issue 9 job 2: Add on the status pick-list opens the editor; a new status is stored and listed by a new screen. */
@RunWith(RobolectricTestRunner.class)
public class CommonSetupActivityTest {

    @Test
    public void addedStatusIsStoredAndListed() throws Exception {
        CommonSetupActivity list = Robolectric.buildActivity(CommonSetupActivity.class,
                CommonSetupActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), 2)).setup().get();
        UiTestSupport.settle();
        int before = list.adapter.getItemCount();
        list.onAddClicked();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(CrudCommonSetupActivity.class.getName(), add.getComponent().getClassName());

        CrudCommonSetupActivity editor = Robolectric.buildActivity(CrudCommonSetupActivity.class, add).setup().get();
        editor.binding.content.titleInput.setText("Awaiting parts");
        shadowOf(editor).clickMenuItem(R.id.action_save);
        UiTestSupport.settle();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        List<KeyItem> stored = UiTestSupport.onBackground(() -> UiTestSupport.repository().getStatuses().source.blockingFirst());
        assertTrue(stored.stream().anyMatch(item -> "Awaiting parts".equals(item.title)));
        CommonSetupActivity again = Robolectric.buildActivity(CommonSetupActivity.class,
                CommonSetupActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), 2)).setup().get();
        UiTestSupport.settle();
        assertEquals(before + 1, again.adapter.getItemCount());
    }
}
