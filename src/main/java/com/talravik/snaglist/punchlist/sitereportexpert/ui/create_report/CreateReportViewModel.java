/*
 * Holds the state behind the create-report form: text fields, option flags and filters bound to
 * the layout, plus lists that the activity fills from the repository and observes. Choosing a
 * project stores it, fills in its name and start date, and loads its sites and inspectors.
 * Recursive helpers walk a project's location tree, either to build a path title or to gather
 * every item under a location using the current filter values. Image options are kept as 1-based
 * indexes whose values switch the related flags.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report;

import android.text.TextUtils;
import android.view.View;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.util.List;

import unnamed.AppRepository;
import unnamed.BooleanLiveData;
import unnamed.CommonTag;
import unnamed.DateFormatter;
import unnamed.Dependencies;
import unnamed.FocusChangeHandler;
import unnamed.ProjectLocation;
import unnamed.IntObservableValue;
import unnamed.InspectorItem;
import unnamed.KeyItem;
import unnamed.ListConsumer;
import unnamed.ListSetter;
import unnamed.MetaItem;
import unnamed.MultiCallback;
import unnamed.ObservableValue;
import unnamed.ProjectEntry;
import unnamed.Project;
import unnamed.ReportFormCallbacks;
import unnamed.RxFunctions;
import unnamed.SettingsStore;
import unnamed.StringConcat;
import unnamed.SubjectLiveData;
import unnamed.ThemeDto;

public class CreateReportViewModel extends BaseViewModel<ReportFormCallbacks> {

    /**
     * Both indexes are 1-based copies of dropdown positions, set through setPhotoOption and
     * setQualityOption.
     */
    public int photoOptionIndex   = 2;
    public int qualityOptionIndex = 1;
    public Project selectedProject;
    public ThemeDto    selectedTheme;

    // DATA
    public ObservableValue<String> reportTitle   = new ObservableValue<>("");
    public ObservableValue<String> projectName       = new ObservableValue<>("");
    public ObservableValue<String> requiredFieldOne     = new ObservableValue<>("");
    public ObservableValue<String> outputFormat      = new ObservableValue<>("");
    public ObservableValue<String> imageMode        = new ObservableValue<>("");
    public BooleanLiveData imageOptionEnabled    = new BooleanLiveData(true);
    public BooleanLiveData imageQualityEnabled  = new BooleanLiveData(true);
    /**
     * Quality starts at 80, the same value that reset uses.
     */
    public IntObservableValue qualityProgress   = new IntObservableValue(80);
    public ObservableValue<String>  filterOne        = new ObservableValue<>("");
    public ObservableValue<String>  filterTwo        = new ObservableValue<>("");
    public ObservableValue<String>  filterThree      = new ObservableValue<>("");
    public ObservableValue<String>  filterFour       = new ObservableValue<>("");
    public ObservableValue<String>  filterFive       = new ObservableValue<>("");
    public ObservableValue<String>  filterSix        = new ObservableValue<>("");
    public ObservableValue<String>  filterSeven      = new ObservableValue<>("");
    public ObservableValue<String>  filterEight      = new ObservableValue<>("");
    public ObservableValue<String>  outputPath    = new ObservableValue<>("");
    public ObservableValue<String>  nameError    = new ObservableValue<>("");
    public ObservableValue<String>  fieldError    = new ObservableValue<>("");
    public View.OnFocusChangeListener focusListener = new FocusChangeHandler(this, 1);
    //list data
    public final SubjectLiveData<List<Project>> projectsList = new SubjectLiveData<>();
    public final SubjectLiveData<List<String>> sitesList = new SubjectLiveData<>();
    public final SubjectLiveData<List<CommonTag>> contractorsList = new SubjectLiveData<>();
    public final SubjectLiveData<List<InspectorItem>> inspectorsList = new SubjectLiveData<>();
    public final SubjectLiveData<List<KeyItem>> templatesList = new SubjectLiveData<>();
    public final SubjectLiveData<List<String>> subcontractorsList = new SubjectLiveData<>();
    public final SubjectLiveData<List<MetaItem>> prioritiesList = new SubjectLiveData<>();
    public CreateReportViewModel(AppRepository repository, SettingsStore schedulers, Dependencies deps) {
        super(repository, schedulers);
    }

    /**
     * Builds a title path by following parent links upward, and a parentId of 0 gives "". For
     * example, entry 2 titled "Floor 1" under entry 1 "Block A", whose parent is 0, gives "Block A
     * -> Floor 1". A missing entry yields "", and an empty parent path leaves only the entry's own
     * title.
     */
    public final String buildPathName(long projectId, long parentId) {

        if (parentId == 0L) {
            return "";
        }
        ProjectLocation parentItem = repository.getHistoryEntry(projectId, parentId);

        String lead = "";
        if (parentItem != null) {
            lead = parentItem.getTitle();
            if (parentItem.parentId != 0L) {
                String parentPath = buildPathName(projectId, parentItem.parentId);
                if (!TextUtils.isEmpty(parentPath)){
                    lead = StringConcat.join(parentPath, " -> ", lead);
                }
            }
        }
        return lead;
    }

    public void selectProject(int position) {
        // The position must be valid for the projects list, which must already be loaded.
        Project selected = projectsList.getValue().get(position);
        selectedProject = selected;
        selectedProject = selected;
        if (selected != null) {
            projectName.set(selected.ref.name);
            // The start date is shown in the "dd-MMM-yyyy" format.
            requiredFieldOne.set(DateFormatter.format("dd-MMM-yyyy", selected.ref.startDate));
            long projectId = selected.ref.id;
            // Sites and the project's own inspectors load on the io scheduler and arrive on the
            // main scheduler in sitesList and subcontractorsList, which the activity observes.
            disposables.add(repository.getSites(projectId).
                    subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe(new ListConsumer(sitesList, 5),
                            RxFunctions.ERROR_CONSUMER,
                            RxFunctions.EMPTY_ACTION,
                            RxFunctions.EMPTY_CONSUMER));
            disposables.add(repository.getInspectorsFor(selected.ref.id).
                    subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe(new ListSetter(subcontractorsList, 5),
                            RxFunctions.ERROR_CONSUMER,
                            RxFunctions.EMPTY_ACTION,
                            RxFunctions.EMPTY_CONSUMER));
        }
    }

    /**
     * Gathers items depth-first. It first takes those directly under parentId, filtered by six of
     * the filter values in the order the repository takes them. It then recurses into each
     * sub-location, skipping any that is null or has a null id. Every result is appended to the
     * list returned for parentId.
     */
    public final List<ProjectEntry> collectItems(long projectId, long parentId) {
        List<ProjectEntry> items = repository.getItems(
                projectId,
                parentId,
                filterEight.value,
                filterTwo.value,
                filterSeven.value,
                filterThree.value,
                filterFour.value,
                filterFive.value);
        List<ProjectLocation> subs = repository.getSubItems(projectId, parentId);
        if (subs != null && subs.size() > 0) {
            for (int i = 0; i < subs.size(); i++) {
                ProjectLocation item = subs.get(i);
                if (item != null) {
                    Long itemId = item.id;
                    if (itemId != null) {
                        List<ProjectEntry> projects = collectItems(projectId, itemId.longValue());
                        items.addAll(projects);
                    }
                }
            }
        }
        return items;
    }

    /**
     * This only forwards to the view; with no view attached, nothing happens.
     */
    public void pickDate(int position) {
        if (getView() != null) {
            getView().onPositionSelected(position);
        }

    }

    /**
     * The observable is updated and notified only when the value changes. The setting is saved
     * under "imageQuality" on every call, as a decimal string such as "80".
     */
    public void setImageQuality(int progress) {
        IntObservableValue qualityProgress = this.qualityProgress;
        if (progress != qualityProgress.value) {
            qualityProgress.value = progress;
            qualityProgress.notifyChange();
        }
        disposables.add(repository.saveSetting("imageQuality", String.valueOf(progress))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe(MultiCallback.CASE_6,
                        RxFunctions.ERROR_CONSUMER,
                        RxFunctions.EMPTY_ACTION,
                        RxFunctions.EMPTY_CONSUMER));
    }

    public void setPhotoOption(int index) {
        // Example: index 1 (with images) gives 2 and enables the quality controls, while index 0
        // gives 1 and disables them.
        this.photoOptionIndex = index + 1;
        imageQualityEnabled.set(this.photoOptionIndex == 2);

    }

    public void setQualityOption(int index) {
        // Example: index 0 gives 1 and enables the image option, while index 1 gives 2 and
        // disables it.
        this.qualityOptionIndex = index + 1;
        imageOptionEnabled.set(this.qualityOptionIndex != 2);
    }
}
