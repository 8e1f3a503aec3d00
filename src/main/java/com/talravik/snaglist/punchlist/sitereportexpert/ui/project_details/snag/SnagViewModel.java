/*
 * Backs the snag screen of one project. On creation it requests the "noOfDays" setting; loadSnags
 * then fetches the project's locations and passes them through SnagFilterFunction into
 * snagsResult. For export, buildSnagLocationTree walks the flat locationList from a parent along
 * the chain of locations named in the search text and stops at the location that holds the
 * requested snag. buildSnagItems attaches that snag there with its comments and photos, and
 * records photo file names when photoFileNames is non-null. Both builders read snags and
 * locationList, so those must be filled before either is called.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag;

import android.text.TextUtils;

import androidx.databinding.f;
import androidx.databinding.g;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppRepository;
import unnamed.CommentItem;
import unnamed.FileUtils2;
import unnamed.ProjectLocation;
import unnamed.IssueComment;
import unnamed.IssueDetails;
import unnamed.IssueImage;
import unnamed.IssueItem;
import unnamed.ItemLocation;
import unnamed.IssuePhoto;
import unnamed.ObservableValue;
import unnamed.PairSource;
import unnamed.PhotoItem;
import unnamed.ProjectEntry;
import unnamed.ResultLiveData;
import unnamed.RxFunctions;
import unnamed.SimpleMessageProvider;
import unnamed.SnagFilterFunction;
import unnamed.SnagListener;
import unnamed.SnagSettingsConsumer;

public class SnagViewModel extends BaseViewModel<SnagListener> {

    public final g<ProjectEntry> snagItems = new f<>();
    
    public ObservableValue<Boolean> refreshing = new ObservableValue<>(false);
    
    public ObservableValue<Boolean> sortDescending = new ObservableValue<>(false);

    public ObservableValue<String> searchText = new ObservableValue<>("");

    public int selectedIndex = 0;

    /**
     * Receives each list that loadSnags produces, posted from the ui scheduler.
     */
    public final ResultLiveData<List<ProjectEntry>> snagsResult;

    /**
     * Snag entries searched by buildSnagItems; only the entry with the requested location and id
     * is exported.
     */
    public List<ProjectEntry> snags = new ArrayList<>();

    /**
     * Every location of the project as one flat list; buildSnagLocationTree links entries through
     * parentId.
     */
    public List<ProjectLocation> locationList = new ArrayList<>();

    /**
     * When non-null, collects each distinct photo file name of the exported snag; when null,
     * nothing is recorded.
     */
    public List<String> photoFileNames = null;
    
    public String directoryPath;

    /** The project whose snags are loaded, and the "noOfDays" setting (days until a snag is due). */
    public long projectId;
    public int noOfDays;

    public SnagViewModel(AppRepository repository, PairSource schedulers, SimpleMessageProvider simpleMessageProvider, String filesDirectory) {
        super(repository, schedulers);
        directoryPath = filesDirectory;
        snagsResult = new ResultLiveData<>();
        ArrayList<String> settingList = new ArrayList<>();
        settingList.add("noOfDays");
        // The lookup runs on the io scheduler; its result goes to a SnagSettingsConsumer built
        // with this model, on the ui scheduler. The subscription is held in disposables.
        disposables.add(repository.getSettings(settingList).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(new SnagSettingsConsumer(this, 0), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));

    }

    public void loadSnags(long projectId, long snagId, String titleSearch) {
        // The project id is stored before the query starts, so it is already set when the loaded
        // snags arrive.
        this.projectId = projectId;
        // The locations go through SnagFilterFunction, which is built with this model, the snag id
        // and the title search, before the result is posted to snagsResult.
        disposables.add(repository.getLocations(projectId).flatMap(new SnagFilterFunction(this, snagId, titleSearch)).subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(snagsResult::postValue));
    }

    /**
     * Converts into IssueImage objects the snag entries whose issue is at the given location and
     * has the given id, copying the snag fields, comments and photos. The result is empty when the
     * snag is not at that location, and buildSnagLocationTree relies on that.
     */
    public final ArrayList<IssueImage> buildSnagItems(long currentLocationId, long currentDetailsId) {
        ArrayList<IssueImage> issueArray = new ArrayList<>();
        for (int i = 0; i < snags.size(); i++) {
            ProjectEntry obj = snags.get(i);
            IssueDetails details = obj.issue;
            // Both the location id and the snag id must match; entries with a null issue are
            // skipped.
            if (details != null && details.locationId == currentLocationId && obj.issue.id == currentDetailsId) {
                IssueDetails snag = obj.issue;
                List<IssueComment> commentList = obj.getComments();
                List<IssuePhoto> photoList = obj.getPhotos();
                IssueImage item = new IssueImage();
                item.setTitle(snag.getTitle());
                item.setDescription(snag.description);
                item.setPriority(snag.priority);
                item.setStatus(snag.status);
                item.setAssignTo(snag.assignTo);
                item.setFixByDate(snag.fixByDate);
                item.setReference(snag.referenceId);
                item.setTag(snag.tag);
                item.setLocation(snag.locationTitle);
                item.setCreatedDate(snag.issueCreatedDate);

                if (true) {
                    ArrayList<CommentItem> commentArray = new ArrayList<>();
                    for (int x = 0; x < commentList.size(); x++) {
                        IssueComment comment = commentList.get(x);
                        CommentItem commentItem = new CommentItem();
                        if (comment.comment != null && !comment.comment.isEmpty()) {
                            commentItem.setText(comment.comment);
                        }
                        if (comment.commentDate != null) {
                            commentItem.setCreated(comment.commentDate);
                        }
                        if (comment.updatedDate != null) {
                            commentItem.setUpdated(comment.updatedDate);
                        }
                        commentArray.add(commentItem);
                    }
                    item.setComments(commentArray);
                }

                if (true) {
                    ArrayList<PhotoItem> photoArray = new ArrayList<>();
                    for (int x = 0; x < photoList.size(); x++) {
                        PhotoItem photoItem = new PhotoItem();
                        IssuePhoto photo = photoList.get(x);
                        if (photo.mediaName != null && !photo.mediaName.isEmpty()) {
                            photoItem.setFileName(photo.mediaName);
                            // A name already collected is not added again, so each file appears
                            // once.
                            if (photoFileNames != null && !photoFileNames.contains(photo.mediaName)) {
                                photoFileNames.add(photo.mediaName);
                            }
                        }
                        if (photo.mediaType != null && !photo.mediaType.isEmpty()) {
                            photoItem.setMediaType(photo.mediaType);
                        }
                        if (photo.originalCreatedDate != null) {
                            photoItem.setTakenAt(photo.originalCreatedDate);
                        }
                        if (photo.createdDate != null) {
                            photoItem.setCreatedAt(photo.createdDate);
                        }
                        photoArray.add(photoItem);
                    }
                    item.setPhotos(photoArray);
                }
                issueArray.add(item);
            }
        }
        return issueArray;
    }

    /**
     * Builds the export tree for a single snag. It keeps only the named locations whose name
     * appears in the search text and whose path is listed in paths, attaches the snag to each one
     * that holds it, and descends further only where the snag is not found.
     */
    public final ArrayList<ItemLocation> buildSnagLocationTree(long parentLocationId, String finalSearchText, ArrayList<String> paths, long currentDetailsId) {
        ArrayList<ItemLocation> locationArray = new ArrayList<>();
        for (int j = 0; j < locationList.size(); j++) {
            ProjectLocation currentLocation = locationList.get(j);
            String currentItem = currentLocation.locationName;
            String currentPath = currentLocation.getPath();
            if (currentLocation.parentId == parentLocationId) {
                ItemLocation item = new ItemLocation();
                if (!TextUtils.isEmpty(currentItem)) {
                    item.setLabel(currentLocation.getPath());
                    item.setName(currentLocation.locationName);
                    // A location named "Root" is matched using its name joined with its path
                    // instead of the bare name.
                    if (currentItem.equals("Root")) {
                        currentItem = FileUtils2.join(currentItem, " -> ", currentPath);
                    }
                    // Example: for the search text "Block A -> Kitchen", the locations named
                    // "Block A" and "Kitchen" pass when their paths are listed in paths; any other
                    // location is dropped together with its subtree.
                    if ((finalSearchText.contains(currentItem) || finalSearchText.equals(currentItem)) && paths.contains(currentPath)) {
                        ArrayList<IssueImage> snagList = buildSnagItems(currentLocation.id, currentDetailsId);
                        item.setIssues(snagList);
                        // Descent stops at the location that holds the snag. For example, if
                        // "Kitchen" holds it, Kitchen gets the snag and no children, while "Block
                        // A" above it gets an empty snag list and Kitchen as its child.
                        if (snagList.size() == 0) {
                            item.setChildren(buildSnagLocationTree(currentLocation.id, finalSearchText, paths, currentDetailsId));
                        } else {
                            item.setChildren(new ArrayList<>());
                        }
                        locationArray.add(item);
                    }
                }
            }
        }
        return locationArray;
    }

}
