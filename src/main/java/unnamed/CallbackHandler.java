/*
 * Serves as one callback object behind several interfaces: settings lists fill view-model fields,
 * permission results open photo pickers or explain denials, an update check result starts an
 * update or shows a notice, crash reporting is assembled from a dependency container, and popup
 * menu clicks copy, delete, edit or share list rows. The final field kind picks which branch runs
 * inside onValueChanged, onPermissionResult, create and onMenuItemClick, while apply, onSuccess
 * and forwardResult ignore it. Every branch casts the final target to the one type it serves, so a
 * caller must pair each kind with a target of that type. The crash-reporting path creates another
 * handler of kind 3 around an AnalyticsProxy, whose forwardResult later passes events to that
 * proxy's eventLogger.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.date_setting.DateSettingViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.general_setting.GeneralSettingViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.importZipData.DisplayZipViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.reports.ReportViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.location.LocationViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_detail_setting.ReportDetailSettingViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_setting.ReportSettingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Shared callback implementation; {@code kind} selects which behaviour a given instance performs.
 */
public final class CallbackHandler implements ComponentCreator,EventForwarder,PermissionResultCallback,SuccessListener,ValueObserver,Mapper,PopupMenu.OnMenuItemClickListener{

    /**
     * Branch selector for the four switch-based methods. Each of those switches has a default
     * branch, so any kind not named in a case, including values meant for another method, runs
     * that method's default path.
     */
    public final int kind;

    /**
     * The object every branch casts and acts on. A cast to the wrong type throws
     * ClassCastException when the callback fires, not when the handler is built.
     */
    public final Object target;

