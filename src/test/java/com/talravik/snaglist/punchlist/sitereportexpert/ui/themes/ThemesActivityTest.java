/*
 * Runs the round trip between the report form and the theme picker under Robolectric. The form is
 * built with a null "project", and its theme row is clicked. The intent it started for a result is
 * used to build ThemesActivity. The third theme row is clicked, and Done is pressed. The picker's
 * result is then fed back to the form through receiveResult. The test ends on the form's view
 * model, checking the selected theme's name and the output path derived from it.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.themes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CreateReportBinding;

/** The themes of themes.json are listed, and the chosen one goes back to the report form. */
@RunWith(RobolectricTestRunner.class)
public class ThemesActivityTest {

    @Test
    public void theChosenThemeReturnsToTheReportForm() throws Exception {
        // The cast to Parcelable picks one putExtra overload, because a bare null would match
        // several.
        Intent formIntent = new Intent(RuntimeEnvironment.getApplication(), CreateReportActivity.class)
                .putExtra("project", (Parcelable) null);
        CreateReportActivity form = Robolectric.buildActivity(CreateReportActivity.class, formIntent).setup().get();
        ((CreateReportBinding) form.binding).content.options.themeRow.performClick();
        Intent themesIntent = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(ThemesActivity.class.getName(), themesIntent.getComponent().getClassName());

        ThemesActivity themes = Robolectric.buildActivity(ThemesActivity.class, themesIntent).setup().get();
        UiTestSupport.settle();
        RecyclerView list = themes.binding.content.recyclerView;
        // A RecyclerView creates view holders only during layout. Measuring with unspecified specs
        // and then laying out in a 480 by 2000 box binds the visible rows, so
        // findViewHolderForAdapterPosition can find one.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals(5, list.getAdapter().getItemCount());
        // Position 2 is the third of the five themes, the one expected below as "Summary First".
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(themes).clickMenuItem(R.id.action_done);
        assertEquals(Activity.RESULT_OK, shadowOf(themes).getResultCode());

        // receiveResult finds the request code the form used with this intent and delivers the
        // picker's result intent to the form.
        shadowOf(form).receiveResult(themesIntent, Activity.RESULT_OK, shadowOf(themes).getResultIntent());
        assertEquals("Summary First", form.viewModel.selectedTheme.getName());
        // The theme name "Summary First" becomes "Summary_First.pdf": the space turns into an
        // underscore and ".pdf" is added.
        assertEquals("Summary_First.pdf", form.viewModel.outputPath.value);
    }
}
