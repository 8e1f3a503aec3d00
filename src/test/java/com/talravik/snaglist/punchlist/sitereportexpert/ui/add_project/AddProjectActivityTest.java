package com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;

import androidx.appcompat.app.AlertDialog;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.ActivityAddProjectBinding;
import unnamed.AppRepository;
import unnamed.ContentAddProjectBinding;
import unnamed.Project;

/** Issue 4 job 2: create a project in AddProjectActivity (screen_action_type 1), as the Projects tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class AddProjectActivityTest {

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static AddProjectActivity openAdd() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddProjectActivity.class);
        intent.putExtra("project", (Parcelable) null);
        intent.putExtra("screen_action_type", 1);
        return Robolectric.buildActivity(AddProjectActivity.class, intent).setup().get();
    }

    private static List<Project> storedProjects() throws Exception {
        AppRepository repository = UiTestSupport.repository();
        return UiTestSupport.onBackground(() -> repository.getProjects("").source.blockingFirst());
    }

    private static ContentAddProjectBinding content(AddProjectActivity activity) {
        return ((ActivityAddProjectBinding) activity.binding).contentLayout;
    }

    @Test
    public void saveStoresTheNewProject() throws Exception {
        AddProjectActivity activity = openAdd();
        activity.viewModel.name.set("Quay House");
        activity.viewModel.address.set("1 Quay Road");
        content(activity).auditorLayout.auditorNameInput.setText("Ann Reid");

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        UiTestSupport.settle();

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UiTestSupport.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        List<Project> projects = storedProjects();
        assertEquals(1, projects.size());
        assertEquals("Quay House", projects.get(0).ref.name);
        assertEquals("1 Quay Road", projects.get(0).ref.address);
        assertEquals("Ann Reid", projects.get(0).ref.description);
    }

    @Test
    public void emptyNameIsRefusedAndNothingSaved() throws Exception {
        AddProjectActivity activity = openAdd();
        activity.viewModel.address.set("2 Quay Road");

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        UiTestSupport.settle();

        assertEquals(activity.getString(R.string.requried_field),
                String.valueOf(content(activity).projectLayout.nameLayout.getError()));
        assertTrue(storedProjects().isEmpty());
    }
}
