package com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.location;

import android.text.TextUtils;

import androidx.databinding.f;
import androidx.databinding.g;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.AppRepository;
import unnamed.BindingAdapters;
import unnamed.CommentItem;
import unnamed.FileUtils;
import unnamed.FileUtils2;
import unnamed.HistoryEntry;
import unnamed.IssueComment;
import unnamed.IssueDetails;
import unnamed.IssueImage;
import unnamed.IssueItem;
import unnamed.IssuePhoto;
import unnamed.ItemFilter;
import unnamed.LocationListener;
import unnamed.LocationSearchItem;
import unnamed.Logger;
import unnamed.ObservableValue;
import unnamed.PairSource;
import unnamed.PhotoItem;
import unnamed.ProjectEntry;
import unnamed.ProjectListFragment;
import unnamed.ProjectWithIssues;
import unnamed.ResultLiveData;
import unnamed.SimpleMessageProvider;

/**
 * Shows a project's locations as a tree with their issues, and copies or deletes whole location
 * subtrees, including issue photo files kept under directoryPath.
 */
public class LocationViewModel extends BaseViewModel<LocationListener> {
    
    public String directoryPath;
    
    public final g<LocationSearchItem> locationItems = new f<>();
    
    public ObservableValue<String> searchText = new ObservableValue<>();
    
    public ObservableValue<Boolean> loading = new ObservableValue<>(false);
    
    public ObservableValue<Boolean> sortDescending = new ObservableValue<>(false);
    
    public ObservableValue<String> titleFilter = new ObservableValue<>("");

    public final ResultLiveData<List<LocationSearchItem>> locationsResult;

    public List<ProjectEntry> issues = new ArrayList<>();

    public List<HistoryEntry> locationList = new ArrayList<>();

    public HistoryEntry selectedLocation = null;

    public List<String> photoFileNames = null;

    public LocationViewModel(AppRepository repository, PairSource schedulers, String filesDirectory, SimpleMessageProvider simpleMessageProvider) {
        super(repository, schedulers);
        directoryPath = filesDirectory;
        locationsResult = new ResultLiveData<>();
    }

    /**
     * Deletes a location subtree depth-first: each child, picked by itemFilter from its parent id,
     * is removed before its parent. Issues, comments and photos stored at each location are
     * deleted too, and so are their photo files.
     */
    public final void deleteLocation(HistoryEntry currentLocation, ItemFilter itemFilter) {
        List<HistoryEntry> itemList = itemFilter.pickItems(currentLocation.id);
        if (itemList != null && !itemList.isEmpty()) {
            for (HistoryEntry childObject : itemList) {
                deleteLocation(childObject, itemFilter);
            }
        }

        if (currentLocation != null) {
            ArrayList<Long> locationList = new ArrayList<>();
            locationList.add(currentLocation.id);
            repository.deleteLocations(locationList);
            // Issues are looked up through the project, so only issues listed there are removed
            // with this location.
            ProjectWithIssues projectEntry = repository.getProject(currentLocation.projectId);
            if (projectEntry != null) {
                List<ProjectEntry> issueJoinList = projectEntry.getIssues();
                if (issueJoinList != null && !issueJoinList.isEmpty()) {
                    ArrayList<Long> issueList = new ArrayList<>();
                    for (ProjectEntry item : issueJoinList) {
                        // Objects.equals is used because the issue's locationId may be boxed or
                        // null; a null never matches.
                        if (Objects.equals(item.details.locationId, currentLocation.id)) {
                            issueList.add(item.details.id);

                            List<IssueComment> commentList = item.getComments();
                            if (commentList != null && !commentList.isEmpty()) {
                                ArrayList<Long> idList = new ArrayList<>();
                                for (IssueComment comment : commentList) {
                                    idList.add(comment.id);
                                }
                                if (!idList.isEmpty()) {
                                    repository.deleteComments(idList);
                                }
                            }

                            List<IssuePhoto> photoList = item.getPhotos();
                            if (photoList != null && !photoList.isEmpty()) {
                                ArrayList<Long> idList = new ArrayList<>();
                                File folder = null;
                                // Each photo file is removed from disk before its row is deleted.
                                // A file that is already missing is skipped, and its row is still
                                // deleted.
                                for (IssuePhoto photo : photoList) {
                                    folder = new File(directoryPath + File.separator + photo.fileName);
                                    if (folder.exists()) {
                                        folder.delete();
                                    }
                                    idList.add(photo.id);
                                }
                                if (!idList.isEmpty()) {
                                    repository.deletePhotos(idList);
                                }
                            }
                        }

                        if (!issueList.isEmpty()) {
                            repository.deleteIssues(issueList);
                        }
                    }
                }
            }
        }
    }

