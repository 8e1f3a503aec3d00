/*
 * Holds the add-snag form's state and turns it into a save. loadLookups fills the pick lists and
 * date settings from the repository. Each query runs on the io scheduler, delivers on the ui
 * scheduler and is kept in disposables, so clearing the model stops it. The photo and note methods
 * change imageItems and noteItems, which the bound view watches. saveIssues checks the title,
 * moves any typed note into noteItems, then runs the chained save steps and reports through the
 * view when one is attached.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag;

import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ObservableValue;
import unnamed.Project;
import unnamed.RxFunctions;
import unnamed.AppRepository;
import unnamed.CommonTag;
import unnamed.LinkItem;
import unnamed.FileUtils;
import unnamed.FileProviderHelper;
import unnamed.IssueComment;
import unnamed.IssueMapper;
import unnamed.IssuePhoto;
import unnamed.KeyItem;
import unnamed.ListLiveData;
import unnamed.Logger;
import unnamed.NamedItem;
import unnamed.Outcome;
import unnamed.PairSource;
import unnamed.PickedFile;
import unnamed.MetaItem;
import unnamed.ProjectEntry;
import unnamed.SaveErrorHandler;
import unnamed.SaveIssuesStep;
import unnamed.SaveStep;
import unnamed.SnagDateObserver;
import unnamed.StringItem;
import unnamed.AddSnagView;

public class AddSnagViewModel extends BaseViewModel<AddSnagView> {
    public String projectId;
    /**
     * Bound lists watched by the view: adds and sets notify it, which is why updateImage writes an
     * edited photo back with set.
     */
    public ObservableList<IssuePhoto> imageItems = new ObservableArrayList<>();
    public ObservableList<IssueComment> noteItems = new ObservableArrayList<>();
    /**
     * Form fields start as empty strings, not null, and TextUtils.isEmpty in saveIssues and
     * addNote treats both null and empty text as missing.
     */
    public ObservableValue<String> title = new ObservableValue<>("");
    public ObservableValue<String> description = new ObservableValue<>("");
    public ObservableValue<String> location = new ObservableValue<>("");
    public ObservableValue<String> category = new ObservableValue<>("");
    public ObservableValue<String> status = new ObservableValue<>("");
    public ObservableValue<String> priority = new ObservableValue<>("");
    public ObservableValue<String> noteText = new ObservableValue<>("");
    public ObservableValue<String> assignee = new ObservableValue<>("");
    public ObservableValue<String> dueDate = new ObservableValue<>("");
    public ObservableValue<String> dateRaised = new ObservableValue<>("");
    public ObservableValue<String> reference = new ObservableValue<>("");
    public ProjectEntry existingSnag;
    public List<IssuePhoto> pendingImages = new ArrayList<>();
    public List<IssueComment> pendingNotes = new ArrayList<>();
    /**
     * Filled by loadLookups, one repository query per list; each stays unset until its query first
     * delivers.
     */
    public final ListLiveData<List<CommonTag>> tags = new ListLiveData<>();
    public final ListLiveData<List<KeyItem>> statuses = new ListLiveData<>();
    public final ListLiveData<List<NamedItem>> titles = new ListLiveData<>();
    public final ListLiveData<List<LinkItem>> descriptions = new ListLiveData<>();
    public final ListLiveData<List<StringItem>> assignees = new ListLiveData<>();
    public final ListLiveData<List<MetaItem>> priorities = new ListLiveData<>();

    public AddSnagViewModel(AppRepository repository, PairSource schedulers, IssueMapper mapper, String projectId) {
        super(repository, schedulers);
        this.projectId = projectId;
    }

    /**
     * The seven queries are independent, with no order between them, so the lists may fill in any
     * order; a query that fails reaches the shared error consumer and its list is not set.
     */
    public final void loadLookups() {
        // Only these three setting keys are requested, and the result goes to SnagDateObserver
        // rather than to a list.
        List<String> keys = new ArrayList<>();
        keys.add("isDateRaisedShow");
        keys.add("isFixDateShow");
        keys.add("noOfDays");

        disposables.add(repository.getSettings(keys)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new SnagDateObserver(this),
                        RxFunctions.ERROR_CONSUMER,
                        RxFunctions.COMPLETE_ACTION,
                        RxFunctions.EMPTY_CONSUMER));

        disposables.add(repository.getIssueTitles()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(titles::setValue,
                        RxFunctions.ERROR_CONSUMER,
                        RxFunctions.COMPLETE_ACTION,
                        RxFunctions.EMPTY_CONSUMER));

        disposables.add(repository.getIssueDescriptions()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(descriptions::setValue,
                        RxFunctions.ERROR_CONSUMER,
                        RxFunctions.COMPLETE_ACTION,
                        RxFunctions.EMPTY_CONSUMER));

        disposables.add(repository.getAssignees()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(assignees::setValue,
                        RxFunctions.ERROR_CONSUMER,
                        RxFunctions.COMPLETE_ACTION,
                        RxFunctions.EMPTY_CONSUMER));

        disposables.add(repository.getStatuses()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(statuses::setValue,
                        RxFunctions.ERROR_CONSUMER,
                        RxFunctions.COMPLETE_ACTION,
                        RxFunctions.EMPTY_CONSUMER));

        disposables.add(repository.getPriorities()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(priorities::setValue,
                        RxFunctions.ERROR_CONSUMER,
                        RxFunctions.COMPLETE_ACTION,
                        RxFunctions.EMPTY_CONSUMER));

        disposables.add(repository.getTags()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(tags::setValue,
                        RxFunctions.ERROR_CONSUMER,
                        RxFunctions.COMPLETE_ACTION,
                        RxFunctions.EMPTY_CONSUMER));
    }

    /**
     * The title is the only field checked; when it is empty nothing is saved, and with no view
     * attached the refusal goes unreported.
     */
    public void saveIssues(Project project, long executor, String ime) {
        boolean valid = true;
        if (TextUtils.isEmpty(title.value)) {
            if (getView() != null) {
                getView().onTitleMissing();
            }
            valid = false;
        }

        if (valid) {
            // The catch covers only exceptions thrown on this thread while the note is added and
            // the chain is built and subscribed; steps that run on the io scheduler are on another
            // thread and cannot reach it.
            try {
                // a note still typed in the input is saved along with the issue
                addNote();

                // Each step object is built with this view model, and the final SaveStep and
                // SaveErrorHandler callbacks are invoked on the ui scheduler.
                disposables.add(Outcome.just(Boolean.TRUE)
                        .then(new SaveIssuesStep(this, project, executor, ime, 0))
                        .then(new SaveStep(this))
                        .then(new SaveErrorHandler(this))
                        .then(new SnagDateObserver(this))
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(new SaveStep(this), new SaveErrorHandler(this), RxFunctions.COMPLETE_ACTION, RxFunctions.EMPTY_CONSUMER));
            } catch (Exception e) {
                Logger.error("AddSnagActivity", "While Saving Project Issues", e);
                if (getView() != null) {
                    getView().onSaveFailed();
                }
            }
        }
    }

    /**
     * Points an existing photo at a new file; position must be a valid index of imageItems.
     * mediaName is the last path segment, so "/pics/site/a1.jpg" gives "a1.jpg".
     */
    public void updateImage(int position, String s) {
        IssuePhoto docModel = imageItems.get(position);
        docModel.path = s;
        docModel.mediaName = new File(s).getName();

        docModel.mediaType = "image";

        // API 33 and above take the URI from FileProviderHelper, older releases from FileUtils;
        // addImage makes the same split.
        if (Build.VERSION.SDK_INT >= 33) {
            docModel.uri = FileProviderHelper.getUri(s);
        } else {
            docModel.uri = FileUtils.getUri(s);
        }

        // The object was changed in place, and writing it back through set is what makes the list
        // report a change at this position.
        imageItems.set(position, docModel);
    }

    /**
     * Appends at the end of imageItems; unlike updateImage, the display name comes from the picked
     * file instead of being cut from the path.
     */
    public void addImage(PickedFile file) {
        IssuePhoto docModel = new IssuePhoto();
        String path = (String) file.path;
        docModel.path = path;
        docModel.mediaName = (String) file.name;
        docModel.mediaType = "image";
        if (Build.VERSION.SDK_INT >= 33) {
            docModel.uri = FileProviderHelper.getUri(path);
        } else {
            docModel.uri = FileUtils.getUri(path);
        }
        imageItems.add(docModel);
    }

    /**
     * Turns the typed text into a note stamped with the current time and appends it; null or empty
     * text adds nothing and leaves the input untouched.
     */
    public void addNote() {
        if (!TextUtils.isEmpty(noteText.value)) {
            IssueComment notes = new IssueComment();
            notes.comment = noteText.value;
            notes.commentDate = new Date();
            noteItems.add(notes);
            // clear the note input and notify the bound view
            if ("" != noteText.value) {
                noteText.value = "";
                // Assigning the field notifies no one, so this call is what makes the bound input
                // show the cleared text.
                noteText.notifyChange();
            }
        }
    }
}
