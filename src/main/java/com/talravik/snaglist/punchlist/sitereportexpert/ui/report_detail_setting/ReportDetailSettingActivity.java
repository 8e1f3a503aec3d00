/*
 * Shows the report detail settings screen. setupView links the view model to this activity and
 * forces the cover page flag on. It then loads 43 stored settings (27 on/off flags and 16 label
 * texts) off the main thread and hands the result to CallbackHandler kind 13 on the UI thread.
 * Finally it makes the toolbar the action bar, with a title and an up arrow that
 * onOptionsItemSelected answers by finishing the activity.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.report_detail_setting;

import android.view.MenuItem;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.util.ArrayList;

import unnamed.ActivityReportDetailSettingBinding;
import unnamed.BaseDetailActivity;
import unnamed.BaseView;
import unnamed.CallbackHandler;
import unnamed.CellTextUtils;
import unnamed.RxFunctions;

public class ReportDetailSettingActivity extends BaseDetailActivity implements BaseView {

	public ReportDetailSettingViewModel viewModel;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow (android.R.id.home) closes the screen; every item, including this one, is
		// still passed to the base class.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDialogAction(int requestId, int type, String tag) {
	}

	@Override
	public BaseViewModel getViewModel() {
		return viewModel;
	}

	@Override
	public void setupView() {
		// The view model builds this flag as true, so this call and the repeat below notify
		// observers only if something turned it off before.
		viewModel.setCoverPageShow(true);
		viewModel.setView(this);
		viewModel.activity = this;
		viewModel.setCoverPageShow(true);
		// Keys for one batch read: the first 27 are on/off flags and the last 16 are label texts.
		final ArrayList<String> keys = new ArrayList<>();
		keys.add("isCoverPageShow");
		keys.add("isPageNumberShow");
		keys.add("isTimeStampShow");
		CellTextUtils.addAll(keys, "isShowIssueTitle", "isShowIssuePhoto", "isShowIssueAssignTo", "isShowIssueStatus");
		CellTextUtils.addAll(keys, "isShowIssuePriority", "isShowIssueTag", "isShowIssueDateRaised", "isShowIssueFixByDate");
		CellTextUtils.addAll(keys, "isShowIssueDescription", "isShowIssueComment", "isShowIssueReference", "isShowIssueLocation");
		CellTextUtils.addAll(keys, "isShowProjectTitle", "isShowProjectPhoto", "isShowProjectReference", "isShowProjectAddress");
		CellTextUtils.addAll(keys, "isShowProjectStartDate", "isShowProjectEndDate", "isShowProjectClientCompany", "isShowProjectClientName");
		CellTextUtils.addAll(keys, "isShowProjectAuditorCompany", "isShowProjectAuditorName", "isShowProjectTotalIssue", "isShowProjectTotalLocation");
		CellTextUtils.addAll(keys, "single", "plural", "pdfSpecifier", "preparedFor");
		CellTextUtils.addAll(keys, "assignTo", "dateRaised", "fixByDate", "tag");
		CellTextUtils.addAll(keys, "priority", "dateFormat", "project", "projects");
		CellTextUtils.addAll(keys, "jobRef", "prjStartDate", "prjEndDate", "location");
		// The read runs on the io scheduler and delivers on the UI scheduler, and the subscription
		// joins the view model's disposables. Errors go to a no-op consumer, so a failed read
		// leaves the constructor defaults in place.
		viewModel.disposables.a(viewModel.repository.getSettings(keys)
				.subscribeOn(viewModel.schedulers.io())
				.observeOn(viewModel.schedulers.ui())
				.subscribe(new CallbackHandler(viewModel, 13), RxFunctions.noOpConsumer, RxFunctions.noOpAction,
						RxFunctions.noOpSubscription));
		String text = this.getString(R.string.report_detail_setting);
		setSupportActionBar(((ActivityReportDetailSettingBinding) binding).toolbar);
		if (this.getSupportActionBar() != null) {
			getSupportActionBar().setTitle(text);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public int getViewModelId() {
		return 1;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_report_detail_setting;
	}
}
