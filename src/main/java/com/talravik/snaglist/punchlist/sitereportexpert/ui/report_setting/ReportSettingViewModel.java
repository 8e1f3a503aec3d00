/*
 * Holds the report settings screen state as observable fields with defaults, plus a color hex
 * stream that the activity seeds and observes and a focus listener. saveSetting writes one
 * key/value pair on the io scheduler and hands the result to MultiCallback.CASE_14 on the UI
 * scheduler.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.report_setting;

import android.view.View;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.AppRepository;
import unnamed.BooleanLiveData;
import unnamed.FocusChangeHandler;
import unnamed.MultiCallback;
import unnamed.ObservableInt;
import unnamed.ObservableValue;
import unnamed.ReportSettingView;
import unnamed.RxFunctions;
import unnamed.SettingsStore;
import unnamed.ValueSubject;

public class ReportSettingViewModel extends BaseViewModel<ReportSettingView> {

	/**
	 * Every flag here starts false, unlike the detail screen's model, where the cover page flag
	 * starts true.
	 */
	public BooleanLiveData isPhotoSaveOnGallery;
	public BooleanLiveData isCoverPageShow;
	public BooleanLiveData isAddressShow;
	public BooleanLiveData isPageNumberShow;
	public BooleanLiveData isTimeStampShow;
	public ObservableValue<String> companyName;
	public ObservableValue<String> companyLogoPath;
	public ObservableValue<String> footerText;
	public BooleanLiveData isDateRaisedShow;
	public BooleanLiveData isFixDateShow;
	public ObservableInt imageQuality;
	public ObservableValue<String> noOfDays;
	/**
	 * Starts with no value; the activity pushes the repository's stored hex into it in setupView
	 * and after each color pick.
	 */
	public ValueSubject<String> colorHex;
	public View.OnFocusChangeListener focusListener;

	public ReportSettingViewModel(AppRepository repository, SettingsStore settingsStore) {
		super(repository, settingsStore);

		isPhotoSaveOnGallery = new BooleanLiveData(false);
		isCoverPageShow = new BooleanLiveData(false);
		isAddressShow = new BooleanLiveData(false);
		isPageNumberShow = new BooleanLiveData(false);
		isTimeStampShow = new BooleanLiveData(false);
		companyName = new ObservableValue<>("");
		companyLogoPath = new ObservableValue<>("");
		footerText = new ObservableValue<>("");
		isDateRaisedShow = new BooleanLiveData(false);
		isFixDateShow = new BooleanLiveData(false);
		imageQuality = new ObservableInt(100);
		// Defaults used until stored settings load: imageQuality is 100, every flag is false and every
		// text is empty.
		noOfDays = new ObservableValue<>("");
		colorHex = new ValueSubject<>();

		focusListener = new FocusChangeHandler(this, 2);
	}

	/**
	 * Errors go to a no-op consumer, so a failed write is not reported; the subscription joins
	 * disposables.
	 */
	public final void saveSetting(String key, String value) {
		disposables.a(repository.saveSetting(key, value)
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(MultiCallback.CASE_14, RxFunctions.noOpConsumer, RxFunctions.noOpAction,
						RxFunctions.noOpSubscription));
	}
}
