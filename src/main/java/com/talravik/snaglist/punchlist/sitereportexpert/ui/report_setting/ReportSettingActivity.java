/*
 * Runs the report settings screen. setupView attaches an observer to the theme color stream, seeds
 * it from the repository, loads 12 stored settings off the main thread and sets up the toolbar.
 * Choices made here feed back through the view model: the color wheel stores a new hex and
 * republishes it, and a picked logo image is saved as companyLogoPath and pushed to the observable
 * path. openReportDetailSetting starts the detail settings screen. setupView must run before
 * onRequestPermissionsResult uses permissionCallback, because that callback is created there.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.report_setting;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import unnamed.AlertController;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.skydoves.colorpickerview.ColorPickerView;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_detail_setting.ReportDetailSettingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityReportSettingBinding;
import unnamed.BaseMvvmActivity;
import unnamed.BaseSettingActivity;
import unnamed.BaseView;
import unnamed.CallbackDispatcher;
import unnamed.CallbackHandler;
import unnamed.CellTextUtils;
import unnamed.ColorCompat;
import unnamed.ColorHexObserver;
import unnamed.ColorPickerDialogBuilder;
import unnamed.ColorPickerOkListener;
import unnamed.CursorUtil;
import unnamed.FileUtils;
import unnamed.ImagePicker;
import unnamed.Item;
import unnamed.LabelFormatter;
import unnamed.ObservableValue;
import unnamed.PermissionDialogCallback;
import unnamed.PickedImage;
import unnamed.ReportSettingView;
import unnamed.RxFunctions;
import unnamed.StartActivityForResultContract;
import unnamed.ToggleListener;
import unnamed.ActivityCompat;

public class ReportSettingActivity extends BaseSettingActivity implements ReportSettingView, BaseView {

	public static final int DEFAULT_CODE;

	static {
		DEFAULT_CODE = 0;
	}

	public ReportSettingViewModel viewModel;

	public String pickedImagePath;

	public BaseMvvmActivity.DialogCallback permissionCallback;

	/**
	 * The result contract is registered in the constructor because such registration has to happen
	 * before the activity starts; results go to CallbackHandler kind 14.
	 */
	public ReportSettingActivity() {
		registerForActivityResult(new StartActivityForResultContract(), new CallbackHandler(this, 14));
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Only text input fields react. The surrounding TextInputLayout is taken to be the field's
		// grandparent, and the cast fails if the layout is nested differently.
		if (findViewById(v.getId()) instanceof TextInputEditText) {
			TextInputLayout textInputLayout = (TextInputLayout) findViewById(v.getId()).getParent().getParent();
			if (textInputLayout != null) {
				// While focused, the field shows a clear-text icon tinted with the primary color;
				// when focus is lost, the icon is removed.
				textInputLayout.setEndIconMode(hasFocus ? TextInputLayout.END_ICON_CLEAR_TEXT :
						TextInputLayout.END_ICON_NONE);
				textInputLayout.setEndIconActivated(hasFocus);
				textInputLayout.setEndIconTintList(ColorStateList.valueOf(ColorCompat.d.a(ReportSettingActivity.this,
						R.color.colorPrimary)));
			}
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDialogAction(int requestId, int type, String tag) {
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		String[] PERMISSIONS = {
				Manifest.permission.WRITE_EXTERNAL_STORAGE};
		// Only request code 10 is handled here, and every code still reaches the base class at the
		// end.
		if (requestCode == 10) {
			// On a grant, the storage permission is checked again and requested again if still
			// missing. Once it is held, the camera permission is requested if absent, using the
			// same code, so its answer comes back through this method.
			if (grantResults.length > 0 &&
					grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				boolean storageGranted = this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
						PackageManager.PERMISSION_GRANTED;
				if (!storageGranted) {
					requestPermissions(PERMISSIONS, requestCode);
				} else {
					boolean cameraGranted = this.checkSelfPermission(Manifest.permission.CAMERA) ==
							PackageManager.PERMISSION_GRANTED;
					if (!cameraGranted) {
						requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
					}
				}
			} else {
				// On refusal, the dialog depends on ActivityCompat.c for the storage permission:
				// one path shows an info dialog with OK and Cancel, the other an alert with only
				// OK. Both paths use permissionCallback.
				if (ActivityCompat.c(this,
						Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
					showDialog(this.getString(R.string.info),
							this.getString(R.string.permission_message),
							this.getString(R.string.ok),
							this.getString(R.string.cancel),
							permissionCallback);
				} else {
					showDialog(this.getString(R.string.alert), this.getString(R.string.premission_required),
							this.getString(R.string.ok),
							null, permissionCallback);
				}
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		List<PickedImage> images;
		if (resultCode == Activity.RESULT_OK && data != null) {
			images = ImagePicker.getImages(data);
			if (images != null && !images.isEmpty()) {
				// Only the first picked image is used, and only for request code 1. Its path is
				// stored as companyLogoPath and then pushed to the observable so observers are
				// notified.
				PickedImage currentImage = images.get(0);
				if (requestCode == 1 &&
						currentImage != null) {
					String imagePath = currentImage.path;
					viewModel.saveSetting("companyLogoPath", imagePath);
					ObservableValue<String> logoPath = viewModel.companyLogoPath;
					if (imagePath != logoPath.value) {
						logoPath.value = imagePath;
						logoPath.notifyChange();
					}
				}
			}
			// A pending pickedImagePath is copied into the app's pictures directory under a new
			// name: the current time in milliseconds plus the source's extension, so a source
			// ending in .png becomes <millis>.png. The copy's path is then stored; a failed copy
			// is logged and nothing is saved.
			if (!TextUtils.isEmpty(pickedImagePath)) {
				String path = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator +
						System.currentTimeMillis() + "." + FileUtils.getFileExtension(pickedImagePath);
				try {
					FileUtils.copyFile(pickedImagePath, path);
					viewModel.saveSetting("companyLogoPath", path);
					ObservableValue<String> logoPath = viewModel.companyLogoPath;
					if (path != logoPath.value) {
						logoPath.value = path;
						logoPath.notifyChange();
					}
				} catch (Exception ex) {
					Log.e("ReportSettingActivity", "Could not copy company logo", ex);
				}
				// Cleared after every attempt, whether it succeeded or failed, so the same file is
				// not copied again on the next result.
				pickedImagePath = "";
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public BaseViewModel getViewModel() {
		return viewModel;
	}

	@Override
	public void setupView() {
		// The observer is attached before the stored hex is pushed, so it is in place when that
		// first value is emitted.
		viewModel.colorHex.observe(this, new ColorHexObserver(this));

		viewModel.setView(this);
		String colorHexString = viewModel.repository.getColorHex();
		viewModel.colorHex.onNext(colorHexString);
		// Twelve keys are requested in one batch. The result goes to CallbackDispatcher kind 14 on
		// the UI scheduler, and read errors go to a no-op consumer.
		ArrayList<String> keys = new ArrayList<>();
		keys.add("isPhotoSaveOnGallery");
		keys.add("companyName");
		keys.add("companyLogoPath");
		CellTextUtils.addAll(keys, "isCoverPageShow", "isAddressShow", "isPageNumberShow", "isTimeStampShow");
		CellTextUtils.addAll(keys, "footerText", "imageQuality", "isDateRaisedShow", "isFixDateShow");
		keys.add("noOfDays");
		viewModel.disposables.a(viewModel.repository.getSettings(keys)
				.subscribeOn(viewModel.schedulers.io())
				.observeOn(viewModel.schedulers.ui())
				.subscribe(new CallbackDispatcher(viewModel, 14), RxFunctions.noOpConsumer, RxFunctions.noOpAction,
						RxFunctions.noOpSubscription));
		String text = this.getString(R.string.reports);
		setSupportActionBar(((ActivityReportSettingBinding) binding).toolbar);
		if (this.getSupportActionBar() != null) {
			getSupportActionBar().setTitle(text);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		permissionCallback = new PermissionDialogCallback(this);
	}

	@Override
	public void createColorWheel() {
		ColorPickerDialogBuilder colorPickerDialog = new ColorPickerDialogBuilder(this);
		colorPickerDialog.alertParams.d = "Select Color";
		ColorPickerView colorPickerView = colorPickerDialog.colorPickerView;
		if (colorPickerView != null) {
			colorPickerView.setPreferenceName("MyColorPickerDialog");
		}
		String confirmText = getString(R.string.confirm);
		// On confirm, an empty hex code falls back to #5F8EF4; otherwise # is prefixed, so FF0000
		// becomes #FF0000. The value is saved in the repository and read back, so colorHex emits
		// what the repository holds.
		ColorPickerOkListener okListener = new ColorPickerOkListener(colorPickerDialog, new ToggleListener() {
			@Override
			public void onItemToggled(Item item, boolean isChecked) {
				String hexValue = TextUtils.isEmpty(item.hexCode) ? "#5F8EF4" : LabelFormatter.concat("#",
						item.hexCode);
				ReportSettingViewModel model = viewModel;
				model.repository.setColorHex(hexValue);
				String savedHex = model.repository.getColorHex();
				model.colorHex.onNext(savedHex);
			}
		});
		AlertController.b positiveParams = colorPickerDialog.alertParams;
		positiveParams.g = confirmText;
		positiveParams.h = okListener;

		String cancelText = getString(R.string.cancel);
		DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		};
		AlertController.b negativeParams = colorPickerDialog.alertParams;
		negativeParams.i = cancelText;
		negativeParams.j = cancelListener;

		// The alpha and brightness sliders are left off, and 12 dp is converted to pixels for the
		// dialog padding.
		colorPickerDialog.attachAlphaSlider = false;
		colorPickerDialog.attachBrightnessSlider = false;
		int dpValue = 12;
		int pixelValue = CursorUtil.dpToPx(negativeParams.a,
				dpValue);
		colorPickerDialog.padding = pixelValue;
		colorPickerDialog.show();
	}

	@Override
	public void openReportDetailSetting() {
		Intent appIntent = new Intent(ReportSettingActivity.this,
				ReportDetailSettingActivity.class);
		startActivity(appIntent);
	}

	@Override
	public int getViewModelId() {
		return 1;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_report_setting;
	}
}
