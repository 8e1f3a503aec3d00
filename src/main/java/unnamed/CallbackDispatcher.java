/*
 * Dispatches many unrelated callback interfaces through one object: the kind number picks the
 * behaviour, and the target is cast to whatever that behaviour needs. Depending on the method it
 * copies settings lists into custom or report setting view models, reloads snags, groups cursor
 * rows or deletes report files. It also forwards input-method content to a view, runs event-store
 * work, registers breadcrumb listeners and turns permission results into dialogs or image picking.
 * It releases latches, and handles setup-item menu clicks. The kind must match both the callback
 * invoked and the target's type, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.common_setup.CommonSetupActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.crud_common_setup.CrudCommonSetupActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom_setting.CustomSettingViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_setting.ReportSettingViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * One class serves every listener type, so one constructor can build any of them. commitContent,
 * registerHandler and onMenuItemClick never read kind and assume a fixed target type.
 */
public final class CallbackDispatcher implements DataObserver, SyncGuard.Section, CursorQueries.CursorMapper, BreadcrumbProvider, TaskContinuation, ActivityResultCallback, PopupMenu.OnMenuItemClickListener, ValueMapper, ActionHandler {
    /**
     * onChanged switches on 11 and 13, apply on 4, execute on 2, onActivityResult on 8 and then on
     * 6. Any other value takes that method's fallback branch.
     */
    public final int kind;
    /**
     * The receiver for the chosen behaviour. Its expected type differs per kind and per method: a
     * view model, an activity, a Map, List, View, CountDownLatch or view holder.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        // Routes the generic accept callback to onChanged, so both entry points behave the same
        // for the same kind.
        onChanged(obj);
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            // Kind 11 copies stored custom setting strings into the view-model input whose name
            // matches each entry's key.
            case 11 -> {
                CustomSettingViewModel customSettingViewModel = (CustomSettingViewModel) target;
                List<SettingEntry> list = (List) obj;
                Objects.requireNonNull(customSettingViewModel);
                // A null list changes nothing, and keys not listed in the switch fall through and
                // are ignored.
                if (list != null) {
                    for (SettingEntry modal : list) {
                        // Matching is exact and case-sensitive, and a null key throws
                        // NullPointerException from the String switch. When a key appears twice,
                        // the entries apply in list order, so the last one wins.
                        switch (modal.getKey()) {
                            case "priority":
                                customSettingViewModel.priorityInput.i(modal.getValue());
                                break;
                            case "tag":
                                customSettingViewModel.tagInput.i(modal.getValue());
                                break;
                            case "jobRef":
                                customSettingViewModel.jobRefInput.i(modal.getValue());
                                break;
                            case "plural":
                                customSettingViewModel.pluralInput.i(modal.getValue());
                                break;
                            case "projects":
                                customSettingViewModel.projectsInput.i(modal.getValue());
                                break;
                            case "single":
                                customSettingViewModel.singleInput.i(modal.getValue());
                                break;
                            case "project":
                                customSettingViewModel.projectInput.i(modal.getValue());
                                break;
                            case "location":
                                customSettingViewModel.locationInput.i(modal.getValue());
                                break;
                            case "prjStartDate":
                                customSettingViewModel.prjStartDateInput.i(modal.getValue());
                                break;
                            case "prjEndDate":
                                customSettingViewModel.prjEndDateInput.i(modal.getValue());
                                break;
                            case "dateFormat":
                                // dateFormat goes straight to the attached view instead of an
                                // input, and is dropped when no view is attached.
                                if (customSettingViewModel.getView() != null) {
                                    customSettingViewModel.getView().setDateFormat(modal.getValue());
                                }
                                break;
                            case "pdfSpecifier":
                                customSettingViewModel.pdfSpecifierInput.i(modal.getValue());
                                break;
                            case "preparedFor":
                                customSettingViewModel.preparedForInput.i(modal.getValue());
                                break;
                            case "dateRaised":
                                customSettingViewModel.dateRaisedInput.i(modal.getValue());
                                break;
                            case "assignTo":
                                customSettingViewModel.assignToInput.i(modal.getValue());
                                break;
                            case "fixByDate":
                                customSettingViewModel.fixByDateInput.i(modal.getValue());
                                break;
                        }
                    }
                }
            }
            // Kind 13 ignores the observed value and only asks an attached snag list view to
            // reload. With no view attached it does nothing.
            case 13 -> {
                SnagViewModel snagViewModel = (SnagViewModel) target;
                if (snagViewModel.getView() != null) {
                    ((SnagListView) snagViewModel.getView()).reloadSnags();
                }
            }
            // Every other kind treats the target as a ReportSettingViewModel and applies report
            // settings by key in the same way.
            default -> {
                ReportSettingViewModel reportSettingViewModel = (ReportSettingViewModel) target;
                List<SettingEntry> list = (List) obj;
                Objects.requireNonNull(reportSettingViewModel);
                if (list != null) {
                    for (SettingEntry modal : list) {
                        switch (modal.getKey()) {
                            case "companyName":
                                reportSettingViewModel.companyName.i(modal.getValue());
                                break;
                            case "footerText":
                                reportSettingViewModel.footerText.i(modal.getValue());
                                break;
                            case "companyLogoPath":
                                reportSettingViewModel.companyLogoPath.i(modal.getValue());
                                break;
                            case "noOfDays":
                                reportSettingViewModel.noOfDays.i(modal.getValue());
                                break;
                            case "imageQuality":
                                // imageQuality is parsed as an int. A non-numeric value throws
                                // NumberFormatException out of this callback, and the entries
                                // after it are not applied.
                                reportSettingViewModel.imageQuality.i(Integer.parseInt(modal.getValue()));
                                break;
                            case "isPageNumberShow":
                                // The boolean flags go through SettingBinder.applyBoolean, which
                                // receives the whole entry rather than just its value.
                                SettingBinder.applyBoolean(modal, reportSettingViewModel.isPageNumberShow);
                                break;
                            case "isFixDateShow":
                                SettingBinder.applyBoolean(modal, reportSettingViewModel.isFixDateShow);
                                break;
                            case "isAddressShow":
                                SettingBinder.applyBoolean(modal, reportSettingViewModel.isAddressShow);
                                break;
                            case "isDateRaisedShow":
                                SettingBinder.applyBoolean(modal, reportSettingViewModel.isDateRaisedShow);
                                break;
                            case "isTimeStampShow":
                                SettingBinder.applyBoolean(modal, reportSettingViewModel.isTimeStampShow);
                                break;
                            case "isCoverPageShow":
                                SettingBinder.applyBoolean(modal, reportSettingViewModel.isCoverPageShow);
                                break;
                            case "isPhotoSaveOnGallery":
                                SettingBinder.applyBoolean(modal, reportSettingViewModel.isPhotoSaveOnGallery);
                                break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            // Kind 4 drains the cursor and groups rows by the long in column 0 into sets of
            // key-value pairs built from columns 1 and 2.
            case 4 -> {
                Map map = (Map) target;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(0);
                    // A set is created the first time an id appears. For example, rows (5,a,x),
                    // (5,b,y) and (7,c,z) leave id 5 with two pairs and id 7 with one.
                    Set set = (Set) map.get(j);
                    if (set == null) {
                        set = new HashSet();
                        map.put(j, set);
                    }
                    set.add(new CursorQueries.KeyValue(cursor.getString(1), cursor.getString(2), null));
                }
                // The results live in the target map, so the method returns null.
                return null;
            }
            default -> {
                // Fallback: the target is a list of ReportFile. Each report's name is collected,
                // and its file is deleted if it exists.
                List projects = (List) target;
                ArrayList pdfNameList = new ArrayList();
                Iterator it = projects.iterator();
                while (it.hasNext()) {
                    ReportFile report = (ReportFile) it.next();
                    pdfNameList.add(report.name);
                    File file = new File(report.filePath);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                // The names come back in list order and include reports whose file was already
                // gone.
                return new ListResult(pdfNameList);
            }
        }
    }

    /**
     * Forwards content committed by an input method to the target view as a receive-content
     * payload. Returns true only when the view consumed all of it.
     */
    public boolean commitContent(InputContentWrapper contentInfo, int i, Bundle bundle) {
        View view = (View) this.target;
        // On API 25 and later, flag bit 1 asks for read permission first. If requesting it throws,
        // the commit is rejected with false.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                contentInfo.impl.requestPermission();
            } catch (Exception e) {
                return false;
            }
            InputContentInfo info = (InputContentInfo) contentInfo.impl.getInputContentInfo();
            // The caller's bundle is copied rather than modified, and a new one is made when none
            // is given. The content info is then attached under the androidx extra key.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData clipData = new ClipData(contentInfo.impl.getDescription(), new ClipData.Item(contentInfo.impl.getContentUri()));
        // API 31 and later use the modern builder. Both builders take the same clip and the same
        // source value 2.
        ContentPayload.Builder builder = Build.VERSION.SDK_INT >= 31 ? new ContentPayload.ModernBuilder(clipData, 2) : new ContentPayload.LegacyBuilder(clipData, 2);
        builder.setLinkUri(contentInfo.impl.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns the part the view did not consume, so null means the
        // content was fully handled.
        return androidx.core.view.ViewCompat.performReceiveContent(view, builder.build().info) == null;
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            // Kind 2 runs the event store's clean-up and returns its result unchanged.
            case 2:
                return ((EventStoreAccess) this.target).cleanUp();
            default:
                // Any other kind passes each active backend context loaded from the event store to
                // the scheduler with the value 1, then returns null.
                ContextRescheduler rescheduler = (ContextRescheduler) this.target;
                Iterator<BackendRequest> it = rescheduler.eventStore.loadActiveContexts().iterator();
                while (it.hasNext()) {
                    rescheduler.scheduler.schedule(it.next(), 1);
                }
                return null;
        }
    }

    @Override
    public void registerHandler(BreadcrumbListener listener) {
        // Registers the listener while holding the proxy's monitor, so the source check and the
        // registration happen together for any code that locks the same proxy.
        DeferredBreadcrumbProxy proxy = (DeferredBreadcrumbProxy) this.target;
        synchronized (proxy) {
            // While the source is the disabled provider, the listener is also kept in
            // pendingListeners. In both cases it is registered with the current source.
            if (proxy.source instanceof DisabledBreadcrumbProvider) {
                proxy.pendingListeners.add(listener);
            }
            proxy.source.registerHandler(listener);
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        int kind = this.kind;
        // Kind 8 handles the add-project permission result. Every other kind treats the target as
        // an AddSnagActivity.
        if (kind == 8) {
            AddProjectActivity addProjectActivity = (AddProjectActivity) this.target;
            Map<String, Boolean> permissions = (Map) obj;
            Objects.requireNonNull(addProjectActivity);
            // Every entry must be granted. An empty result map counts as all granted, because the
            // flag starts true.
            boolean allAre = true;
            for (Map.Entry<String, Boolean> entry : permissions.entrySet()) {
                if (!entry.getValue()) {
                    allAre = false;
                }
            }
            if (allAre) {
                // When everything is granted, the image action dialog opens for the selected
                // position with a new ImageView, the value 40 and the project label.
                ActionDialog.newInstance(addProjectActivity, new ImageView(addProjectActivity), addProjectActivity.selectedPosition, 40, addProjectActivity.getString(R.string.project)).show(addProjectActivity.getSupportFragmentManager(), ActionDialog.TAG);
                return;
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(addProjectActivity, "android.permission.READ_MEDIA_IMAGES")) {
                addProjectActivity.showAlertDialog(addProjectActivity.getString(R.string.info), addProjectActivity.getString(R.string.permission_message), addProjectActivity.getString(R.string.ok), addProjectActivity.getString(R.string.cancel), addProjectActivity.alertListener);
                return;
            } else {
                addProjectActivity.showAlertDialog(addProjectActivity.getString(R.string.alert), addProjectActivity.getString(R.string.premission_required), addProjectActivity.getString(R.string.ok), null, addProjectActivity.alertListener);
                return;
            }
        }
        AddSnagActivity addSnagActivity = (AddSnagActivity) this.target;
        Map<String, Boolean> permissions2 = (Map) obj;
        Objects.requireNonNull(addSnagActivity);
        Iterator<Map.Entry<String, Boolean>> it = permissions2.entrySet().iterator();
        // Same all-granted rule as the project branch: any single denial, such as
        // {READ_MEDIA_IMAGES=false}, makes the result false.
        boolean allAreGranted = true;
        while (it.hasNext()) {
            if (!it.next().getValue()) {
                allAreGranted = false;
            }
        }
        if (allAreGranted) {
            // When granted, the waiting flag is cleared and the images and buttons are refreshed.
            // The picker then opens with the stored source, count and callback.
            addSnagActivity.waitingForPermission = false;
            addSnagActivity.updateImageViews();
            addSnagActivity.updateButtons();
            addSnagActivity.imagePicker.open(addSnagActivity.pickSource, addSnagActivity.pickCount, addSnagActivity.pickCallback);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(addSnagActivity, "android.permission.READ_MEDIA_IMAGES")) {
            addSnagActivity.showAlertDialog(addSnagActivity.getString(R.string.info), addSnagActivity.getString(R.string.permission_message), addSnagActivity.getString(R.string.ok), addSnagActivity.getString(R.string.cancel), addSnagActivity.permissionDialogListener);
        } else {
            addSnagActivity.showAlertDialog(addSnagActivity.getString(R.string.alert), addSnagActivity.getString(R.string.premission_required), addSnagActivity.getString(R.string.ok), null, addSnagActivity.permissionDialogListener);
        }
    }

    @Override
    public Object then(TokenTask task) {
        switch (kind) {
            // Kind 6 handles a finished session-report task. On success it deletes each report
            // file that matches the session id across the three report directories, then yields
            // true.
            case 6 -> {
                ReportSender sender = (ReportSender) target;
                Objects.requireNonNull(sender);
                if (task.isSuccessful()) {
                    SessionReport result = (SessionReport) task.getResult();
                    String sessionId = result.getSessionId();
                    ReportPersistence persistence = sender.persistence;
                    Objects.requireNonNull(persistence);
                    BasicFileAttributeFilter predicate = new BasicFileAttributeFilter(sessionId);
                    Iterator it = ReportPersistence.combine(ReportPersistence.listFiles(persistence.reportsDir, predicate), ReportPersistence.listFiles(persistence.nativeReportsDir, predicate), ReportPersistence.listFiles(persistence.priorityReportsDir, predicate)).iterator();
                    while (it.hasNext()) {
                        ((File) it.next()).delete();
                    }
                    return true;
                }
                // On failure the result is false.
                task.getException();
                return false;
            }
            // Other kinds release the target latch once, whether the task succeeded or failed, and
            // return null.
            default -> {
                ((CountDownLatch) target).countDown();
                return null;
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The target must be a setup item view holder. When its adapter's activityRef is set, it
        // must be a CommonSetupActivity, or the cast throws.
        SetupItemAdapter.ViewHolder holder = (SetupItemAdapter.ViewHolder) target;
        Objects.requireNonNull(holder);
        int itemId = item.getItemId();
        // Edit opens the setup editor in mode 1 with request code 2, and copy opens it in mode 2
        // with request code 3, both for this holder's item key. The two request codes keep the
        // returned results apart.
        if (itemId == R.id.action_edit) {
            SetupItemListener listener = holder.outer.activityRef;
            if (listener != null) {
                String itemKey = holder.itemKey;
                CommonSetupActivity activity = (CommonSetupActivity) listener;
                activity.startActivityForResult(CrudCommonSetupActivity.newIntent(activity, activity.type, 1, itemKey), 2);
                return true;
            }
            // The click is still reported as handled when no listener is attached.
            return true;
        } else if (itemId == R.id.action_copy) {
            SetupItemListener listener2 = holder.outer.activityRef;
            if (listener2 != null) {
                String itemKey = holder.itemKey;
                CommonSetupActivity activity = (CommonSetupActivity) listener2;
                activity.startActivityForResult(CrudCommonSetupActivity.newIntent(activity, activity.type, 2, itemKey), 3);
                return true;
            }
            return true;
        } else if (itemId != R.id.action_delete) {
            // Item ids other than edit, copy and delete return false, leaving the click unhandled.
            return false;
        } else {
            SetupItemListener listener3 = holder.outer.activityRef;
            if (listener3 != null) {
                String itemKey = holder.itemKey;
                CommonSetupActivity activity = (CommonSetupActivity) listener3;
                // Nothing is deleted here. The confirmation dialog gets a DeleteConfirmListener
                // that carries the item key.
                activity.showAlertDialog(activity.getString(R.string.alert), activity.getString(R.string.delete_msg), activity.getString(R.string.ok), activity.getString(R.string.cancel), new DeleteConfirmListener(activity, itemKey));
                return true;
            }
            return true;
        }
    }
}
