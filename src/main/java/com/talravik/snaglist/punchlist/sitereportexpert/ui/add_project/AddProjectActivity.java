/*
 * Runs the add, edit and copy project form: it fills an AddProjectViewModel from a Project passed
 * in the intent, collects a photo, a drawing, a logo and a signature, and hands saving to the view
 * model, with navigator callbacks such as onProjectSaved and onSaveFailed reporting the outcome.
 * Image types are coded 1 for photo, 2 for drawing and 3 for logo throughout, and those codes
 * double as request codes for the camera and the picker used below Android 13. An image goes
 * through a permission check (launchers on Android 13 and later, request codes 10, 20 and 40 below
 * that), then a source dialog, then camera, gallery or markup. The chosen file is scaled and saved
 * again on a background executor before its path is set on the view model. selectedPosition,
 * cameraFilePath and saveMoreRequested carry state across these asynchronous round trips.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.image_view.ImageViewActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup.ImageMarkUpActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.signature.SignatureActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActionDialog;
import unnamed.ActionDialogListener;
import unnamed.ActivityAddProjectBinding;
import unnamed.AddProjectNavigator;
import unnamed.AlertListener;
import unnamed.BaseActivity;
import unnamed.BaseMvvmActivity;
import unnamed.BitmapUtils;
import unnamed.DateFormatter;
import unnamed.DateSetListener;
import unnamed.FileUtils;
import unnamed.ImageItem;
import unnamed.ImageOptionsDialog;
import unnamed.ImageOptionsListener;
import unnamed.ImagePicker;
import unnamed.ImageSaver;
import unnamed.PreferenceHelper;
import unnamed.Project;

public class AddProjectActivity extends BaseActivity
	implements AddProjectNavigator, ImageOptionsListener, ActionDialogListener {

	/**
	 * Built in setupScreen and shared by every permission-denied alert; it is null until
	 * setupScreen has run.
	 */
	public BaseMvvmActivity.DialogListener alertListener;
	/**
	 * Absolute path of the file the camera was told to write to. onActivityResult prefers it over
	 * picker data, so pickImageFromGallery clears it before a gallery pick.
	 */
	public String cameraFilePath;
	/**
	 * Set by the menu item that was tapped and read when the saved or copied dialog is confirmed,
	 * choosing between clearing the form and finishing.
	 */
	public boolean saveMoreRequested = false;
	/**
	 * Project from the intent extra. Null means a new project, which selects the added message and
	 * keeps the save-and-add-more item visible.
	 */
	public Project project;

	/**
	 * Screen mode from the intent: 1 gives the add title, 3 the edit title and any other value the
	 * copy title. It also picks the code passed to validateAndSave.
	 */
	public int actionType;
	public AddProjectViewModel viewModel;

	/**
	 * Launchers are field initializers because the Activity Result API requires registration
	 * before the activity is started. This one receives the marked-up copy from
	 * ImageMarkUpActivity and stores its path under the type it was launched with, so the copy
	 * replaces the shown image.
	 */
	public ActivityResultLauncher<Intent> markUpLauncher = registerForActivityResult(
		new ActivityResultContracts.StartActivityForResult(),
		result -> {
			Intent data;
			if (result.getResultCode() == RESULT_OK) {
				data = result.getData();

				final String filePathMarked = data.getStringExtra("filePath");
				// A missing extra gives 0, which matches no case, so nothing is stored.
				int photoType = data.getIntExtra("photoType", 0);

				if (!filePathMarked.isEmpty()) {
					switch (photoType) {
						case 1:
							viewModel.setPhotoPath(filePathMarked);
							break;
						case 2:
							viewModel.setDrawingPath(filePathMarked);
							break;
						case 3:
							viewModel.setLogoPath(filePathMarked);
							break;
					}
				}
			}
		});

	public ActivityResultLauncher<String[]> cameraPermissionLauncher = registerForActivityResult(
		new ActivityResultContracts.RequestMultiplePermissions(),
		result -> {
			// Starts false so an empty result map counts as denied; the loop leaves it true only
			// when every entry is granted. Example: {images=true, camera=false} sets true, then
			// false, and breaks.
			boolean allGranted = false;

			for (boolean isGranted : result.values()) {
				allGranted = isGranted;
				if (!isGranted) break; // Exit the loop if any permission is denied
			}

			if (allGranted) {
				// With both permissions granted the pending save is retried through
				// pickImageForActionType.
				pickImageForActionType();
			} else {
				showAlertDialog(
					getString(R.string.alert),
					getString(R.string.permission_message),
					getString(R.string.ok),
					null,
					alertListener);
			}
		});

	public ActivityResultLauncher<String[]> photoPermissionLauncher = registerForActivityResult(
		new ActivityResultContracts.RequestMultiplePermissions(),
		result -> {
			// Same all-granted check as the camera launcher: any denial, or an empty map, shows
			// the alert.
			boolean allGranted = false;

			for (boolean isGranted : result.values()) {
				allGranted = isGranted;
				if (!isGranted) break; // Exit the loop if any permission is denied
			}

			if (allGranted) {
				// selectedPosition was saved by showImageOptions before the request, because the
				// permission result carries no position.
				showImageDialog(this.selectedPosition, getImageTypeLabel(this.selectedPosition));
			} else {
				showAlertDialog(
					getString(R.string.alert),
					getString(R.string.permission_message),
					getString(R.string.ok),
					null,
					alertListener);
			}
		});

	public ActivityResultLauncher<String[]> logoPermissionLauncher = registerForActivityResult(
		new ActivityResultContracts.RequestMultiplePermissions(),
		permissions -> {
			// Same all-granted check; a grant opens ActionDialog for the type stored in
			// selectedPosition.
			boolean allGranted = false;

			for (boolean isGranted : permissions.values()) {
				allGranted = isGranted;
				if (!isGranted) break; // Exit the loop if any permission is denied
			}

			if (allGranted) {
				// A fresh ImageView is passed as the view because the one given to onSelectPhoto
				// is not kept across the permission request.
				ActionDialog.newInstance(
					this,
					new ImageView(this),
					this.selectedPosition,
					40,
					getString(R.string.project)).show(getSupportFragmentManager(), ActionDialog.TAG);
			} else {
				showAlertDialog(
					getString(R.string.alert),
					getString(R.string.permission_message),
					getString(R.string.ok),
					null,
					alertListener);
			}
		});

	/**
	 * Android 13 and later picker result for the photo: the content URI is turned into a file path
	 * by FileUtils and processed as type 1.
	 */
	public ActivityResultLauncher<Intent> photoPickerLauncher =
		registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				if (result != null && result.getResultCode() == RESULT_OK) {
					Uri uri = result.getData().getData();
					String filePath = FileUtils.getPathFromUri(
						getApplicationContext(),
						uri);
					processPickedImage(filePath, 1);
				}
			});

	/**
	 * Same as the photo picker, but the result is processed as type 2, the drawing.
	 */
	public ActivityResultLauncher<Intent> drawingPickerLauncher =
		registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				if (result != null && result.getResultCode() == RESULT_OK) {
					Uri uri = result.getData().getData();
					String filePath = FileUtils.getPathFromUri(
						getApplicationContext(),
						uri);
					processPickedImage(filePath, 2);
				}
			});

	/**
	 * Same as the photo picker, but the result is processed as type 3, the logo.
	 */
	public ActivityResultLauncher<Intent> logoPickerLauncher =
		registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				if (result != null && result.getResultCode() == RESULT_OK) {
					Uri uri = result.getData().getData();
					String filePath = FileUtils.getPathFromUri(
						getApplicationContext(),
						uri);
					processPickedImage(filePath, 3);
				}
			});

	/**
	 * Receives signature bytes from SignatureActivity. The result code is not checked, so any
	 * returned intent whose extras carry a "signature" byte array is applied.
	 */
	public ActivityResultLauncher<Intent> signatureLauncher =
		registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			result -> {
				if (result != null) {
					Intent data = result.getData();

					if (data != null && data.getExtras() != null) {
						Bundle extras = result.getData().getExtras();

						if (extras != null) {
							byte[] byteArray = extras.getByteArray("signature");
							viewModel.setSignature(byteArray);
						}
					}
				}
			});

	/**
	 * Image type saved before a permission request, because the permission result handlers receive
	 * no position and must reopen the right dialog.
	 */
	public int selectedPosition;

	/**
	 * Starts as a fixed pool of two threads. processPickedImage replaces it with a single-thread
	 * executor once a finished task has shut it down.
	 */
	public ExecutorService executor = Executors.newFixedThreadPool(2);
	public static final int DEFAULT_VALUE = 0;

	@Override
	public int getLayoutId() {
		return R.layout.activity_add_project;
	}

	@Override
	public BaseViewModel getViewModel() {
		return viewModel;
	}

	@Override
	public int getAppBarMode() {
		return 1;
	}

	@Override
	public void setupScreen() {
		// setView comes first so the view model can reach this activity, and alertListener must
		// exist before any permission alert can be shown.
		viewModel.setView(this);
		alertListener = new AlertListener(this);

		// Get Project Data
		project = getIntent().getParcelableExtra("project");
		actionType = getIntent().getIntExtra("screen_action_type", 0);

		// Set Toolbar title
		if (actionType == 1) {
			setToolbarTitle(getString(R.string.add_project));
		} else if (actionType == 3) {
			setToolbarTitle(getString(R.string.edit_project));
		} else {
			setToolbarTitle(getString(R.string.copy_project));
		}

		// Reset the dates and signature, then fill the form from the project
		Calendar calendar = Calendar.getInstance();
		// Zeroing the time fields sets the default to today at midnight; only the day reaches the
		// form because of the dd-MMM-yyyy format.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		viewModel.startDate.set(DateFormatter.format("dd-MMM-yyyy", calendar.getTime()));
		viewModel.endDate.set(DateFormatter.format("dd-MMM-yyyy", calendar.getTime()));
		viewModel.signatureBitmap.set(null);
		viewModel.project = project;

		if (project != null) {
			viewModel.name.set(project.ref.name);
			viewModel.reference.set(project.ref.reference);
			viewModel.startDate.set(DateFormatter.format("dd-MMM-yyyy", project.ref.startDate));
			viewModel.endDate.set(DateFormatter.format("dd-MMM-yyyy", project.ref.endDate));
			viewModel.address.set(project.ref.address);
			viewModel.clientName.set(project.ref.clientName);
			viewModel.contactName.set(project.ref.contactName);
			viewModel.description.set(project.ref.description);
			viewModel.notes.set(project.ref.notes);

			// The project stores only file names, so full paths are rebuilt from the view model's
			// directory for each type, for example photoDir, a separator and the photo file name.
			if (!TextUtils.isEmpty(project.ref.photoFileName)) {
				viewModel.photoPath.set(viewModel.photoDir + File.separator + project.ref.photoFileName);
			}
			if (!TextUtils.isEmpty(project.ref.drawingFileName)) {
				viewModel.drawingPath.set(viewModel.drawingDir + File.separator + project.ref.drawingFileName);
			}
			if (!TextUtils.isEmpty(project.ref.logoFileName)) {
				viewModel.logoPath.set(viewModel.logoDir + File.separator + project.ref.logoFileName);
			}

			if (!TextUtils.isEmpty(project.ref.signatureFileName)) {
				try {
					String signatureDir = viewModel.signatureDir;
					String separator = File.separator;
					// The decoded signature is re-encoded as PNG at quality 100 so signatureBytes
					// holds the bytes alongside the bitmap shown in the form.
					Bitmap bitmap = BitmapFactory.decodeFile(signatureDir + separator + project.ref.signatureFileName);

					if (bitmap != null) {
						viewModel.signatureBitmap.set(bitmap);

						ByteArrayOutputStream stream = new ByteArrayOutputStream();
						bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
						viewModel.signatureBytes = stream.toByteArray();
						viewModel.signaturePath.set(viewModel.signatureDir + separator + project.ref.signatureFileName);
					} else {
						// decodeFile returned null, so the bitmap stays null and the path is
						// emptied rather than pointing at an unreadable file.
						viewModel.signatureBitmap.set(bitmap);
						viewModel.signaturePath.set("");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Marks the site contact as a required field
	 */
	@Override
	public void onAddressMissing() {
		hideKeyboard();
		viewModel.siteContact.set(getString(R.string.requried_field));
	}

	/**
	 * Shows the added or updated message
	 */
	@Override
	public void onProjectSaved() {
		hideKeyboard();
		// A null project means add mode; any passed project gets the update text.
		String alertMsg = project == null ? getString(R.string.project_add_msg) :
			getString(R.string.project_update_msg);

		showAlertDialog(
			getString(R.string.alert),
			alertMsg,
			getString(R.string.ok),
			null,
			new BaseMvvmActivity.DialogListener() {
				@Override
				public void onConfirm() {
					// RESULT_OK is set before either branch, so the caller sees success even when
					// the form is cleared for another entry instead of finishing.
					setResult(Activity.RESULT_OK);
					if (saveMoreRequested) {
						saveMoreRequested = false;
						// Clear form fields for next entry
						viewModel.clearFields();
						((ActivityAddProjectBinding) binding).contentLayout.projectLayout.nameInput.requestFocus();
					} else
						finish(); // Close the activity if only saving one project
				}

				@Override
				public void onCancel() {
				}
			});
	}

	/**
	 * Shows the copied message
	 */
	@Override
	public void onProjectCopied() {
		hideKeyboard();
		String alertMsg = getString(R.string.project_copy_msg);

		showAlertDialog(
			getString(R.string.alert),
			alertMsg,
			getString(R.string.ok),
			null,
			new BaseMvvmActivity.DialogListener() {
				@Override
				public void onConfirm() {
					// Same confirm handling as onProjectSaved: report success, then either clear
					// the form and refocus the name field or finish.
					setResult(Activity.RESULT_OK);
					if (saveMoreRequested) {
						saveMoreRequested = false;
						// Clear form fields for next entry
						viewModel.clearFields();
						((ActivityAddProjectBinding) binding).contentLayout.projectLayout.nameInput.requestFocus();
					} else
						finish(); // Close the activity if only saving one project
				}

				@Override
				public void onCancel() {
				}
			});
	}

	/**
	 * Shows the failure dialog
	 */
	@Override
	public void onSaveFailed() {
		hideKeyboard();
		showAlertDialog(
			getString(R.string.alert),
			getString(R.string.fail),
			getString(R.string.ok),
			null,
			null);
	}

	/**
	 * Tells that the project reference already exists
	 */
	@Override
	public void onAddressTaken() {
		// Only a toast is shown; unlike the other failure callbacks the keyboard is not hidden.
		Toast.makeText(this, getResources().getString(R.string.projectref_already_exist), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Marks the company as a required field
	 */
	@Override
	public void onNameMissing() {
		hideKeyboard();
		viewModel.company.set(getString(R.string.requried_field));
	}

	/**
	 * Shows the image options dialog once permissions are granted
	 */
	@Override
	public void showImageOptions(int position) {
		// Stored first because the permission results that may follow carry no position.
		selectedPosition = position;

		// On Android 13 and later media and camera permissions are requested together through
		// photoPermissionLauncher. Below that, ensurePermissions asks for storage and then camera
		// under code 10, and onRequestPermissionsResult reopens the dialog once both are held.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

			if ((ContextCompat.checkSelfPermission(
				this,
				Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) ||
				(ContextCompat.checkSelfPermission(
					this,
					Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {

				photoPermissionLauncher.launch(
					new String[] {
						Manifest.permission.READ_MEDIA_IMAGES,
						Manifest.permission.CAMERA
					}, null);
			} else {
				// All permissions are granted, perform the desired action
				showImageDialog(position, this.getImageTypeLabel(position));
			}
		} else {
			if (ensurePermissions(10)) {
				showImageDialog(position, this.getImageTypeLabel(position));
			}
		}
	}

	/**
	 * Add/open image
	 */
	@Override
	public void onSelectPhoto(View view, int selectionType) {
		// Same gating as showImageOptions, except that it ends in ActionDialog and uses
		// logoPermissionLauncher or request code 40.
		selectedPosition = selectionType;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

			if ((ContextCompat.checkSelfPermission(
				this,
				Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) ||
				(ContextCompat.checkSelfPermission(
					this,
					Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {

				logoPermissionLauncher.launch(
					new String[] {
						Manifest.permission.READ_MEDIA_IMAGES,
						Manifest.permission.CAMERA
					}, null);
			} else {
				// All permissions are granted, perform the desired action
				ActionDialog.newInstance(
					this,
					view,
					selectedPosition,
					40,
					getString(R.string.project)).show(getSupportFragmentManager(), ActionDialog.TAG);
			}
		} else {
			if (ensurePermissions(40)) {
				ActionDialog.newInstance(
					this,
					view,
					selectedPosition,
					40,
					getString(R.string.project)).show(getSupportFragmentManager(), ActionDialog.TAG);
			}
		}
	}

	/**
	 * Shows a date picker for the given field
	 */
	@Override
	public void showDatePicker(int position) {
		// The picker always opens on today's date, not on the field's current value; the position
		// goes to DateSetListener together with this activity.
		final Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog datePickerDialog =
			new DatePickerDialog(this, new DateSetListener(this, position), year, month, day);

		datePickerDialog.show();
	}

	/**
	 * Opens the signature screen
	 */
	@Override
	public void openSignature() {
		Intent intent = new Intent(this, SignatureActivity.class);
		// The result arrives in signatureLauncher, not in the case 30 branch of onActivityResult.
		signatureLauncher.launch(intent, null);
	}

	@Override
	public void onSaving() {
		performSave();
	}

	/**
	 * Removes the image and deletes its file
	 */
	@Override
	public void removePhoto(int position) {
		// One-element array holding the path to delete. The path is kept only if it contains the
		// type's file prefix. Example: ".../Photo_1700.jpg" is deleted, while
		// "/sdcard/DCIM/img.jpg" is only cleared from the form and stays on disk. An unknown
		// position leaves "" and deletes nothing.
		final String[] filePath = {""};

		switch (position) {
			case 1:
				filePath[0] = viewModel.photoPath.get();
				filePath[0] = filePath[0].contains("Photo_") ? filePath[0] : "";
				viewModel.setPhotoPath("");
				break;
			case 2:
				filePath[0] = viewModel.drawingPath.get();
				filePath[0] = filePath[0].contains("Drawing_") ? filePath[0] : "";
				viewModel.setDrawingPath("");
				break;

			case 3:
				filePath[0] = viewModel.logoPath.get();
				filePath[0] = filePath[0].contains("Logo_") ? filePath[0] : "";
				viewModel.setLogoPath("");
				break;
		}

		if (!TextUtils.isEmpty(filePath[0])) {
			File file = new File(filePath[0]);
			if (file.exists() == true) {
				file.delete();
			}
		}
	}

	/**
	 * Opens the image preview screen
	 */
	@Override
	public void openImagePreview(View view, int selectionType) {

		// An unknown type leaves an empty path and title, which are still sent to the viewer as a
		// one-item list opened at index 0.
		String filePath = "";
		String title = "";

		switch (selectionType) {
			case 1:
				filePath = viewModel.photoPath.get();
				title = getString(R.string.project_photo);
				break;
			case 2:
				filePath = viewModel.drawingPath.get();
				title = getString(R.string.project_drawing);
				break;
			case 3:
				filePath = viewModel.logoPath.get();
				title = getString(R.string.logo);
				break;
		}

		final ArrayList<String> images = new ArrayList<>();
		images.add(filePath);

		final Intent intent = new Intent(this, ImageViewActivity.class);
		intent.putExtra("TITLE", title);
		intent.putStringArrayListExtra("IMAGE_PATH", images);
		intent.putExtra("IMAGE_INDEX", 0);
		startActivity(intent);
	}

	/**
	 * Method trigger gallery to pick images
	 */
	public void pickImageFromGallery(int requestCode, String selectedFile) {

		// Android 13 and above
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

			// Create an intent
			Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
			// Only codes 1 to 3 launch a picker; any other code does nothing on this branch.
			intent.setType("image/*");
			if (requestCode == 1) {
				photoPickerLauncher.launch(intent, null);
			} else if (requestCode == 2) {
				drawingPickerLauncher.launch(intent, null);
			} else if (requestCode == 3) {
				logoPickerLauncher.launch(intent, null);
			}
		} else {
			// A gallery pick must not reuse an earlier camera file
			cameraFilePath = null;

			// Below Android 13
			ArrayList<ImageItem> images = new ArrayList<>();

			// Limited to one image by maxSize 1 even though multiSelect is on. The result returns
			// to onActivityResult under requestCode and is read there with ImagePicker.getImages.
			ImagePicker.Builder builder = new ImagePicker.Builder(this);
			builder.config.mode = 2;

			// Setup the language
			SharedPreferences preferences = PreferenceHelper.getDefaultPrefs(this);
			// Falls back to "en" when no language preference is stored.
			String languageKey = preferences.getString("language_key", "en");
			builder.config.language = languageKey;

			builder.config.multiSelect = true;

			// Title of the folder
			builder.config.folderTitle = selectedFile;

			builder.config.tapToSelectText = getString(R.string.tapToSelect);

			// The text to show in done button
			builder.config.doneButtonText = getString(R.string.done);

			int primaryColor = ContextCompat.getColor(this, R.color.toolBarIconColor);
			builder.config.toolbarIconColor = primaryColor;

			builder.config.showCamera = false;
			builder.config.showFolderView = false;
			builder.setSelectedImages(images);
			// Limit the images to select
			builder.config.maxSize = 1;
			// Set the theme
			builder.config.theme = R.style.ImagePickerTheme;

			builder.setCameraOnly(false);

			Activity activity = builder.activity;
			activity.startActivityForResult(builder.createIntent(activity), requestCode);
		}
	}

	/**
	 * Saves the project once the permissions are granted
	 */
	public void pickImageWithPermission(int position) {
		// Gates saving rather than picking: with both permissions held it calls validateAndSave
		// with the code from pickImageForActionType. Otherwise Android 13 and later asks through
		// cameraPermissionLauncher, whose grant retries the save, and older versions use request
		// code 20.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// Check if both permissions are granted
			boolean permission1Granted = ContextCompat.checkSelfPermission(
				this,
				Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
			boolean permission2Granted = ContextCompat.checkSelfPermission(
				this,
				Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

			if (permission1Granted && permission2Granted) {
				// All permissions are granted, perform the desired action
				viewModel.validateAndSave(position);
			} else {
				// Permissions are not granted, request them from the user
				cameraPermissionLauncher.launch(
					new String[] {
						Manifest.permission.READ_MEDIA_IMAGES,
						Manifest.permission.CAMERA
					}, null);
			}
		} else {
			if (ensurePermissions(20)) {
				viewModel.validateAndSave(position);
			}
		}
	}

	@Override
	public void openImageMarkup(int position) {
		// For each type a timestamped copy is made, and the copy, not the current file, goes to
		// markup; the view model path changes only when markUpLauncher returns. Example:
		// "/d/Photo_123.jpg" splits into "/d/" and "123.jpg", giving "/d/Photo_", then the current
		// millis, then the extension FileUtils takes from "123.jpg".
		String realFile = "";

		switch (position) {
			case 1:
				String photoPath = viewModel.photoPath.get();
				String photoName = "Photo_";
				String[] photoParts = photoPath.split(photoName);

				if (photoParts.length > 1) {
					String prefix = photoParts[0] + photoName;
					String endString = photoParts[1];
					photoName = FileUtils.getFileExtension(endString);
					realFile = prefix + System.currentTimeMillis() + photoName;
				}

				// A path without "Photo_" splits into one part, so the copy is placed in photoDir
				// with the original's extension, e.g. "/x/img.png" becomes
				// photoDir/Photo_<millis>.png.
				if (TextUtils.isEmpty(realFile)) {
					realFile = viewModel.photoDir + File.separator + "Photo_" + System.currentTimeMillis() + photoPath.substring(photoPath.lastIndexOf("."));
				}

				try {
					FileUtils.copyFile(photoPath, realFile);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 2:
				String drawingPath = viewModel.drawingPath.get();

				String drawingName = "Drawing_";
				String[] drawingParts = drawingPath.split(drawingName);

				if (drawingParts.length > 1) {
					String prefix = drawingParts[0] + drawingName;
					String endString = drawingParts[1];
					drawingName = FileUtils.getFileExtension(endString);
					realFile = prefix + System.currentTimeMillis() + drawingName;
				}

				// Same fallback for drawings: a path without "Drawing_" gets its copy in
				// drawingDir with the original extension.
				if (TextUtils.isEmpty(realFile)) {
					realFile = viewModel.drawingDir + File.separator + "Drawing_" + System.currentTimeMillis() + drawingPath.substring(drawingPath.lastIndexOf("."));
				}
				try {
					FileUtils.copyFile(drawingPath, realFile);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 3:
				String logoPath = viewModel.logoPath.get();
				String logoName = "Logo_";
				String[] parts = logoPath.split(logoName);

				if (parts.length > 1) {
					String prefix = parts[0] + logoName;
					String endString = parts[1];
					logoName = FileUtils.getFileExtension(endString);
					realFile = prefix + System.currentTimeMillis() + logoName;
				}

				// Same fallback for logos: a path without "Logo_" gets its copy in logoDir with
				// the original extension.
				if (TextUtils.isEmpty(realFile)) {
					realFile = viewModel.logoDir + File.separator + "Logo_" + System.currentTimeMillis() + logoPath.substring(logoPath.lastIndexOf("."));
				}

				try {
					FileUtils.copyFile(logoPath, realFile);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
		// copyFile logs a failed copy and leaves no file, so markup opens only a copy that exists.
		if (!new File(realFile).exists()) {
			return;
		}

		Intent intent = new Intent(this, ImageMarkUpActivity.class);
		intent.putExtra("filePath", realFile);
		intent.putExtra("photoType", position);
		markUpLauncher.launch(intent, null);
	}

	/**
	 * Saves with the code matching the screen action type
	 */
	public void pickImageForActionType() {
		// Maps the screen mode to the validateAndSave code: 3 stays 3, 1 stays 1, and every other
		// mode, the one titled copy, sends 4.
		if (actionType == 3) {
			pickImageWithPermission(3);
		} else if (actionType == 1) {
			pickImageWithPermission(1);
		} else {
			pickImageWithPermission(4);
		}
	}

	/**
	 * Opens the camera and stores the picture in a new image file
	 */
	@SuppressLint("QueryPermissionsNeeded")
	public final void launchCamera(int actionType) {
		// Both branches build the same intent. The extras ask the camera app for the back camera;
		// an app that does not read these keys ignores them.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

			// Request the back camera
			takePictureIntent.putExtra("com.samsung.android.camera.extra.USE_BACK_CAMERA",true);
			takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
			takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", false);

			// Nothing happens when no installed app handles image capture.
			if (takePictureIntent.resolveActivity(getPackageManager(
			)) != null) {
				try {
					File photoFile = FileUtils.createImageFile(this);

					// Continue only if the File was successfully created
					if (photoFile != null) {
						// Recorded before launch because onActivityResult reads the picture from
						// this path, not from the returned intent.
						cameraFilePath = photoFile.getAbsolutePath();

						// The authority must match a FileProvider declared in the manifest, or
						// getUriForFile throws IllegalArgumentException.
						Uri photoUri = FileProvider.getUriForFile(
							this,
							"com.talravik.snaglist.punchlist.sitereportexpert.fileprovider",
							photoFile);

						// Pass this Uri as a Parcelable Extra
						takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

						// The request code is the image type, so onActivityResult cases 1 to 3
						// route the picture to the right field.
						startActivityForResult(
							takePictureIntent,
							actionType);
					}
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		} else {

			Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

			// Request the back camera
			takePictureIntent.putExtra("com.samsung.android.camera.extra.USE_BACK_CAMERA",true);
			takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
			takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", false);

			if (takePictureIntent.resolveActivity(getPackageManager(
			)) != null) {
				try {
					File photoFile = FileUtils.createImageFile(this);

					// Continue only if the File was successfully created
					if (photoFile != null) {
						cameraFilePath = photoFile.getAbsolutePath();

						Uri photoUri = FileProvider.getUriForFile(
							this,
							"com.talravik.snaglist.punchlist.sitereportexpert.fileprovider",
							photoFile);

						// Pass this Uri as a Parcelable Extra
						takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

						startActivityForResult(
							takePictureIntent,
							actionType);
					}
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
	}

	/**
	 * synchronized together with the block inside run, so replacing the executor and shutting it
	 * down cannot interleave. Trace: the first call runs on the two-thread pool, and its task ends
	 * with shutdown. The next call finds it shut down and creates a single-thread executor.
	 * shutdown still lets queued tasks finish.
	 */
	public final synchronized void processPickedImage(String filePath, Integer selectionType) {
		if (executor.isShutdown()) {
			executor = Executors.newSingleThreadExecutor();
		}

		executor.execute(new Runnable() {
			@Override
			public void run() {
				// Check if file path is valid
				if (!TextUtils.isEmpty(filePath)) {
					// Scaled to fit within 1500 by 1500 before saving. The saved file's path, or
					// "" when saving returns none, is set on the view model from the executor
					// thread.
					Bitmap resizedBitmap = BitmapUtils.loadScaledBitmap(
						filePath,
						1500,
						1500);

					// Pass context to the ImageSaver
					String savePath = ImageSaver.saveBitmap(AddProjectActivity.this,
						resizedBitmap);
					savePath = TextUtils.isEmpty(savePath) ? "" : savePath;

					switch (selectionType) {
						case 1:
							viewModel.setPhotoPath(savePath);
							break;
						case 2:
							viewModel.setDrawingPath(savePath);
							break;
						case 3:
							viewModel.setLogoPath(savePath);
							break;
					}
				}

				// Shut down the executor
				synchronized (AddProjectActivity.this) {
					executor.shutdown();
				}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Codes 1 to 3 come from launchCamera and from the picker used below Android 13, both
		// started with the image type as request code.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 1:
				case 2:
				case 3:
					String filePath = "";
					// A recorded camera path takes precedence; otherwise the first picked image is
					// used. An empty list or a missing path leaves "", and nothing is processed.
					if (!TextUtils.isEmpty(cameraFilePath)) {
						filePath = cameraFilePath;
					} else if (data != null) {
						List<ImageItem> images = ImagePicker.getImages(data);
						filePath = (images != null && images.size() > 0) ?
							(!TextUtils.isEmpty(images.get(0).getPath()) ? images.get(0).getPath() :
								"") : "";
					}
					// Check if file path is valid
					if (!TextUtils.isEmpty(filePath)) {
						processPickedImage(filePath, requestCode);
					}
					break;
				// Handles a signature result delivered with code 30; openSignature itself goes
				// through signatureLauncher.
				case 30:
					Bundle extras = data.getExtras();
					if (extras != null) {
						byte[] byteArray = extras.getByteArray("signature");
						viewModel.setSignature(byteArray);
					}
					break;
			}
		}

		// super receives every result, whether or not it was handled above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	public final void setToolbarTitle(String title) {
		// Installs the binding's toolbar as the action bar on each call. The up arrow it enables
		// is handled as android.R.id.home in onOptionsItemSelected.
		setSupportActionBar(((ActivityAddProjectBinding) binding).toolbar);

		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(title);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_add_project, menu);
		MenuItem saveAndAddMore = menu.findItem(R.id.action_save_more);

		// Save-and-add-more is hidden whenever a project was passed in, i.e. when editing or
		// copying.
		if (project != null) {
			saveAndAddMore.setVisible(false);
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_save:
				// validateInput runs first, then the save passes through permission gating in
				// pickImageForActionType; the flag is read later, when the success dialog is
				// confirmed.
				saveMoreRequested = false;
				validateInput();
				pickImageForActionType();
				break;
			case R.id.action_save_more:
				saveMoreRequested = true;
				validateInput();
				pickImageForActionType();
				break;
			case android.R.id.home:
				finish();
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Asks for one missing permission at a time, storage before camera, under the same request
	 * code, and returns false while either is missing. Example: both missing, so storage is
	 * requested. On grant, onRequestPermissionsResult calls this again and camera is requested.
	 * After that grant it returns true and the action proceeds.
	 */
	public final boolean ensurePermissions(int requestId) {
		boolean permission1Granted = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

		if (!permission1Granted) {
			requestPermissions(
				new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
				requestId);
			return false;
		}

		boolean permissionCameraGranted = checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

		if (!permissionCameraGranted) {
			requestPermissions(
				new String[] { Manifest.permission.CAMERA },
				requestId);
			return false;
		}

		return true;
	}

	@Override
	public void onRequestPermissionsResult(
		int requestCode,
		String[] permissions,
		int[] grantResults) {
		// Only grantResults[0] is read, since each request here asks for one permission. A grant
		// re-runs ensurePermissions for the next one. Below Android 13 a denial shows the info
		// dialog with Cancel when a rationale should be shown, and the required-permission alert
		// otherwise. On Android 13 and later a denial shows nothing here.
		if (requestCode == 40) {
			// Permission result for the image action dialog
			if (grantResults.length > 0
				&& (grantResults[0]
				== PackageManager.PERMISSION_GRANTED)) {

				boolean mPerm = ensurePermissions(requestCode);

				if (mPerm) {

					ActionDialog.newInstance(
						this,
						new ImageView(this),
						selectedPosition,
						40,
						getString(R.string.project)).show(getSupportFragmentManager(), ActionDialog.TAG);
				}

			} else {

				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
					if (ActivityCompat.shouldShowRequestPermissionRationale(
						this,
						Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						showAlertDialog(
							getString(R.string.info),
							getString(R.string.permission_message),
							getString(R.string.ok),
							getString(R.string.cancel),
							alertListener);
					} else {
						showAlertDialog(
							getString(R.string.alert),
							getString(R.string.premission_required),
							getString(R.string.ok),
							null,
							alertListener);
					}
				}
			}
		} else if (requestCode == 10) {
			// Permission result for the image options dialog
			if (grantResults.length > 0
				&& (grantResults[0]
				== PackageManager.PERMISSION_GRANTED)) {

				boolean mPerm = ensurePermissions(requestCode);

				if (mPerm) {
					// Label of the selected image type
					String fileName = getImageTypeLabel(selectedPosition);

					// Open the image options dialog
					showImageDialog(selectedPosition, fileName);
				}
			} else {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
					if (ActivityCompat.shouldShowRequestPermissionRationale(
						this,
						Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						showAlertDialog(
							getString(R.string.info),
							getString(R.string.permission_message),
							getString(R.string.ok),
							getString(R.string.cancel),
							alertListener);
					} else {
						showAlertDialog(
							getString(R.string.alert),
							getString(R.string.premission_required),
							getString(R.string.ok),
							null,
							alertListener);
					}
				}
			}
		} else if (requestCode == 20) {
			// Permission result for saving
			if (grantResults.length > 0
				&& (grantResults[0]
				== PackageManager.PERMISSION_GRANTED)) {

				boolean mPerm = ensurePermissions(requestCode);

				if (mPerm) {
					validateInput();
					pickImageForActionType();
				}
			} else {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
					if (ActivityCompat.shouldShowRequestPermissionRationale(
						this,
						Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						showAlertDialog(
							getString(R.string.info),
							getString(R.string.permission_message),
							getString(R.string.ok),
							getString(R.string.cancel),
							alertListener);
					} else {
						showAlertDialog(
							getString(R.string.alert),
							getString(R.string.premission_required),
							getString(R.string.ok),
							null,
							alertListener);
					}
				}
			}
		}
		// super receives every request code, handled above or not.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	public final void showImageDialog(int position, String fileName) {
		// The dialog gets this activity as its listener, so the chosen source comes back through
		// onSourceChosen, onGalleryPick or onCameraRequested.
		ImageOptionsDialog.newInstance(
			this,
			position,
			fileName).show(getSupportFragmentManager(), ImageOptionsDialog.TAG);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// The view is looked up again by id. The cast assumes the edit text sits inside an inner
		// frame within a TextInputLayout, as in Material's layout. The clear-text icon shows only
		// while the field has focus.
		View view = findViewById(v.getId());

		if (view instanceof TextInputEditText) {
			TextInputLayout textInputLayout = (TextInputLayout) view.getParent().getParent();

			if (textInputLayout != null) {
				textInputLayout.setEndIconMode(
					hasFocus ? TextInputLayout.END_ICON_CLEAR_TEXT : TextInputLayout.END_ICON_NONE);

				textInputLayout.setEndIconActivated(hasFocus);
				int color = ContextCompat.getColor(this, R.color.colorPrimary);
				textInputLayout.setEndIconTintList(ColorStateList.valueOf(color));
			}
		}
	}

	@Override
	public void onSourceChosen(int sourceType, int position, String fileName) {
		// 1000 chooses the gallery; any other value opens the camera, with the position as request
		// code.
		if (sourceType == 1000) {
			pickImageFromGallery(position, fileName);
		} else {
			launchCamera(position);
		}
	}

	@Override
	public void onGalleryPick(int sourceType, String fileName, int position) {
		pickImageFromGallery(position, fileName);
	}

	@Override
	public void onCameraRequested(int sourceType, String fileName, int position) {
		launchCamera(position);
	}

	/**
	 * Any position outside 1 to 3 gets the folder label.
	 */
	public final String getImageTypeLabel(int position) {
		switch (position) {
			case 1:
				return getString(R.string.project_photo);
			case 2:
				return getString(R.string.project_drawing);
			case 3:
				return getString(R.string.logo);
			default:
				return getString(R.string.folder);
		}
	}
}
