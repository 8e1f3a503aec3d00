/*
 * Holds the state of the report detail settings screen as observable holders: 30 on/off flags, 18
 * text fields and a loading flag. The constructor sets the defaults (cover page on, every other
 * flag off, every text empty). The load started by the activity then fills the fields. Changes go
 * back one key at a time through saveSetting, which writes on the io scheduler and reports on the
 * UI scheduler.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.report_detail_setting;

import android.content.Context;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import unnamed.AppRepository;
import unnamed.BooleanLiveData;
import unnamed.ObservableValue;
import unnamed.RxFunctions;
import unnamed.SettingsStore;
import unnamed.SwitchTask;

public class ReportDetailSettingViewModel extends BaseViewModel<Object> {

	/**
	 * The cover page is the only flag that starts true, and the activity's setupView forces it on
	 * as well.
	 */
	public BooleanLiveData isCoverPageShow;
	public BooleanLiveData isPageNumberShow;
	public BooleanLiveData isTimeStampShow;
	public BooleanLiveData isShowIssueTitle;
	public BooleanLiveData isShowIssuePhoto;
	public BooleanLiveData isShowIssueAssignTo;
	public BooleanLiveData isShowIssueStatus;
	public BooleanLiveData isShowIssuePriority;
	public BooleanLiveData isShowIssueTag;
	public BooleanLiveData isShowIssueDateRaised;
	public BooleanLiveData isShowIssueFixByDate;
	public BooleanLiveData isShowIssueDescription;
	public BooleanLiveData isShowIssueComment;
	public BooleanLiveData isShowIssueReference;
	public BooleanLiveData isShowIssueLocation;
	public BooleanLiveData isShowProjectTitle;
	public BooleanLiveData isShowProjectPhoto;
	public BooleanLiveData isShowProjectReference;
	public BooleanLiveData isShowProjectAddress;
	public BooleanLiveData isShowProjectStartDate;
	public BooleanLiveData isShowProjectEndDate;
	public BooleanLiveData isShowProjectClientCompany;
	public BooleanLiveData isShowProjectClientName;
	public BooleanLiveData isShowProjectAuditorCompany;
	public BooleanLiveData isShowProjectAuditorName;
	public BooleanLiveData isShowProjectTotalIssue;
	public BooleanLiveData isShowProjectTotalLocation;
	/**
	 * Two spare flags start false; their keys are not among those the activity requests.
	 */
	public BooleanLiveData isShowSpare1;
	public BooleanLiveData isShowSpare2;
	public ObservableValue<String> singleText;
	public ObservableValue<String> pluralText;
	public ObservableValue<String> pdfSpecifierText;
	public ObservableValue<String> preparedForText;
	public ObservableValue<String> assignToText;
	public ObservableValue<String> dateRaisedText;
	public ObservableValue<String> fixByDateText;
	public ObservableValue<String> tagText;
	public ObservableValue<String> priorityText;
	public ObservableValue<String> dateFormatText;
	public ObservableValue<String> projectText;
	public ObservableValue<String> projectsText;
	public ObservableValue<String> jobRefText;
	/**
	 * Set by the activity in setupView and null until then.
	 */
	public Context activity;
	// Labels, the address flag and the loading flag that the stored settings fill in
	// (CallbackHandler, kind 13).
	public ObservableValue<String> locationText = new ObservableValue<>("");
	public ObservableValue<String> totalLocationText = new ObservableValue<>("");
	public ObservableValue<String> totalIssueText = new ObservableValue<>("");
	public ObservableValue<String> projectStartDateText = new ObservableValue<>("");
	public ObservableValue<String> projectEndDateText = new ObservableValue<>("");
	public BooleanLiveData isAddressShow = new BooleanLiveData(false);
	public ObservableValue<Boolean> loading = new ObservableValue<>(false);

	/**
	 * Sets the loading flag through ObservableValue.set, unlike setCoverPageShow, which writes the
	 * value and notifies by hand.
	 */
	public void setLoading(boolean value) {
		loading.set(value);
	}

	public ReportDetailSettingViewModel(AppRepository repository, SettingsStore settingsStore) {
		super(repository, settingsStore);

		isCoverPageShow = new BooleanLiveData(true);
		isPageNumberShow = new BooleanLiveData(false);
		isTimeStampShow = new BooleanLiveData(false);
		isShowIssueTitle = new BooleanLiveData(false);
		isShowIssuePhoto = new BooleanLiveData(false);
		isShowIssueAssignTo = new BooleanLiveData(false);
		isShowIssueStatus = new BooleanLiveData(false);
		isShowIssuePriority = new BooleanLiveData(false);
		isShowIssueTag = new BooleanLiveData(false);
		isShowIssueDateRaised = new BooleanLiveData(false);
		isShowIssueFixByDate = new BooleanLiveData(false);
		isShowIssueDescription = new BooleanLiveData(false);
		isShowIssueComment = new BooleanLiveData(false);
		isShowIssueReference = new BooleanLiveData(false);
		isShowIssueLocation = new BooleanLiveData(false);
		isShowProjectTitle = new BooleanLiveData(false);
		isShowProjectPhoto = new BooleanLiveData(false);
		isShowProjectReference = new BooleanLiveData(false);
		isShowProjectAddress = new BooleanLiveData(false);
		isShowProjectStartDate = new BooleanLiveData(false);
		isShowProjectEndDate = new BooleanLiveData(false);
		isShowProjectClientCompany = new BooleanLiveData(false);
		isShowProjectClientName = new BooleanLiveData(false);
		isShowProjectAuditorCompany = new BooleanLiveData(false);
		isShowProjectAuditorName = new BooleanLiveData(false);
		isShowProjectTotalIssue = new BooleanLiveData(false);
		isShowProjectTotalLocation = new BooleanLiveData(false);
		isShowSpare1 = new BooleanLiveData(false);
		isShowSpare2 = new BooleanLiveData(false);
		singleText = new ObservableValue<>("");
		pluralText = new ObservableValue<>("");
		pdfSpecifierText = new ObservableValue<>("");
		preparedForText = new ObservableValue<>("");
		assignToText = new ObservableValue<>("");
		dateRaisedText = new ObservableValue<>("");
		fixByDateText = new ObservableValue<>("");
		tagText = new ObservableValue<>("");
		priorityText = new ObservableValue<>("");
		dateFormatText = new ObservableValue<>("");
		projectText = new ObservableValue<>("");
		projectsText = new ObservableValue<>("");
		jobRefText = new ObservableValue<>("");
	}

	/**
	 * Example: with the flag already true, setCoverPageShow(true) changes nothing and notifies no
	 * one, while setCoverPageShow(false) stores false and notifies once.
	 */
	public void setCoverPageShow(boolean flag) {
		BooleanLiveData coverPageShow = this.isCoverPageShow;
		// notify observers only when the value actually changes
		if (flag != coverPageShow.value) {
			coverPageShow.value = flag;
			coverPageShow.notifyChange();
		}
	}

	/**
	 * Stores one setting as a string key/value pair. The write runs on the io scheduler and its
	 * result reaches SwitchTask.saveSettingResult on the UI scheduler. Errors go to a no-op
	 * consumer, so a failed write is dropped, and the subscription is kept in disposables with the
	 * view model's other subscriptions.
	 */
	public final void saveSetting(String key, String value) {
		disposables.a(repository.saveSetting(key, value)
				.subscribeOn(schedulers.io())
				.observeOn(schedulers.ui())
				.subscribe(SwitchTask.saveSettingResult, RxFunctions.noOpConsumer, RxFunctions.noOpAction,
						RxFunctions.noOpSubscription));
	}
}