    /**
     * No checks are made here; kind and target are only validated indirectly, by the casts in
     * whichever callback runs.
     */
    public CallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Takes a list of stored key/value setting entries, or a Boolean for kind 8, and copies it
     * into the target view model. Kind 6 is date settings, 7 general settings, 8 the zip display
     * loading state, and every other kind the report detail settings.
     */
    @SuppressWarnings({"unchecked", "SwitchIntDef", "rawtypes"})
    @Override
    public void onValueChanged(Object o) {
        switch (kind) {
            default: {
                // Report detail settings: labels and show/hide flags are rebuilt from the stored
                // entries, and the screen's loading state is cleared when done.
                ReportDetailSettingViewModel instance = (ReportDetailSettingViewModel) target;
                List<SettingEntry> list = (List<SettingEntry>) o;
                // A null target passes the cast but fails here with NullPointerException, before
                // any field is touched.
                Objects.requireNonNull(instance);
                // The report prints a field whose setting is not stored (getReportSettings), so its
                // switch shows on; a stored value below replaces that. Set here, after the read, the
                // switches' first save can no longer overwrite a stored "false".
                for (BooleanLiveData flag : new BooleanLiveData[]{instance.isShowIssueTitle, instance.isShowIssuePhoto,
                        instance.isShowIssueAssignTo, instance.isShowIssueStatus, instance.isShowIssuePriority,
                        instance.isShowIssueTag, instance.isShowIssueDateRaised, instance.isShowIssueFixByDate,
                        instance.isShowIssueDescription, instance.isShowIssueComment, instance.isShowIssueReference,
                        instance.isShowIssueLocation, instance.isShowProjectTitle, instance.isShowProjectPhoto,
                        instance.isShowProjectReference, instance.isShowProjectAddress, instance.isShowProjectStartDate,
                        instance.isShowProjectEndDate, instance.isShowProjectClientCompany, instance.isShowProjectClientName,
                        instance.isShowProjectAuditorCompany, instance.isShowProjectAuditorName,
                        instance.isShowProjectTotalIssue, instance.isShowProjectTotalLocation}) {
                    // The reset covers 24 flags, 12 for issues and 12 for the project.
                    // isTimeStampShow, isCoverPageShow, isPageNumberShow and isAddressShow are
                    // left out, so they keep their previous values unless an entry below sets
                    // them.
                    flag.set(true);
                }
                // With a null list only the reset above runs and loading is still cleared below.
                // An empty list behaves the same way.
                if (list != null) {
                    for (SettingEntry item : list) {
                        // Keys must be non-null, because a switch on a null String throws
                        // NullPointerException. Keys that match no case are skipped. If a key
                        // appears twice, both entries are applied in list order, so the later one
                        // is applied last.
                        switch (item.getKey()) {
                            // Location renames two labels at once. With no custom word (null or
                            // empty value) the default strings stay. Otherwise each template has
                            // every "$$" replaced by the value lowercased with the default locale,
                            // so a value "Room" inserts "room".
                            case "location": {
                                String value = item.getValue();
                                // Defaults are read first so the null or empty case needs no else
                                // branch.
                                String issueLocation = instance.activity.getString(R.string.show_report_issue_location);
                                String projectTotalLocation = instance.activity.getString(R.string.show_project_total_location);
                                if (value != null && !value.isEmpty()) {
                                    // The issue label uses the plain title template, while the
                                    // project total label below uses the total template.
                                    issueLocation = instance.activity.getString(R.string.show_dummy_title).replace("$$", value.toLowerCase());
                                    projectTotalLocation = instance.activity.getString(R.string.show_total_dummy_title).replace("$$", value.toLowerCase());
                                }
                                instance.locationText.i(issueLocation);
                                instance.totalLocationText.i(projectTotalLocation);
                                break;
                            }
                            // Same pattern as location, but only one label. The tag, assign-to,
                            // fix-by-date, priority and date-raised cases that follow differ only
                            // in the default string and the target field.
                            case "tag": {
                                String value = item.getValue();
                                String tag = instance.activity.getString(R.string.show_report_issue_tag);
                                if (value != null && !value.isEmpty()) {
                                    tag = instance.activity.getString(R.string.show_dummy_title).replace("$$", value.toLowerCase());
                                }
                                instance.tagText.i(tag);
                                break;
                            }
                            case "assignTo": {
                                String value = item.getValue();
                                String assignTo = instance.activity.getString(R.string.show_report_issue_assign_to);
                                if (value != null && !value.isEmpty()) {
                                    assignTo = instance.activity.getString(R.string.show_dummy_title).replace("$$", value.toLowerCase());
                                }
                                instance.assignToText.i(assignTo);
                                break;
                            }
                            case "fixByDate": {
                                String value = item.getValue();
                                String fixByDate = instance.activity.getString(R.string.show_report_issue_fix_by_date);
                                if (value != null && !value.isEmpty()) {
                                    fixByDate = instance.activity.getString(R.string.show_dummy_title).replace("$$", value.toLowerCase());
                                }
                                instance.fixByDateText.i(fixByDate);
                                break;
                            }
                            case "priority": {
                                String value = item.getValue();
                                String priority = instance.activity.getString(R.string.show_report_issue_priority);
                                if (value != null && !value.isEmpty()) {
                                    priority = instance.activity.getString(R.string.show_dummy_title).replace("$$", value.toLowerCase());
                                }
                                instance.priorityText.i(priority);
                                break;
                            }
                            case "dateRaised": {
                                String value = item.getValue();
                                String dateRaised = instance.activity.getString(R.string.show_report_issue_date_raised);
                                if (value != null && !value.isEmpty()) {
                                    dateRaised = instance.activity.getString(R.string.show_dummy_title).replace("$$", value.toLowerCase());
                                }
                                instance.dateRaisedText.i(dateRaised);
                                break;
                            }
                            // Both project labels are driven by one value. The photo and title
                            // templates differ from the issue templates but use the same "$$"
                            // substitution.
                            case "project": {
                                String value = item.getValue();
                                String projectTitle = instance.activity.getString(R.string.show_project_title);
                                String projectPhoto = instance.activity.getString(R.string.show_project_photo);
                                if (value != null && !value.isEmpty()) {
                                    projectPhoto = instance.activity.getString(R.string.show_dummy_project_photo).replace("$$", value.toLowerCase());
                                    projectTitle = instance.activity.getString(R.string.show_dummy_project_title).replace("$$", value.toLowerCase());
                                }
                                // Photo text goes to projectsText and title text to projectText;
                                // the two field names differ only by the trailing s.
                                instance.projectsText.i(projectPhoto);
                                instance.projectText.i(projectTitle);
                                break;
                            }
                            // The key "single" feeds the total-issue label, using the total
                            // template as the location total does.
                            case "single": {
                                String value = item.getValue();
                                String total_issue = instance.activity.getString(R.string.show_project_total_issue);
                                if (value != null && !value.isEmpty()) {
                                    total_issue = instance.activity.getString(R.string.show_total_dummy_title).replace("$$", value.toLowerCase());
                                }
                                instance.totalIssueText.i(total_issue);
                                break;
                            }
                            // Job reference, project end date and project start date follow the
                            // single-label pattern with the plain title template.
                            case "jobRef": {
                                String value = item.getValue();
                                String job_reference = instance.activity.getString(R.string.show_project_job_reference);
                                if (value != null && !value.isEmpty()) {
                                    job_reference = instance.activity.getString(R.string.show_dummy_title).replace("$$", value.toLowerCase());
                                }
                                instance.jobRefText.i(job_reference);
                                break;
                            }
                            case "prjEndDate": {
                                String value = item.getValue();
                                String project_end_date = instance.activity.getString(R.string.show_project_end_date);
                                if (value != null && !value.isEmpty()) {
                                    project_end_date = instance.activity.getString(R.string.show_dummy_title).replace("$$", value.toLowerCase());
                                }
                                instance.projectEndDateText.i(project_end_date);
                                break;
                            }
                            case "prjStartDate": {
                                String value = item.getValue();
                                String project_start_date = instance.activity.getString(R.string.show_project_start_date);
                                if (value != null && !value.isEmpty()) {
                                    project_start_date = instance.activity.getString(R.string.show_dummy_title).replace("$$", value.toLowerCase());
                                }
                                instance.projectStartDateText.i(project_start_date);
                                break;
                            }
                            // From here each key equals the name of the flag it sets. The entry
                            // and that flag are handed to SettingBinder.bindSetting, so a stored
                            // value replaces the true written by the reset above.
                            case "isShowProjectTotalLocation": {
                                SettingBinder.bindSetting(item, instance.isShowProjectTotalLocation);
                                break;
                            }
                            case "isShowProjectAddress": {
                                SettingBinder.bindSetting(item, instance.isShowProjectAddress);
                                break;
                            }
                            case "isShowProjectClientCompany": {
                                SettingBinder.bindSetting(item, instance.isShowProjectClientCompany);
                                break;
                            }
                            case "isShowProjectEndDate": {
                                SettingBinder.bindSetting(item, instance.isShowProjectEndDate);
                                break;
                            }
                            case "isShowProjectAuditorName": {
                                SettingBinder.bindSetting(item, instance.isShowProjectAuditorName);
                                break;
                            }
                            case "isShowProjectClientName": {
                                SettingBinder.bindSetting(item, instance.isShowProjectClientName);
                                break;
                            }
                            case "isShowProjectAuditorCompany": {
                                SettingBinder.bindSetting(item, instance.isShowProjectAuditorCompany);
                                break;
                            }
                            case "isShowProjectStartDate": {
                                SettingBinder.bindSetting(item, instance.isShowProjectStartDate);
                                break;
                            }
                            case "isShowProjectReference": {
                                SettingBinder.bindSetting(item, instance.isShowProjectReference);
                                break;
                            }
                            case "isShowProjectTotalIssue": {
                                SettingBinder.bindSetting(item, instance.isShowProjectTotalIssue);
                                break;
                            }
                            case "isShowProjectPhoto": {
                                SettingBinder.bindSetting(item, instance.isShowProjectPhoto);
                                break;
                            }
                            case "isShowProjectTitle": {
                                SettingBinder.bindSetting(item, instance.isShowProjectTitle);
                                break;
                            }
                            case "isShowIssueLocation": {
                                SettingBinder.bindSetting(item, instance.isShowIssueLocation);
                                break;
                            }
                            case "isShowIssueDescription": {
                                SettingBinder.bindSetting(item, instance.isShowIssueDescription);
                                break;
                            }
                            case "isShowIssueFixByDate": {
                                SettingBinder.bindSetting(item, instance.isShowIssueFixByDate);
                                break;
                            }
                            case "isShowIssuePriority": {
                                SettingBinder.bindSetting(item, instance.isShowIssuePriority);
                                break;
                            }
                            case "isShowIssueTitle": {
                                SettingBinder.bindSetting(item, instance.isShowIssueTitle);
                                break;
                            }
                            case "isShowIssuePhoto": {
                                SettingBinder.bindSetting(item, instance.isShowIssuePhoto);
                                break;
                            }
                            case "isShowIssueStatus": {
                                SettingBinder.bindSetting(item, instance.isShowIssueStatus);
                                break;
                            }
                            case "isShowIssueComment": {
                                SettingBinder.bindSetting(item, instance.isShowIssueComment);
                                break;
                            }
                            case "isShowIssueTag": {
                                SettingBinder.bindSetting(item, instance.isShowIssueTag);
                                break;
                            }
                            case "isShowIssueDateRaised": {
                                SettingBinder.bindSetting(item, instance.isShowIssueDateRaised);
                                break;
                            }
                            case "isShowIssueAssignTo": {
                                SettingBinder.bindSetting(item, instance.isShowIssueAssignTo);
                                break;
                            }
                            case "isShowIssueReference": {
                                SettingBinder.bindSetting(item, instance.isShowIssueReference);
                                break;
                            }
                            // These four report-wide flags have stored entries but were not in the
                            // reset list, so they change only when an entry is present.
                            case "isTimeStampShow": {
                                SettingBinder.bindSetting(item, instance.isTimeStampShow);
                                break;
                            }
                            case "isCoverPageShow": {
                                SettingBinder.bindSetting(item, instance.isCoverPageShow);
                                break;
                            }
                            case "isPageNumberShow": {
                                SettingBinder.bindSetting(item, instance.isPageNumberShow);
                                break;
                            }
                            case "isAddressShow": {
                                SettingBinder.bindSetting(item, instance.isAddressShow);
                                break;
                            }
                        }
                    }
                }
                // Runs after every entry has been applied, and also when the list is null, so the
                // loading state clears once the screen's values are final.
                instance.setLoading(false);
                break;
            }
            // Date settings: two flags go through SettingBinder, and noOfDays receives the stored
            // string as is, with no empty check or parsing here. Other keys fall to the inner
            // default and are ignored.
            case 6: {
                DateSettingViewModel instance = (DateSettingViewModel) target;
                List<SettingEntry> list = (List<SettingEntry>) o;

                // Unlike the report branch there is no reset to defaults and no loading flag, so
                // fields without an entry keep their current values.
                Objects.requireNonNull(instance);
                if (list != null) {
                    for (SettingEntry item : list) {
                        switch (item.getKey()) {
                            case "isFixDateShow":
                                SettingBinder.bindSetting(item, instance.isFixDateShow);
                                break;
                            case "isDateRaisedShow":
                                SettingBinder.bindSetting(item, instance.isDateRaisedShow);
                                break;
                            case "noOfDays":
                                instance.noOfDays.i(item.getValue());
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            }
            // Here o is a Boolean loading state, not a list. Only true, with a view attached,
            // calls showLoading; false does nothing in this branch.
            case 8: {
                DisplayZipViewModel instance = (DisplayZipViewModel) target;
                Boolean loading = (Boolean) o;
                Objects.requireNonNull(instance);
                if (loading && instance.getView() != null) {
                    ((DisplayZipNavigator) instance.getView()).showLoading();
                }
                break;
            }
            // General settings: only isPhotoSaveOnGallery is read from the list, and every other
            // key is skipped.
            case 7: {
                GeneralSettingViewModel instance = (GeneralSettingViewModel) target;
                List<SettingEntry> list = (List<SettingEntry>) o;
                Objects.requireNonNull(instance);
                if (list != null) {
                    for (SettingEntry item : list) {
                        switch (item.getKey()) {
                            case "isPhotoSaveOnGallery":
                                SettingBinder.bindSetting(item, instance.isPhotoSaveOnGallery);
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Used as a mapping step regardless of kind: the raw list goes to the target ReportViewModel's
     * repository.mapReports, and its return value is passed on unchanged.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object apply(Object o) {
        ReportViewModel instance = (ReportViewModel) target;
        List list = (List) o;
        return instance.repository.mapReports(list);
    }

    /**
     * Handles an update check result for MainActivity regardless of kind, taking one of three
     * paths: start an update flow, show the update snackbar, or only log.
     */
    @Override
    public void onSuccess(Object o) {
        MainActivity instance = (MainActivity) target;
        UpdateInfo result = (UpdateInfo) o;
        Objects.requireNonNull(instance);
        // The availability test is checked first, so a result that also has installStatus 11
        // starts the flow instead of showing the snackbar. The intent lookup uses
        // UpdateOptions.forType(1), the same type 1 passed to startUpdateFlow.
        if (result.availability == 2 && result.getUpdateIntent(UpdateOptions.forType(1)) != null) {
            try {
                // If the update intent cannot be sent, the exception is printed and the method
                // returns with no other fallback.
                instance.appUpdateManager.startUpdateFlow(result, 1, instance, 11);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (result.installStatus == 11) {
            // Reached only when the first test fails and installStatus is 11.
            instance.showUpdateSnackbar();
        } else {
            Logger.log("MainActivity", "checkForAppUpdateAvailability: something else");
        }
    }

    /**
     * Used by the kind 3 handler built in create around an AnalyticsProxy. Each key and bundle
     * goes unchanged to that proxy's eventLogger.
     */
    @Override
    public void forwardResult(String key, Bundle args) {
        ((AnalyticsProxy) target).eventLogger.forwardResult(key, args);
    }

    /**
     * Receives a map from permission name to granted flag for three activities: kind 5 is
     * AddSnagActivity, kind 4 AddProjectActivity, and every other kind ReportSettingActivity. All
     * three share the same grant test and dialog choice.
     */
    @SuppressWarnings({"unchecked", "SwitchIntDef"})
    @Override
    public void onPermissionResult(Object o) {
        switch (this.kind) {
            default: {
                ReportSettingActivity instance = (ReportSettingActivity) target;
                Map<String, Boolean> result = (Map<String, Boolean>) o;

                Objects.requireNonNull(instance);
                // The flags are ANDed together. An empty map leaves true and opens the picker,
                // while {A: true, B: false} gives false.
                boolean allPermissionClear = true;
                for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                    allPermissionClear &= result.get(entry.getKey());
                }
                // Only when every requested permission was granted is the photo picker dialog
                // shown, with 10 and the add-photo label, on the activity's fragment manager.
                if (allPermissionClear) {
                    PhotoPickerDialog.newInstance(instance, 10, instance.getString(R.string.add_photo)).show(instance.getSupportFragmentManager(), PhotoPickerDialog.TAG);
                } else {
                    // The rationale check asks only about READ_MEDIA_IMAGES, whatever keys the map
                    // held. When a rationale is due, an info dialog with OK and Cancel is shown;
                    // otherwise an alert with only OK, since the negative label is null. Both use
                    // the activity's permissionCallback.
                    if (PermissionHelper.shouldShowRationale(instance, Manifest.permission.READ_MEDIA_IMAGES)) {
                        instance.showAlertDialog(instance.getString(R.string.info), instance.getString(R.string.permission_message), instance.getString(R.string.ok), instance.getString(R.string.cancel), instance.permissionCallback);
                    } else {
                        instance.showAlertDialog(instance.getString(R.string.alert), instance.getString(R.string.premission_required), instance.getString(R.string.ok), null, instance.permissionCallback);
                    }
                }
                break;
            }
            case 5: {
                AddSnagActivity instance = (AddSnagActivity) target;
                Map<String, Boolean> result = (Map<String, Boolean>) o;

                Objects.requireNonNull(instance);
                boolean allPermissionClear = true;
                for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                    allPermissionClear &= result.get(entry.getKey());
                }
                if (allPermissionClear) {
                    // The add-snag screen opens its own picker with 1 and the add-photo label
                    // instead of the dialog used for report settings.
                    instance.showPhotoPicker(1, instance.getString(R.string.add_photo));
                } else {
                    if (PermissionHelper.shouldShowRationale(instance, Manifest.permission.READ_MEDIA_IMAGES)) {
                        instance.showAlertDialog(instance.getString(R.string.info), instance.getString(R.string.permission_message), instance.getString(R.string.ok), instance.getString(R.string.cancel), instance.permissionDialogListener);
                    } else {
                        instance.showAlertDialog(instance.getString(R.string.alert), instance.getString(R.string.premission_required), instance.getString(R.string.ok), null, instance.permissionDialogListener);
                    }
                }
                break;
            }
            case 4: {
                AddProjectActivity instance = (AddProjectActivity) target;
                Map<String, Boolean> result = (Map<String, Boolean>) o;

                Objects.requireNonNull(instance);
                boolean allPermissionClear = true;
                for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                    allPermissionClear &= result.get(entry.getKey());
                }
                if (allPermissionClear) {
                    // The project screen reads selectedPosition at callback time, so that field
                    // must still hold the image slot chosen before the permission request was
                    // launched.
                    instance.showImageDialog(instance.selectedPosition, instance.getImageTypeLabel(instance.selectedPosition));
                } else {
                    if (PermissionHelper.shouldShowRationale(instance, Manifest.permission.READ_MEDIA_IMAGES)) {
                        // Same two-dialog choice as above, routed to the project screen's
                        // alertListener.
                        instance.showAlertDialog(instance.getString(R.string.info), instance.getString(R.string.permission_message), instance.getString(R.string.ok), instance.getString(R.string.cancel), instance.alertListener);
                    } else {
                        instance.showAlertDialog(instance.getString(R.string.alert), instance.getString(R.string.premission_required), instance.getString(R.string.ok), null, instance.alertListener);
                    }
                }
                break;
            }
        }
    }

    /**
     * Kind 0 returns the target itself as the created component. Any other kind builds the
     * crash-reporting core from the container. It returns null if the app's own package info
     * cannot be read, and throws IllegalStateException when a build id is required but empty.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Object create(DependencyContainer un) {
        switch (kind){
            case 0:{
                return target;
            }
            default:{
                // The registrar target is only null-checked; nothing else in this branch uses it.
                Objects.requireNonNull((CrashlyticsRegistrar) target);
                // Four dependencies are pulled from the container: the app handle and the
                // installations API directly, the native crash component as a deferred value, and
                // the analytics connector as a provider.
                RestrictedContainer componentRegister = (RestrictedContainer) un;
                FirebaseAppHandle firebaseApp = componentRegister.get(FirebaseAppHandle.class);
                Deferred nativeComponent = componentRegister.getDeferred(NativeCrashComponent.class);
                DeferredProvider analyticsConnector = componentRegister.getProvider(AnalyticsConnectorApi.class);
                InstallationsApi firebaseInstallationsApi = componentRegister.get(InstallationsApi.class);

                // Checked before the application context is read, and again before the options are
                // read further down.
                firebaseApp.checkNotDeleted();
                Context context = firebaseApp.applicationContext;
                String packageName = context.getPackageName();
                // One arbiter instance is shared by the id manager, the core and the settings
                // controller, so all of them see the same data-collection state.
                DataCollectionArbiter dataCollectionArbiter = new DataCollectionArbiter(firebaseApp);
                IdManager idManager = new IdManager(context, packageName, firebaseInstallationsApi, dataCollectionArbiter);

                NativeComponentProxy nativeComponentProxy = new NativeComponentProxy(nativeComponent);
                AnalyticsProxy analyticsProxy = new AnalyticsProxy(analyticsConnector);
                // This executor is kept on the core and used near the end to run the initial
                // report task with a time limit.
                ExecutorService crashHandlerExecutor = ExecutorFactory.create("Crashlytics Exception Handler");

                // The core gets two wrappers around the same analytics proxy: a breadcrumb source
                // and a kind 3 handler, whose forwardResult passes events on to the proxy's
                // eventLogger.
                CrashlyticsCore instance = new CrashlyticsCore(firebaseApp, idManager, nativeComponentProxy, dataCollectionArbiter, new BreadcrumbSourceAdapter(analyticsProxy, 5), new CallbackHandler(analyticsProxy, 3), crashHandlerExecutor);
                firebaseApp.checkNotDeleted();
                String googleAppId = firebaseApp.options.applicationId;
                String buildId = CommonUtils.getBuildId(context);
                UnityVersionProvider unityVersionProvider = new UnityVersionProvider(context);

                String versionCode;
                String versionName;
                AppData appData;
                try {
                    String appPackageName = context.getPackageName();
                    String installerPackageName = idManager.getInstallerPackageName();
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appPackageName, 0);
                    // versionCode becomes the decimal text of the package's integer version code,
                    // so it is never null or empty.
                    versionCode = Integer.toString(packageInfo.versionCode);
                    String packageVersionName = packageInfo.versionName;
                    // A package without a version name reports "0.0", so versionName is non-null
                    // in everything built after this point.
                    versionName = packageVersionName == null ? "0.0" : packageVersionName;
                    appData = new AppData(googleAppId, buildId, installerPackageName, appPackageName, versionCode, versionName, unityVersionProvider);
                } catch (PackageManager.NameNotFoundException e) {
                    // Returning here happens before the startup executor, settings controller and
                    // crash handler are created, so a failed package lookup leaves crash reporting
                    // unset.
                    return null;
                }
                // Startup executor: it runs the settings fetch continuation, the default strategy
                // continuation and the final startup task.
                ExecutorService startupExecutor = ExecutorFactory.create("com.google.firebase.crashlytics.startup");

                RequestFactory requestFactory = new RequestFactory(7);
                String installerPackageName = idManager.getInstallerPackageName();
                CurrentTimeProvider timeProvider = new CurrentTimeProvider();
                SettingsParser settingsParser = new SettingsParser(timeProvider, 8);
                FileStore fileStore = new FileStore(context);
                Locale locale = Locale.US;
                // The settings endpoint is built by inserting googleAppId into the fixed address
                // template, formatted with Locale.US.
                String format = String.format(locale, "https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/%s/settings", googleAppId);

                SettingsSpiCall settingsSpiCall = new SettingsSpiCall(format, requestFactory);
                // Device model text is the sanitized manufacturer and model joined by "/".
                String deviceModel = String.format(locale, "%s/%s", idManager.sanitize(Build.MANUFACTURER), idManager.sanitize(Build.MODEL));
                String incremental = idManager.sanitize(Build.VERSION.INCREMENTAL);
                String release = idManager.sanitize(Build.VERSION.RELEASE);
                // The instance id source has four parts: build id, app id, version name and
                // version code. Null parts are dropped; the rest have hyphens removed and are
                // lowercased, then sorted and concatenated.
                String[] split = {CommonUtils.getBuildId(context), googleAppId, versionName, versionCode};
                ArrayList<String> parts = new ArrayList<>();
                for (int i2 = 0; i2 < 4; i2++) {
                    String str = split[i2];
                    if (str != null) {
                        parts.add(str.replace("-", "").toLowerCase(Locale.US));
                    }
                }
                // Sorting makes the result independent of field order. For example, "Ab-12",
                // "1:x", "2.0" and "7" become "ab12", "1:x", "2.0" and "7", sort to "1:x", "2.0",
                // "7", "ab12", and join as "1:x2.07ab12".
                Collections.sort(parts);
                StringBuilder sb = new StringBuilder();
                for (String part : parts) {
                    sb.append(part);
                }
                String joined = sb.toString();

                // The joined text is hashed with SHA-1; an empty string yields a null id instead
                // of a hash.
                String instanceId = joined.length() > 0 ? CommonUtils.sha1(joined) : null;
                // The code passed to DeliveryMechanism.getId depends only on whether an installer
                // package name is known: 4 if it is, 1 if not.
                int deliveryMechanism = DeliveryMechanism.getId(installerPackageName != null ? 4 : 1);
                SettingsRequest settingsRequest = new SettingsRequest(googleAppId, deviceModel, incremental, release, idManager, instanceId, versionName, versionCode, deliveryMechanism);
                SettingsController controller = new SettingsController(context, settingsRequest, timeProvider, settingsParser, fileStore, settingsSpiCall, dataCollectionArbiter);
                SettingsData cachedSettings;
                PendingTask task;
                // cached settings are used as-is only while the stored instance id still matches
                if (CommonUtils.getSharedPreferences(controller.context).getString("existing_instance_identifier", "").equals(controller.request.instanceId)
                        && (cachedSettings = controller.getCachedSettings(1)) != null) {
                    // Publishing to both settings and the settings task makes the cached data
                    // available at once. The returned task is already complete, so no fetch is
                    // scheduled.
                    controller.settings.set(cachedSettings);
                    controller.settingsTask.get().trySetResult(cachedSettings.data);
                    task = PendingTasks.forResult(null);
                } else {
                    // On the fetch path, settings read with option 3 are still published straight
                    // away if present, before the network fetch runs.
                    SettingsData expiredSettings = controller.getCachedSettings(3);
                    if (expiredSettings != null) {
                        controller.settings.set(expiredSettings);
                        controller.settingsTask.get().trySetResult(expiredSettings.data);
                    }
                    DataCollectionArbiter arbiter = controller.dataCollectionArbiter;
                    PendingTaskImpl approvalTask = arbiter.approvalSource.task;
                    PendingTaskImpl enabledTask;
                    // enabledSource's task is read while holding the arbiter's lock.
                    synchronized (arbiter.lock) {
                        enabledTask = arbiter.enabledSource.task;
                    }
                    // whichever of the two tasks completes first lets the settings fetch go ahead
                    TaskSource raceSource = new TaskSource<>();
                    RaceContinuation race = new RaceContinuation(raceSource);
                    approvalTask.continueWith(race);
                    enabledTask.continueWith(race);
                    // The fetch continuation runs on the startup executor only when the race task
                    // succeeds.
                    task = raceSource.task.onSuccessTask(startupExecutor, new SettingsFetchContinuation(controller));
                }
                // Attached to either path's task, so it runs after the cached result or after the
                // fetch chain finishes.
                task.continueWith(startupExecutor, new DefaultStrategy());
                // The RequireBuildId resource defaults to true when absent, so a missing or empty
                // build id aborts create unless that resource turns the check off.
                boolean requireBuildId = CommonUtils.getBooleanResource(instance.context, "com.crashlytics.RequireBuildId", true);
                String appBuildId = appData.buildId;
                if (requireBuildId && TextUtils.isEmpty(appBuildId)) {
                    // This exception is thrown outside the try below, so it reaches the caller;
                    // the markers and controller have not been set up yet.
                    throw new IllegalStateException("The Crashlytics build ID is missing. This occurs when Crashlytics tooling is absent from your app's build configuration. Please review Crashlytics onboarding instructions and ensure you have a valid Crashlytics account.");
                }
                boolean finishInBackground;
                try {
                    FileStore crashFileStore = new FileStore(instance.context);
                    // Both markers live in the same file store; the crash marker and the
                    // initialization marker are kept apart by name.
                    instance.crashMarker = new FileMarker("crash_marker", crashFileStore, 12);
                    instance.initializationMarker = new FileMarker("initialization_marker", crashFileStore, 12);
                    UserMetadata userMetadata = new UserMetadata();
                    CrashlyticsCore.LogDirectoryProvider directoryProvider = new CrashlyticsCore.LogDirectoryProvider(crashFileStore);
                    LogFileManager logFileManager = new LogFileManager(instance.context, directoryProvider);
                    StackTraceTrimmer trimmer = new StackTraceTrimmer(1024, new DefaultStrategy(10));
                    ReportingCoordinator coordinator = ReportingCoordinator.create(instance.context, instance.idManager, crashFileStore, appData, logFileManager, userMetadata, trimmer, controller);
                    instance.controller = new CrashlyticsController(instance.context, instance.backgroundWorker, instance.idManager, instance.dataCollectionArbiter, crashFileStore, instance.crashMarker, appData, userMetadata, logFileManager, directoryProvider, coordinator, instance.nativeComponent, instance.analyticsEventLogger);
                    // Existence is read before any setup task below is submitted, so it reflects
                    // the marker file as found when create started.
                    boolean markerExists = instance.initializationMarker.getMarkerFile().exists();
                    PendingTask crashCheckTask = instance.backgroundWorker.submit(new PreviousCrashCheck(instance));
                    try {
                        // Blocks the calling thread until the previous-crash check task completes;
                        // any failure from the wait is swallowed by the catch below.
                        Boolean previousCrash = (Boolean) TaskUtils.await(crashCheckTask);
                        Boolean.TRUE.equals(previousCrash);
                    } catch (Exception ignored) {
                        // the previous crash check is optional
                    }
                    CrashlyticsController crashController = instance.controller;
                    // The current default handler must be captured before it is replaced below; it
                    // is passed into the new UncaughtCrashHandler together with the crash listener
                    // and the settings controller.
                    Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                    // Controller setup is queued on the background worker, while the uncaught
                    // exception handler is installed right away on this thread.
                    crashController.backgroundWorker.submit(new ControllerSetupTask(crashController));
                    CrashListener strategy = new CrashListener(crashController);
                    Thread.setDefaultUncaughtExceptionHandler(crashController.crashHandler = new UncaughtCrashHandler(strategy, controller, defaultHandler));
                    if (markerExists) {
                        Context appContext = instance.context;
                        boolean connected;
                        // The value 0 is PackageManager.PERMISSION_GRANTED. Without the
                        // network-state permission the device is treated as connected, so only a
                        // granted permission with no active network takes the background path.
                        if (appContext.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                            NetworkInfo activeNetworkInfo = ((ConnectivityManager) appContext.getSystemService("connectivity")).getActiveNetworkInfo();
                            connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
                        } else {
                            connected = true;
                        }
                        if (connected) {
                            InitialReportTask runnable = new InitialReportTask(instance, controller);
                            // The initial report task runs on the crash handler executor, and
                            // create waits at most four seconds for it.
                            Future<?> submit = instance.crashHandlerExecutor.submit(runnable);
                            try {
                                // If the task is still running after four seconds, the timeout
                                // only stops this wait; Future.get does not cancel the task.
                                // Interruption and task failure are swallowed the same way.
                                submit.get(4L, TimeUnit.SECONDS);
                            } catch (InterruptedException | ExecutionException | TimeoutException e) {
                                // initial report processing is best effort
                            }
                            // After the bounded wait finishes, the startup task is told that
                            // startup does not need to finish in the background.
                            finishInBackground = false;
                        } else {
                            // With the marker present but no network, finishing is left to the
                            // background.
                            finishInBackground = true;
                        }
                    } else {
                        finishInBackground = true;
                    }
                } catch (Exception exception) {
                    // Any failure during core setup clears the controller and sets
                    // finishInBackground to false. The startup task still runs and a handle is
                    // still returned.
                    instance.controller = null;
                    finishInBackground = false;
                }
                // Called on every path that gets this far, passing the flag chosen above together
                // with the core and the settings controller.
                PendingTasks.call(startupExecutor, new StartupTask(finishInBackground, instance, controller));
                // The handle wraps the core even when setup failed and its controller is null.
                return new CrashlyticsHandle(instance);
            }
        }
    }

    /**
     * Row popup actions: kind 11 serves location rows and every other kind serves snag rows. The
     * four known item ids return true and any other id returns false, leaving the click
     * unconsumed.
     */
    @SuppressWarnings(value = {"SwitchIntDef", "unchecked"})
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (kind){
            case 11: {
                IssueAdapter.ViewHolder holder = (IssueAdapter.ViewHolder) target;
                Objects.requireNonNull(holder);
                switch (item.getItemId()) {
                    case R.id.action_copy: {
                        // Each action does nothing when the adapter has no listener set. The
                        // listener is cast to the concrete fragment to reach its list, view model
                        // and dialogs.
                        LocationActionListener listener = holder.owner.listener;
                        if (listener != null) {
                            // The position is read when the menu item is clicked, not when the
                            // menu was built, so it follows any row moves since then.
                            int pos = holder.getAdapterPosition();
                            LocationFragment fragment = (LocationFragment) listener;
                            ProjectLocation location = fragment.issues.get(pos).location;
                            // Selection is cleared and progress shown before the asynchronous copy
                            // starts, so the screen shows the copy in progress.
                            fragment.clearSelection();
                            fragment.showProgress();

                            LocationViewModel viewModel = fragment.viewModel;
                            long projectId = fragment.project.ref.id;
                            long parentId = fragment.folderId;
                            // The project's locations are loaded, then LocationCopyFunction copies
                            // the chosen location under folderId on the background scheduler. The
                            // result reaches LocationResultCallback with 1 on the main scheduler,
                            // and the subscription is added to the view model's disposables.
                            viewModel.disposables.add(viewModel.repository.getLocations(projectId).flatMap(new LocationCopyFunction(viewModel, parentId, projectId, location, 0)).subscribeOn(viewModel.schedulers.background()).observeOn(viewModel.schedulers.main()).subscribe(new LocationResultCallback(viewModel, 1), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));
                        }
                        break;
                    }
                    case R.id.action_delete: {
                        LocationActionListener listener = holder.owner.listener;
                        if (listener != null) {
                            int pos = holder.getAdapterPosition();
                            ((LocationFragment) listener).confirmDelete(pos);
                        }
                        break;
                    }
                    case R.id.action_edit: {
                        LocationActionListener listener = holder.owner.listener;
                        if (listener != null) {
                            int pos = holder.getAdapterPosition();
                            LocationFragment fragment = (LocationFragment) listener;
                            ProjectLocation location = fragment.issues.get(pos).location;
                            long projectId = fragment.project.ref.id;

                            // The edit dialog is pre-filled with the row's location and project
                            // id, set to mode 1, and given the fragment as issueActions before it
                            // is shown as a child fragment.
                            LocationDialog dialog = new LocationDialog();
                            dialog.currentLocationEntry = location;
                            dialog.projectId = projectId;
                            dialog.issueActions = fragment;
                            dialog.mode = 1;
                            dialog.show(fragment.getChildFragmentManager(), LocationDialog.TAG);
                        }
                        break;
                    }
                    case R.id.action_share: {
                        LocationActionListener listener = holder.owner.listener;
                        if (listener != null) {
                            int pos = holder.getAdapterPosition();
                            LocationFragment fragment = (LocationFragment) listener;
                            // selectedLocation is stored before any branch below, so it is already
                            // set both for an immediate share and for sharing after a permission
                            // request.
                            fragment.selectedLocation = fragment.issues.get(pos).location;

                            // From API 33 (TIRAMISU) sharing starts directly without the storage
                            // permission check. The inner break leaves the item switch, so the
                            // method still returns true.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                fragment.shareSelected();
                                break;
                            }
                            if (!fragment.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                // On older versions without WRITE_EXTERNAL_STORAGE the permission
                                // request is launched and nothing is shared during this click.
                                fragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                break;
                            }
                            fragment.shareSelected();
                        }
                        break;
                    }
                    default:
                        return false;
                }
                return true;
            }
            default: {
                SnagAdapter.SnagViewHolder holder = (SnagAdapter.SnagViewHolder) target;
                Objects.requireNonNull(holder);
                switch (item.getItemId()) {
                    case R.id.action_copy: {
                        SnagActionListener listener = holder.owner.listener;
                        if (listener != null) {
                            int pos = holder.getAdapterPosition();
                            SnagListFragment fragment = (SnagListFragment) listener;
                            // Snag rows index into fragment.items. A null entry, or an entry with
                            // no issue details, skips the copy.
                            ProjectEntry snag = fragment.items.get(pos);
                            if (snag != null) {
                                fragment.showProgress();
                                SnagViewModel viewModel = fragment.viewModel;
                                Objects.requireNonNull(viewModel);
                                IssueDetails snagVO = snag.issue;
                                if (snagVO != null) {
                                    try {
                                        // The copy gets the original title with " - Copy"
                                        // appended; all other details come from
                                        // SnagCopyFunction.copyOf.
                                        IssueDetails duplicate = SnagCopyFunction.copyOf(snagVO);
                                        duplicate.issueTitle = snagVO.issueTitle + " - Copy";

                                        // the copy gets the next number after the current maximum
                                        Long max = viewModel.repository.getMaxNumber(snagVO.projectId, snagVO.locationId);
                                        // For example, a stored maximum of 4 gives 5, and a null
                                        // maximum (no snags yet) gives 0.
                                        long next = max == null ? 0L : max + 1L;
                                        // Math.toIntExact throws ArithmeticException if the number
                                        // exceeds the int range; the catch below handles that like
                                        // any other failure.
                                        duplicate.orderBy = Math.toIntExact(next);
                                        // The insert is followed by SnagCopyFunction and
                                        // SnagCopyFollowUp, each given the original entry and 4,
                                        // then ChainFunctions.COPY_RESULT, on the background
                                        // scheduler. The result reaches SnagResultCallback with 1
                                        // on the main thread. The catch covers only errors thrown
                                        // while building this chain; later stream errors go to
                                        // RxFunctions.ON_ERROR_MISSING.
                                        viewModel.disposables.add(viewModel.repository.insertDetails(duplicate).flatMap(new SnagCopyFunction(viewModel, snag, 4)).flatMap(new SnagCopyFollowUp(viewModel, snag, 4)).flatMap(ChainFunctions.COPY_RESULT).subscribeOn(viewModel.schedulers.background()).observeOn(viewModel.schedulers.main()).subscribe(new SnagResultCallback(viewModel, 1), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));
                                    } catch (Exception error) {
                                        // a failed copy is ignored
                                    }
                                }
                            }
                        }
                        break;
                    }
                    case R.id.action_delete: {
                        SnagActionListener listener = holder.owner.listener;
                        if (listener != null) {
                            int pos = holder.getAdapterPosition();
                            ((SnagListFragment) listener).confirmDelete(pos);
                        }
                        break;
                    }
                    case R.id.action_edit: {
                        SnagActionListener listener = holder.owner.listener;
                        if (listener != null) {
                            int pos = holder.getAdapterPosition();
                            SnagListFragment fragment = (SnagListFragment) listener;
                            // Selection is cleared before the edit screen opens. AddSnagActivity
                            // receives the project, folder path, folder id and the entry, and is
                            // started for result with request code 2.
                            fragment.clearSelection();
                            ProjectEntry snag = fragment.items.get(pos);
                            Intent intent = AddSnagActivity.createIntent(fragment.getContext(), fragment.project, fragment.folderPath, fragment.folderId, snag);
                            fragment.startActivityForResult(intent, 2);
                        }
                        break;
                    }
                    case R.id.action_share: {
                        SnagActionListener listener = holder.owner.listener;
                        if (listener != null) {
                            int pos = holder.getAdapterPosition();
                            SnagListFragment fragment = (SnagListFragment) listener;
                            // The selected issue is stored first, and the same API 33 and storage
                            // permission split as the location share follows.
                            fragment.selectedSnag = fragment.items.get(pos).issue;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                fragment.shareSelected();
                                break;
                            }
                            if (!fragment.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                fragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                break;
                            }
                            fragment.shareSelected();
                        }
                        break;
                    }
                    default:
                        return false;
                }
                return true;
            }
        }
    }
}