    /**
     * Results are posted to locationsResult on the UI scheduler. A null searchText reaches the
     * query as the text "null", because String.valueOf turns a null reference into that word.
     */
    public void loadLocations(long projectId, long filterId, String searchText) {
        Objects.toString(sortDescending.value);
        // Passes "DESC" only when BindingAdapters.isTrue accepts sortDescending; any other value
        // sorts "ASC".
        disposables.add(repository.searchIssues(String.valueOf(projectId), String.valueOf(filterId), String.valueOf(searchText), BindingAdapters.isTrue(sortDescending.value) ? "DESC" : "ASC").subscribeOn(schedulers.io()).observeOn(schedulers.ui()).doOnSuccess(System.out::println).subscribe(locationsResult::postValue));
    }

    /**
     * Builds the export form of every issue in `issues` whose location id equals
     * currentLocationId. Its comment and photo lists must be non-null; an empty list gives an
     * empty array.
     */
    public final ArrayList<IssueImage> buildIssueItems(long currentLocationId) {
        ArrayList<IssueImage> issueArray = new ArrayList<>();
        for (int i = 0; i < issues.size(); i++) {
            ProjectEntry obj = issues.get(i);
            IssueDetails details = obj.details;
            if (details != null && details.locationId == currentLocationId) {
                IssueDetails issue = obj.details;
                List<IssueComment> commentList = obj.getComments();
                List<IssuePhoto> photoList = obj.getPhotos();
                IssueImage item = new IssueImage();
                item.setTitle(issue.getTitle());
                item.setDescription(issue.description);
                item.setPriority(issue.priority);
                item.setStatus(issue.status);
                item.setAssignee(issue.assignee);
                item.setDueDate(issue.dueDate);
                item.setReporter(issue.reporter);
                item.setTags(issue.tags);
                item.setCategory(issue.category);
                item.setNote(issue.note);
                if (true) {
                    ArrayList<CommentItem> commentArray = new ArrayList<>();
                    for (int x = 0; x < commentList.size(); x++) {
                        IssueComment comment = commentList.get(x);
                        CommentItem commentItem = new CommentItem();
                        // Empty or null text, description and dates are left unset on the item
                        // instead of being copied as empty.
                        if (comment.text != null && !comment.text.isEmpty()) {
                            commentItem.setText(comment.text);
                        }
                        if (comment.created != null) {
                            commentItem.setCreated(comment.created);
                        }
                        if (comment.updated != null) {
                            commentItem.setUpdated(comment.updated);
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
                        if (photo.fileName != null && !photo.fileName.isEmpty()) {
                            photoItem.setFileName(photo.fileName);
                            // photoFileNames collects each file name once. While it is null,
                            // nothing is collected.
                            if (photoFileNames != null && !photoFileNames.contains(photo.fileName)) {
                                photoFileNames.add(photo.fileName);
                            }
                        }
                        if (photo.description != null && !photo.description.isEmpty()) {
                            photoItem.setDescription(photo.description);
                        }
                        if (photo.created != null) {
                            photoItem.setCreated(photo.created);
                        }
                        if (photo.updated != null) {
                            photoItem.setUpdated(photo.updated);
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
     * Builds the subtree under parentLocationId by scanning all of locationList at each level.
     * parentId links must not form a cycle, or the recursion never ends. A location with an empty
     * name is skipped, and so is its whole subtree.
     */
    public final ArrayList<IssueItem> buildLocationTree(long parentLocationId, String finalSearchText, ArrayList<String> paths) {
        ArrayList<IssueItem> locationArray = new ArrayList<>();
        for (int j = 0; j < locationList.size(); j++) {
            HistoryEntry currentLocation = locationList.get(j);
            String currentItem = currentLocation.name;
            String currentPath = currentLocation.getPath();
            if (currentLocation.parentId == parentLocationId) {
                IssueItem item = new IssueItem();
                if (!TextUtils.isEmpty(currentItem)) {
                    item.setPath(currentLocation.getPath());
                    item.setName(currentLocation.name);
                    // For matching, a location named "Root" is compared by its name joined with
                    // its path. The item still keeps the plain name.
                    if (currentItem.equals("Root")) {
                        currentItem = FileUtils2.join(currentItem, " -> ", currentPath);
                    }
                    // A location whose name contains the search text is shown with all its issues
                    // and its full subtree. An empty search text matches every named location this
                    // way.
                    if (currentItem.length() >= finalSearchText.length() && currentItem.contains(finalSearchText)) {
                        item.setIssues(buildIssueItems(currentLocation.id));
                        item.setChildren(buildLocationTree(currentLocation.id, finalSearchText, paths));
                        locationArray.add(item);
                    } else if (finalSearchText.contains(currentItem) && paths.contains(currentPath)) {
                        if (selectedLocation != null && selectedLocation.getPath().equals(currentPath)) {
                            item.setIssues(buildIssueItems(currentLocation.id));
                        } else {
                            item.setIssues(new ArrayList<>());
                        }
                        item.setChildren(buildLocationTree(currentLocation.id, finalSearchText, paths));
                        locationArray.add(item);
                    }
                }
            }
        }
        return locationArray;
    }

    /**
     * Copies every issue at locationId to lastLocationId, along with its comments and photos. The
     * copy is renamed to pathName. Each issue has its own try/catch, so a failure is logged and
     * the next issue is still copied; rows already inserted for the failed issue stay.
     */
    public final void copyIssuesWithLocation(long projectId, long locationId, long lastLocationId, String pathName) {
        ProjectWithIssues projectEntry = repository.getProject(projectId);
        if (projectEntry != null) {
            List<ProjectEntry> issueList = projectEntry.findIssues(locationId, "issue_title", true);
            if (issueList != null && !issueList.isEmpty()) {
                for (ProjectEntry object : issueList) {
                    try {
                        IssueDetails projectIssue = object.details;
                        if (projectIssue != null) {
                            IssueDetails newIssue = projectIssue.clone();
                            newIssue.projectId = projectId;
                            newIssue.locationId = lastLocationId;
                            newIssue.name = pathName;
                            // The new issue id must exist before its photos and comments are
                            // inserted, because they point to it.
                            long issueId = repository.insertIssue(newIssue);

                            List<IssuePhoto> photos = object.getPhotos();
                            if (photos != null && !photos.isEmpty()) {
                                for (IssuePhoto photo : photos) {
                                    String destName = "";
                                    if (!TextUtils.isEmpty(photo.fileName)) {
                                        // Each copied photo gets its own file, named "Issue_" plus
                                        // the current time in milliseconds plus the source
                                        // extension. For example, at 1700000000000 a ".jpg" source
                                        // becomes "Issue_1700000000000.jpg".
                                        destName = "Issue_" + System.currentTimeMillis() + FileUtils.getExtension(photo.fileName);
                                    }

                                    // A photo with no file name is copied as a row with an empty
                                    // file name, and no file is copied.
                                    if (!TextUtils.isEmpty(destName)) {
                                        File sourceFile = new File(directoryPath + File.separator + photo.fileName);
                                        File destFile = new File(directoryPath + File.separator + destName);
                                        FileUtils.copyFile(sourceFile, destFile);
                                    }

                                    IssuePhoto newPhoto = photo.clone();
                                    newPhoto.fileName = destName;
                                    newPhoto.projectIssueId = issueId;
                                    repository.insertPhoto(newPhoto);
                                }
                            }

                            List<IssueComment> comments = object.getComments();
                            if (comments != null && !comments.isEmpty()) {
                                for (IssueComment comment : comments) {
                                    IssueComment newComment = comment.clone();
                                    newComment.projectIssueId = issueId;
                                    repository.insertComment(newComment);
                                }
                            }
                        }
                    } catch (Exception exp) {
                        Logger.error(ProjectListFragment.TAG, exp, "While insertProjectIssueWithLocation");
                    }
                }
            }
        }
    }

    /**
     * Copies a location subtree under parentId in projectId. The parent is inserted first, so its
     * new id can serve as its children's parentId. Issues are copied before the children.
     */
    public final void copyLocationTree(HistoryEntry currentLocation, ItemFilter itemFilter, long parentId, long projectId) {
        if (currentLocation != null) {
            try {
                HistoryEntry newLocation = currentLocation.clone();
                newLocation.parentId = parentId;
                newLocation.projectId = projectId;
                long lastLocationId = repository.insertLocation(newLocation);
                this.copyIssuesWithLocation(projectId, currentLocation.id, lastLocationId, newLocation.getPath());

                List<HistoryEntry> itemList = itemFilter.pickItems(currentLocation.id);
                if (itemList != null && !itemList.isEmpty()) {
                    for (HistoryEntry childObject : itemList) {
                        copyLocationTree(childObject, itemFilter, lastLocationId, projectId);
                    }
                }
            } catch (Exception exp) {
                Logger.error(ProjectListFragment.TAG, exp, "While insertProjectLocationAndIssue");
            }
        }
    }

}
