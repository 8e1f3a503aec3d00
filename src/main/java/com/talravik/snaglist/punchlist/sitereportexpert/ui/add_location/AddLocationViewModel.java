/*
 * Validates a location name entered for a project and stores a ProjectLocation through
 * AppRepository. Outcomes are reported through AddLocationView callbacks and the errorMessage
 * observable. saveLocation makes its checks with repository calls that return directly on the
 * calling thread, then hands the write to an Rx stream that runs on subscribeScheduler and reports
 * back on observeScheduler. mode, projectId and parentLocation must be set before saveLocation is
 * called.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.add_location;

import android.text.TextUtils;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AddLocationView;
import unnamed.AppRepository;
import unnamed.ProjectLocation;
import unnamed.ObservableValue;
import unnamed.PairSource;
import unnamed.RxFunctions;

/**
 * Adds a location to a project. Mode 0 adds under parentLocation, or at the root when there is
 * none. Mode 1 renames parentLocation: its row is stored again under the new name.
 */
public class AddLocationViewModel extends BaseViewModel<AddLocationView> {
    public ObservableValue<String> title = new ObservableValue<>("");
    public ObservableValue<String> name = new ObservableValue<>("");
    public ObservableValue<String> errorMessage = new ObservableValue<>("");
    public ObservableValue<String> buttonText = new ObservableValue<>("Add");
    public int mode;
    public long projectId;
    public ProjectLocation parentLocation;
    /**
     * Filled by saveLocation in mode 1 from listByGroup.
     */
    public List<ProjectLocation> locations;

    public AddLocationViewModel(AppRepository repository, PairSource schedulers) {
        super(repository, schedulers);
        new ArrayList<>();
    }

    public void saveLocation() {
        boolean result = false;
        // A null or empty name gets showEmptyNameError and nothing is saved. A name of only spaces
        // passes this check.
        if (TextUtils.isEmpty(name.value)) {
            if (getView() != null) {
                getView().showEmptyNameError();
            }
            result = false;
        } else {
            // The lookup uses the untrimmed name, but the match below compares the trimmed entry
            // with the stored name. Only an exact match after trimming counts as a duplicate; it
            // sets the error text and fires no view callback.
            ProjectLocation existing = repository.getLocationByName(projectId, name.value);
            result = true;
            if (existing != null) {
                String enteredName = name.value.trim();
                String storedName = existing.getName();
                if (enteredName.equals(storedName)) {
                    result = false;
                    setErrorMessage("Location name already exists.");
                }
            }
        }
        if (result) {
            switch (mode) {
                case 0:
                    // The order is the highest order among rows under parentLocation's parentId (0
                    // when parentLocation is null) plus one, or 0 when there are no such rows. A
                    // maximum of 4 gives 5; no rows gives 0. Math.toIntExact throws
                    // ArithmeticException beyond the int range.
                    Long maxValue = repository.getMaxLocationOrder(parentLocation != null ? parentLocation.parentId : 0L, projectId);
                    String parentLocationName = "Root";
                    long parentLocationId = 0;
                    if (maxValue == null)
                        maxValue = 0L;
                    else
                        maxValue = maxValue + 1;
                    ProjectLocation location = new ProjectLocation();
                    location.locationName = name.value;
                    location.projectId = projectId;
                    location.orderBy = Math.toIntExact(maxValue);
                    // The new row takes parentLocation's parentId and path; with no parentLocation
                    // it gets parent 0 and the branch "Root".
                    location.parentId = parentLocation != null ? parentLocation.parentId : parentLocationId;
                    location.locationBranch = parentLocation == null ? parentLocationName : parentLocation.path;
                    if (1 == mode)
                        location.id = parentLocation != null ? parentLocation.id : null;
                    // Any emitted value calls addSuccess; an error calls addError.
                    disposables.add(repository.saveLocation(location)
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
                    // listByGroup runs before the parent check, so locations is refreshed even
                    // when saveLocation returns early.
                    locations = repository.listByGroup(projectId);
                    if (parentLocation == null)
                        return;
                    String name = this.name.value;
                    // These cases return without any view callback: an empty name, or a parent
                    // with a null or negative id.
                    if (TextUtils.isEmpty(name) || parentLocation.id == null || parentLocation.id < 0)
                        return;
                    // The row keeps parentLocation's id, code, order, parent and branch, so storing it
                    // replaces parentLocation's row and only the name changes.
                    ProjectLocation updated = new ProjectLocation();
                    updated.id = parentLocation.id;
                    updated.projectId = projectId;
                    updated.locationName = name;
                    // createdDate is set to the save time, not copied from parentLocation.
                    updated.createdDate = new Date();
                    updated.code = parentLocation.code;
                    updated.orderBy = parentLocation.orderBy;
                    updated.parentId = parentLocation.parentId;
                    updated.locationBranch = parentLocation.locationBranch;
                    // rowId > 0 gives true or false, and either one reaches addSuccess; only an
                    // error reaches addError.
                    disposables.add(repository.saveLocation(updated)
                            .map(rowId -> rowId > 0)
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

    public void setButtonText(final String value) {
        // Comparison is by reference, so an equal string held in a different object is still
        // assigned and observers are notified.
        if (value == buttonText.value)
            return;
        buttonText.value = value;
        buttonText.notifyChange();
    }

    public void setErrorMessage(final String value) {
        // Uses the same reference rule as setButtonText; saveLocation calls this to show its
        // duplicate-name message.
        if (value == errorMessage.value)
            return;
        errorMessage.value = value;
        errorMessage.notifyChange();
    }
}
