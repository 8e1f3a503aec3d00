package com.talravik.snaglist.punchlist.sitereportexpert.ui.add_location;

import android.text.TextUtils;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AddLocationView;
import unnamed.AppRepository;
import unnamed.HistoryEntry;
import unnamed.ObservableValue;
import unnamed.PairSource;
import unnamed.RxFunctions;

/**
 * Adds a location to a project. Mode 0 adds under parentLocation, or at the root when there is
 * none. Mode 1 adds a row that copies parentLocation's placement.
 */
public class AddLocationViewModel extends BaseViewModel<AddLocationView> {
    public ObservableValue<String> title = new ObservableValue<>("");
    public ObservableValue<String> name = new ObservableValue<>("");
    public ObservableValue<String> errorMessage = new ObservableValue<>("");
    public ObservableValue<String> buttonText = new ObservableValue<>("Add");
    public int mode;
    public long projectId;
    public HistoryEntry parentLocation;
    public List<HistoryEntry> locations;

    public AddLocationViewModel(AppRepository repository, PairSource schedulers) {
        super(repository, schedulers);
        new ArrayList<>();
    }

    public void saveLocation() {
        boolean result = false;
        // An empty name shows an error, and nothing is saved.
        if (TextUtils.isEmpty(name.value)) {
            if (getView() != null) {
                getView().showEmptyNameError();
            }
            result = false;
        } else {
            // The lookup uses the raw name. The name counts as a duplicate only if the trimmed
            // entry equals the stored name exactly, so matching is case-sensitive.
            HistoryEntry canConvert = repository.findByIdAndCode(projectId, name.value);
            result = true;
            if (canConvert != null) {
                String enteredName = name.value.trim();
                String pickerName = canConvert.getName();
                if (enteredName.equals(pickerName)) {
                    result = false;
                    setErrorMessage("Location name already exists.");
                }
            }
        }
        if (result) {
            switch (mode) {
                case 0:
                    // The new sortOrder is the highest existing value plus one, or 0 when there is
                    // none. For example, 4 gives 5, 0 gives 1 and null gives 0. Math.toIntExact
                    // throws ArithmeticException beyond the int range.
                    Long maxValue = repository.findIdByPair(parentLocation != null ? parentLocation.parentId : 0L, projectId);
                    String parentLocationName = "Root";
                    long parentLocationId = 0;
                    if (maxValue == null)
                        maxValue = 0L;
                    else
                        maxValue = maxValue + 1;
                    HistoryEntry project = new HistoryEntry();
                    project.locationName = name.value;
                    project.projectId = projectId;
                    project.orderBy = Math.toIntExact(maxValue);
                    project.parentId = parentLocation != null ? parentLocation.parentId : parentLocationId;
                    project.locationBranch = parentLocation == null ? parentLocationName : parentLocation.path;
                    if (1 == mode)
                        project.id = parentLocation != null ? parentLocation.id : null;
                    // The insert runs on the subscribe scheduler and the callbacks run on the
                    // observe scheduler. Callbacks are dropped if the view has detached.
                    disposables.add(repository.insertItem(project)
                            .map(aLong -> true)
                            .subscribeOn(schedulers.subscribeScheduler())
                            .observeOn(schedulers.observeScheduler())
                            .subscribe(isAdded -> {
                                if (getView() != null)
                                    getView().addSuccess();
                            }, error -> {
                                if (getView() != null)
                                    getView().addError();
                            }, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));
                    break;
                case 1:
                    // locations is refreshed before the checks below, so it is updated even when
                    // the method returns early.
                    locations = repository.listByGroup(projectId);
                    if (parentLocation == null)
                        return;
                    String name = this.name.value;
                    // These cases return without any view callback: an empty name, or a parent
                    // with a null or negative id.
                    if (TextUtils.isEmpty(name) || parentLocation.id == null || parentLocation.id < 0)
                        return;
                    HistoryEntry up_sl = parentLocation;
                    // The new row takes its code, sortOrder, parentId and parentName from
                    // parentLocation. This places it beside parentLocation, not beneath it.
                    HistoryEntry pm = new HistoryEntry();
                    pm.id = parentLocation.id;
                    pm.projectId = projectId;
                    pm.locationName = name;
                    pm.createdDate = new Date();
                    pm.code = up_sl.code;
                    pm.orderBy = up_sl.orderBy;
                    pm.parentId = up_sl.parentId;
                    pm.locationBranch = up_sl.locationBranch;
                    disposables.add(repository.insertItem(pm)
                            .map(essentialData2 -> essentialData2 > 0)
                            .subscribeOn(schedulers.subscribeScheduler())
                            .observeOn(schedulers.observeScheduler())
                            .subscribe(isAdded -> {
                                if (getView() != null)
                                    getView().addSuccess();
                            }, error -> {
                                if (getView() != null)
                                    getView().addError();
                            }, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));
                    break;
            }
        }
    }

    /**
     * The comparison is by reference, so an equal but distinct string still notifies.
     */
    public void setButtonText(final String value) {
        if (value == buttonText.value)
            return;
        buttonText.value = value;
        buttonText.notifyChange();
    }

    public void setErrorMessage(final String value) {
        if (value == errorMessage.value)
            return;
        errorMessage.value = value;
        errorMessage.notifyChange();
    }
}
