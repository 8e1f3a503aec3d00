/*
 * Drives AddProjectActivity in add mode, with a null project extra and screen_action_type 1,
 * through its menu actions, and reads the stored projects back through the app repository. After
 * each action, settle() runs the main looper so that work on background schedulers can post its
 * results before the assertions. The tests cover a save confirmed in its dialog, and an empty name
 * or an address another project already has, both refused with nothing stored. They also cover
 * save-more, which stores but keeps the screen open, a start date taken from the date dialog, and
 * the clear-text icon on a focused field. Finally, a saved photo reaches the media scanner only
 * after the gallery switch in settings is turned on.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.UiTestSupport;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.general_setting.GeneralSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import unnamed.ActivityAddProjectBinding;
import unnamed.AppRepository;
import unnamed.ContentAddProjectBinding;
import unnamed.DateFormatter;
import unnamed.GeneralSettingBinding;
import unnamed.Project;

/**
 * Create a project in AddProjectActivity (screen_action_type 1), as the Projects tab
 * opens it. With "save photos to gallery" on, the saved photo goes to the media scanner.
 */
@RunWith(RobolectricTestRunner.class)
public class AddProjectActivityTest {

    /**
     * Granting these before each test lets the activity's permission checks for photos and the
     * camera pass.
     */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static AddProjectActivity openAdd() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddProjectActivity.class);
        // The cast picks the Parcelable overload of putExtra, so the extra exists with a null
        // value; together with type 1 it opens the screen for a new project.
        intent.putExtra("project", (Parcelable) null);
        intent.putExtra("screen_action_type", 1);
        // setup() takes the activity through create, start, resume and visible, so its binding and
        // view model are ready to use.
        return Robolectric.buildActivity(AddProjectActivity.class, intent).setup().get();
    }

    private static List<Project> storedProjects() throws Exception {
        AppRepository repository = UiTestSupport.repository();
        // An empty filter string is taken as the whole list; the read runs off the main thread and
        // blockingFirst waits for the first emission.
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

        // Choosing save stores the project and then shows a dialog; other tests here find the row
        // stored without answering it, so the positive click is what sets RESULT_OK and finishes.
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
        // The auditor name typed into the auditor field is expected to be stored as the project's
        // description.
        assertEquals("Ann Reid", projects.get(0).ref.description);
    }

    @Test
    public void emptyNameIsRefusedAndNothingSaved() throws Exception {
        AddProjectActivity activity = openAdd();
        activity.viewModel.address.set("2 Quay Road");

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        UiTestSupport.settle();

        // The error on the name layout must be the required-field text, and the list read
        // afterwards must still be empty.
        assertEquals(activity.getString(R.string.requried_field),
                String.valueOf(content(activity).projectLayout.nameLayout.getError()));
        assertTrue(storedProjects().isEmpty());
    }

    @Test
    public void addressOfAnotherProjectIsRefusedAndNothingSaved() throws Exception {
        AddProjectActivity first = openAdd();
        first.viewModel.name.set("Quay House");
        first.viewModel.address.set("1 Quay Road");
        first.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        UiTestSupport.settle();
        assertEquals(1, storedProjects().size());

        // A second form with a new name but the same address must be refused with the
        // already-exists toast, leaving only the first row.
        AddProjectActivity second = openAdd();
        second.viewModel.name.set("Quay Annex");
        second.viewModel.address.set("1 Quay Road");
        second.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        UiTestSupport.settle();

        assertEquals(second.getString(R.string.projectref_already_exist), ShadowToast.getTextOfLatestToast());
        assertEquals(1, storedProjects().size());
    }

    @Test
    public void saveMoreStoresTheProjectAndClearsTheForm() throws Exception {
        AddProjectActivity activity = openAdd();
        activity.viewModel.name.set("Quay House");
        activity.viewModel.address.set("1 Quay Road");

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save_more));
        UiTestSupport.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UiTestSupport.settle();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Save-more also answers its dialog and sets RESULT_OK, but the activity must stay open
        // with the name and address inputs emptied for the next entry.
        assertFalse(activity.isFinishing());
        assertEquals("", content(activity).projectLayout.nameInput.getText().toString());
        assertEquals("", content(activity).projectLayout.addressInput.getText().toString());
        List<Project> projects = storedProjects();
        assertEquals(1, projects.size());
        assertEquals("Quay House", projects.get(0).ref.name);
    }

    @Test
    public void startDatePickedInTheDialogIsStoredWithTheProject() throws Exception {
        AddProjectActivity activity = openAdd();
        activity.viewModel.name.set("Quay House");
        activity.viewModel.address.set("1 Quay Road");

        // A click on the start date field opens a DatePickerDialog; Calendar.MARCH is month 2 in
        // the zero-based month count that updateDate uses.
        content(activity).projectLayout.startDateInput.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2027, Calendar.MARCH, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UiTestSupport.settle();
        // GregorianCalendar with only year, month and day gives midnight local time, so the stored
        // start date must be 15 March 2027 at 00:00 for equals to hold.
        Date picked = new GregorianCalendar(2027, Calendar.MARCH, 15).getTime();
        // With pattern "dd-MMM-yyyy" the field should read, in an English locale, "15-Mar-2027".
        assertEquals(DateFormatter.format("dd-MMM-yyyy", picked), content(activity).projectLayout.startDateInput.getText().toString());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        UiTestSupport.settle();
        assertEquals(picked, storedProjects().get(0).ref.startDate);
    }

    @Test
    public void focusedFieldOffersItsClearButton() {
        AddProjectActivity activity = openAdd();

        content(activity).projectLayout.addressInput.requestFocus();

        // Only focus is changed here, so the clear-text end icon must be set by the focus itself.
        assertEquals(TextInputLayout.END_ICON_CLEAR_TEXT, content(activity).projectLayout.addressLayout.getEndIconMode());
    }

    /** Saves a new project with a photo picked from the given file. */
    private static AddProjectActivity saveWithPhoto(String name, File photo) throws Exception {
        // The save dialog is not answered, which the other tests show is enough for the row to be
        // stored; the address is the name plus " Road".
        AddProjectActivity activity = openAdd();
        activity.viewModel.name.set(name);
        activity.viewModel.address.set(name + " Road");
        activity.viewModel.setPhotoPath(photo.getAbsolutePath());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        UiTestSupport.settle();
        return activity;
    }

    @Test
    public void savedPhotoGoesToTheMediaScannerOnlyWithTheGallerySettingOn() throws Exception {
        // The first save runs with the gallery setting as it starts, and nothing must reach the
        // media scanner.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        saveWithPhoto("Quay House", photo);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());

        // One click on photoSaveSwitch is taken to turn the setting on, so it must start off;
        // settle lets the change be stored before the next form reads it.
        GeneralSettingActivity settings = Robolectric.buildActivity(GeneralSettingActivity.class).setup().get();
        UiTestSupport.settle();
        ((GeneralSettingBinding) settings.binding).content.photoSaveSwitch.performClick();
        UiTestSupport.settle();
        AddProjectActivity form = saveWithPhoto("Mill Yard", photo);

        Project saved = storedProjects().stream().filter(p -> p.ref.name.equals("Mill Yard")).findFirst().get();
        // The saved copy lives in the view model's photo folder under the stored file name, not at
        // the path of the picked file.
        File savedPhoto = new File(form.viewModel.photoDir, saved.ref.photoFileName);
        assertTrue(savedPhoto.exists());
        // A one-element set means exactly one path was scanned over both saves: the second copy,
        // and not the first.
        assertEquals(Collections.singleton(savedPhoto.getPath()), ShadowMediaScannerConnection.getSavedPaths());
    }
}
