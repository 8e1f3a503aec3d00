/*
 * Checks that the common setup editor refuses a title made only of spaces. The tag count is read
 * before the editor opens and again after Save, and the two counts must match. The editor must
 * also stay open and show the required-field error on the title layout.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.crud_common_setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An empty title is refused with its message and nothing is stored. */
@RunWith(RobolectricTestRunner.class)
public class CrudCommonSetupActivityTest {

    @Test
    public void emptyTitleIsRefused() throws Exception {
        // The count is read on a background thread because the repository's source is read with
        // blockingFirst.
        int before = UiTestSupport.onBackground(() -> UiTestSupport.repository().getTags().source.blockingFirst().size());
        CrudCommonSetupActivity editor = Robolectric.buildActivity(CrudCommonSetupActivity.class,
                CrudCommonSetupActivity.createIntent(RuntimeEnvironment.getApplication(), 1, 0, "")).setup().get();
        // Three spaces rather than an empty string, so the check also covers a title that is blank
        // only after trimming.
        editor.binding.content.titleInput.setText("   ");
        shadowOf(editor).clickMenuItem(R.id.action_save);
        // Save may store on another thread, so pending work is settled before anything is checked.
        UiTestSupport.settle();

        assertFalse(editor.isFinishing());
        assertEquals(editor.getString(R.string.requried_field), String.valueOf(editor.binding.content.titleLayout.getError()));
        assertEquals(before, (int) UiTestSupport.onBackground(() -> UiTestSupport.repository().getTags().source.blockingFirst().size()));
    }
}
