/*
 * Backs the screen that lists a project's locations. It loads the sorted child locations of one
 * parent into locationsResult, deletes or copies whole location subtrees along with their snags,
 * comments and photo files, and builds the ItemPage that a location share writes out. Delete and
 * copy get each location's children from ItemFilter.pickItems. Export trees are built instead from
 * the flat locationList, matched by parentId. exportLocation fills issues, locationList,
 * selectedLocation and photoFileNames before building its tree, and exportSnags reads that same
 * state, so it needs those fields filled first. The repository calls in the delete and copy
 * helpers run on the caller's thread; deleteIssues moves them onto the io scheduler and then
 * reloads the list on the ui scheduler.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.location;

import android.text.TextUtils;
import android.util.SparseBooleanArray;

import androidx.databinding.f;
import androidx.databinding.g;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import unnamed.AppRepository;
import unnamed.BindingAdapters;
import unnamed.CommentItem;
import unnamed.FileUtils;
import unnamed.FileUtils2;
import unnamed.ProjectLocation;
import unnamed.IssueComment;
import unnamed.IssueDetails;
import unnamed.IssueImage;
import unnamed.IssueItem;
import unnamed.IssuePhoto;
import unnamed.ItemFilter;
import unnamed.ItemLocation;
import unnamed.ItemPage;
import unnamed.LocationFragment;
import unnamed.LocationListener;
import unnamed.LocationSearchItem;
import unnamed.Logger;
import unnamed.ObservableValue;
import unnamed.Outcome;
import unnamed.PairSource;
import unnamed.PhotoItem;
import unnamed.Project;
import unnamed.ProjectEntry;
import unnamed.ProjectListFragment;
import unnamed.ProjectWithIssues;
import unnamed.ResultLiveData;
import unnamed.SimpleMessageProvider;

public class LocationViewModel extends BaseViewModel<LocationListener> {
    
    /**
     * Folder that holds the snag photo files; each photo's file is found by joining this folder,
     * the separator and the photo's mediaName.
     */
    public String directoryPath;
    
    public final g<LocationSearchItem> locationItems = new f<>();
    
    public ObservableValue<String> searchText = new ObservableValue<>();
    
    public ObservableValue<Boolean> loading = new ObservableValue<>(false);
    
    /**
     * loadLocations reads this to pick the sort direction: "DESC" when it holds true, otherwise
     * "ASC".
     */
    public ObservableValue<Boolean> sortDescending = new ObservableValue<>(false);
    
    public ObservableValue<String> titleFilter = new ObservableValue<>("");

    public ObservableValue<String> breadcrumb = new ObservableValue<>("");

    /** The column the list is sorted by: "order_by" or "location_name". */
    public ObservableValue<String> selectedFilterOption = new ObservableValue<>("order_by");

    /** What the location share writes to project.json. */
    public ItemPage exportData;

    /**
     * Receives each list that loadLocations produces, including the reload that follows a delete.
     */
    public final ResultLiveData<List<LocationSearchItem>> locationsResult;

    /**
     * Snag entries of the project being exported; buildIssueItems keeps only those whose issue
     * sits at the requested location.
     */
    public List<ProjectEntry> issues = new ArrayList<>();

    /**
     * Every location of the project as one flat list; buildLocationTree rebuilds the hierarchy by
     * matching each entry's parentId.
     */
    public List<ProjectLocation> locationList = new ArrayList<>();

    /**
     * The location being shared; buildLocationTree attaches snags to an ancestor-chain node only
     * when that node's path equals this location's path.
     */
    public ProjectLocation selectedLocation = null;

    /**
     * When non-null, buildIssueItems appends each distinct photo file name it meets, giving the
     * set of files to package with the export; when null, nothing is collected.
     */
    public List<String> photoFileNames = null;

    public LocationViewModel(AppRepository repository, PairSource schedulers, String filesDirectory, SimpleMessageProvider simpleMessageProvider) {
        super(repository, schedulers);
        directoryPath = filesDirectory;
        locationsResult = new ResultLiveData<>();
    }

    /**
     * Removes a location and everything under it, depth first: each child subtree is deleted
     * before the location itself. Then, for every snag entry of the project whose issue lies at
     * this location, it deletes the snag's comment rows, deletes its photo files from
     * directoryPath along with their rows, and deletes the snag rows.
     */
    public final void deleteLocation(ProjectLocation currentLocation, ItemFilter itemFilter) {
        // Children are looked up by this location's id before anything is removed, so the
        // recursion reaches every descendant.
        List<ProjectLocation> itemList = itemFilter.pickItems(currentLocation.id);
        if (itemList != null && !itemList.isEmpty()) {
            for (ProjectLocation childObject : itemList) {
                deleteLocation(childObject, itemFilter);
            }
        }

        if (currentLocation != null) {
            ArrayList<Long> locationList = new ArrayList<>();
            locationList.add(currentLocation.id);
            repository.deleteLocations(locationList);
            // The project is fetched after the location row is gone, and its entries are then
            // filtered by location id; an empty or null list simply skips the snag clean-up.
            ProjectWithIssues projectEntry = repository.getProject(currentLocation.projectId);
            if (projectEntry != null) {
                List<ProjectEntry> issueJoinList = projectEntry.getIssues();
                if (issueJoinList != null && !issueJoinList.isEmpty()) {
                    ArrayList<Long> issueList = new ArrayList<>();
                    for (ProjectEntry item : issueJoinList) {
                        // Objects.equals compares the ids as objects, so a snag with a null
                        // locationId never matches.
                        if (Objects.equals(item.issue.locationId, currentLocation.id)) {
                            issueList.add(item.issue.id);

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
                                for (IssuePhoto photo : photoList) {
                                    // A file is deleted only if it exists; the photo row is
                                    // removed either way, so a file that is already missing does
                                    // not block the database clean-up.
                                    folder = new File(directoryPath + File.separator + photo.mediaName);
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
     * Lists the locations under parentId, sorted by sortColumn. Results are posted to
     * locationsResult on the UI scheduler.
     */
    public void loadLocations(long projectId, long parentId, String sortColumn) {
        // Ids and the sort column travel to searchIssues as strings. The query runs on the io
        // scheduler, each result is printed to standard output, and the list is posted to
        // locationsResult from the ui scheduler. The subscription is added to disposables, so it
        // ends along with the model.
        disposables.add(repository.searchIssues(String.valueOf(projectId), String.valueOf(parentId), String.valueOf(sortColumn), BindingAdapters.isTrue(sortDescending.value) ? "DESC" : "ASC").subscribeOn(schedulers.io()).observeOn(schedulers.ui()).doOnSuccess(System.out::println).subscribe(locationsResult::postValue));
    }

    /**
     * Maps every snag entry in issues that belongs to the given location into an IssueImage for
     * export, copying the snag fields and converting its comments and photos. Entries with a null
     * issue are skipped. The result is empty if no snag matches.
     */
    public final ArrayList<IssueImage> buildIssueItems(long currentLocationId) {
        ArrayList<IssueImage> issueArray = new ArrayList<>();
        for (int i = 0; i < issues.size(); i++) {
            ProjectEntry obj = issues.get(i);
            IssueDetails details = obj.issue;
            if (details != null && details.locationId == currentLocationId) {
                IssueDetails issue = obj.issue;
                List<IssueComment> commentList = obj.getComments();
                List<IssuePhoto> photoList = obj.getPhotos();
                IssueImage item = new IssueImage();
                item.setTitle(issue.getTitle());
                item.setDescription(issue.description);
                item.setPriority(issue.priority);
                item.setStatus(issue.status);
                item.setAssignTo(issue.assignTo);
                item.setFixByDate(issue.fixByDate);
                item.setReference(issue.referenceId);
                item.setTag(issue.tag);
                item.setLocation(issue.locationTitle);
                item.setCreatedDate(issue.issueCreatedDate);
                if (true) {
                    ArrayList<CommentItem> commentArray = new ArrayList<>();
                    for (int x = 0; x < commentList.size(); x++) {
                        IssueComment comment = commentList.get(x);
                        CommentItem commentItem = new CommentItem();
                        // An empty comment text or a null date is left unset on the CommentItem
                        // instead of being copied, but the CommentItem is still added, so the
                        // comment count is kept.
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
                            // Each name is added once: two snags that both use "a.jpg" leave a
                            // single "a.jpg" in photoFileNames.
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
     * Builds the export tree for the locations whose parent is parentLocationId, recursing into
     * their children. A named location is kept in one of two cases. In the first, its name
     * contains the whole search text; it then carries its snags and its filtered subtree. In the
     * second, the search text contains its name and its path is listed in paths; that is a node on
     * the way to the selected location. Locations with an empty name are dropped together with
     * their subtrees. Passing an empty search text makes every named descendant pass the first
     * case.
     */
    public final ArrayList<ItemLocation> buildLocationTree(long parentLocationId, String finalSearchText, ArrayList<String> paths) {
        ArrayList<ItemLocation> locationArray = new ArrayList<>();
        for (int j = 0; j < locationList.size(); j++) {
            ProjectLocation currentLocation = locationList.get(j);
            String currentItem = currentLocation.locationName;
            String currentPath = currentLocation.getPath();
            // The whole flat list is scanned once per level, so the tree's shape comes only from
            // parentId links.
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
                    // Example: with search text "" every named location passes, because any name
                    // contains the empty string and its length is at least 0.
                    if (currentItem.length() >= finalSearchText.length() && currentItem.contains(finalSearchText)) {
                        item.setIssues(buildIssueItems(currentLocation.id));
                        item.setChildren(buildLocationTree(currentLocation.id, finalSearchText, paths));
                        locationArray.add(item);
                    } else if (finalSearchText.contains(currentItem) && paths.contains(currentPath)) {
                        // Only the selected location itself gets its snags; ancestors along the
                        // chain get an empty snag list, so they show only the path down to it.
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
     * Copies every snag of one location into the location row lastLocationId, together with each
     * snag's photos (as new files) and comments. Each copy is re-pointed at projectId and given
     * pathName as its location title.
     */
    public final void copyIssuesWithLocation(long projectId, long locationId, long lastLocationId, String pathName) {
        ProjectWithIssues projectEntry = repository.getProject(projectId);
        if (projectEntry != null) {
            List<ProjectEntry> issueList = projectEntry.findIssues(locationId, "issue_title", true);
            if (issueList != null && !issueList.isEmpty()) {
                for (ProjectEntry object : issueList) {
                    try {
                        IssueDetails projectIssue = object.issue;
                        if (projectIssue != null) {
                            // Clones are edited instead of the originals, so the source snag stays
                            // untouched; a null id makes the insert create a row, and the id it
                            // returns links the copied photos and comments to the new snag.
                            IssueDetails newIssue = projectIssue.clone();
                            newIssue.projectId = projectId;
                            newIssue.locationId = lastLocationId;
                            newIssue.locationTitle = pathName;
                            newIssue.id = null; // the copy is a new row
                            long issueId = repository.insertIssue(newIssue);

                            List<IssuePhoto> photos = object.getPhotos();
                            if (photos != null && !photos.isEmpty()) {
                                for (IssuePhoto photo : photos) {
                                    String destName = "";
                                    if (!TextUtils.isEmpty(photo.mediaName)) {
                                        // Each copied photo gets its own file, named "Issue_" plus
                                        // the current time in milliseconds, counted up past any
                                        // name already taken, plus the source extension. For
                                        // example, at 1700000000000 a ".jpg" source becomes
                                        // "Issue_1700000000000.jpg" when that name is free.
                                        destName = FileUtils.newFile(new File(directoryPath), "Issue_", FileUtils.getExtension(photo.mediaName)).getName();
                                    }

                                    // A photo with no media name gets no file copy; its cloned row
                                    // is still inserted, with an empty name.
                                    if (!TextUtils.isEmpty(destName)) {
                                        File sourceFile = new File(directoryPath + File.separator + photo.mediaName);
                                        File destFile = new File(directoryPath + File.separator + destName);
                                        FileUtils.copyFile(sourceFile, destFile);
                                    }

                                    IssuePhoto newPhoto = photo.clone();
                                    newPhoto.mediaName = destName;
                                    newPhoto.issueId = issueId;
                                    newPhoto.id = null;
                                    repository.insertPhoto(newPhoto);
                                }
                            }

                            List<IssueComment> comments = object.getComments();
                            if (comments != null && !comments.isEmpty()) {
                                for (IssueComment comment : comments) {
                                    IssueComment newComment = comment.clone();
                                    newComment.issueId = issueId;
                                    newComment.id = null;
                                    repository.insertComment(newComment);
                                }
                            }
                        }
                    } catch (Exception exp) {
                        // A failure is logged and the loop moves on to the next snag, so one bad
                        // snag does not stop the rest. Rows inserted for the failing snag before
                        // the exception stay in place.
                        Logger.error(ProjectListFragment.TAG, exp, "While insertProjectIssueWithLocation");
                    }
                }
            }
        }
    }

    /**
     * Copies a location and its whole subtree under parentId in projectId, pre-order: each copy is
     * inserted first, and its new id becomes the parent of the copied children. The snags of each
     * original location go to its copy.
     */
    public final void copyLocationTree(ProjectLocation currentLocation, ItemFilter itemFilter, long parentId, long projectId) {
        if (currentLocation != null) {
            try {
                ProjectLocation newLocation = currentLocation.clone();
                newLocation.parentId = parentId;
                newLocation.projectId = projectId;
                newLocation.id = null; // the copy is a new row
                // The insert must come before the snag copy and the recursion, because both need
                // the new row's id.
                long lastLocationId = repository.insertLocation(newLocation);
                // The copied snags take the new location's path as their location title.
                this.copyIssuesWithLocation(projectId, currentLocation.id, lastLocationId, newLocation.getPath());

                List<ProjectLocation> itemList = itemFilter.pickItems(currentLocation.id);
                if (itemList != null && !itemList.isEmpty()) {
                    for (ProjectLocation childObject : itemList) {
                        copyLocationTree(childObject, itemFilter, lastLocationId, projectId);
                    }
                }
            } catch (Exception exp) {
                // An exception ends the copy of this location's subtree only; siblings handled by
                // the caller's loop still get copied.
                Logger.error(ProjectListFragment.TAG, exp, "While insertProjectLocationAndIssue");
            }
        }
    }

    /**
     * Deletes the locations at the selected rows as the list shows them, each with its
     * sub-locations and their snags, comments and photo files, then loads the list under parentId
     * again. The selection is read at once, so clearing it afterwards does not matter.
     */
    public void deleteIssues(SparseBooleanArray selected, Long parentId) {
        // The attached view must be a LocationFragment; its issues list holds the rows as they are
        // shown, indexed by list position.
        List<IssueItem> rows = ((LocationFragment) getView()).issues;
        List<ProjectLocation> doomed = new ArrayList<>();
        // A null row list leaves the loop unrun, so nothing is deleted and the method returns
        // below.
        for (int i = 0; rows != null && i < selected.size(); i++) {
            int position = selected.keyAt(i);
            // Only positions marked true that fall inside the row list and carry a location are
            // kept. For example, with {2:true, 5:false, 9:true} and 4 rows, only position 2 is
            // deleted.
            if (selected.valueAt(i) && position < rows.size() && rows.get(position).location != null) {
                doomed.add(rows.get(position).location);
            }
        }
        if (doomed.isEmpty()) {
            return;
        }
        // The project id is taken from the first selected location and is used both for the tree
        // lookup and for the reload.
        long projectId = doomed.get(0).projectId;
        // The location tree is fetched once on the io scheduler and shared by every recursive
        // delete; after all of them finish, the list under parentId is reloaded on the ui
        // scheduler with the current sort column.
        disposables.add(Outcome.fromCallable(() -> {
                    ItemFilter tree = repository.getById(projectId);
                    for (ProjectLocation location : doomed) {
                        deleteLocation(location, tree);
                    }
                    return Boolean.TRUE;
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(done -> loadLocations(projectId, parentId, selectedFilterOption.value)));
    }

    /**
     * Fills exportData for sharing one location: the project's details and the location's tree
     * (its sub-locations and snags, as buildLocationTree makes it); photoFileNames collects the
     * snag photos to zip.
     */
    public void exportLocation(Project project, ProjectLocation location) {
        // A fresh list turns on photo name collection for this export, so names from an earlier
        // export are not carried over.
        photoFileNames = new ArrayList<>();
        issues = repository.getIssuesByProject(project.ref.id);
        ItemFilter tree = repository.getById(project.ref.id);
        // A null tree or null item list gives an empty location list, and then the export holds no
        // locations.
        locationList = tree != null && tree.items != null ? tree.items : new ArrayList<>();
        selectedLocation = location;
        // A location with an empty path is treated as if its path were "Root".
        String path = TextUtils.isEmpty(location.getPath()) ? "Root" : location.getPath();
        // Example: path "Block A -> Floor 1" and name "Kitchen" give paths [Block A, Floor 1,
        // Kitchen] and the search text "Block A -> Floor 1 -> Kitchen". The tree walk therefore
        // follows only that chain from the top level.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(path.split(" -> ")));
        paths.add(location.getName());
        ItemPage page = new ItemPage();
        // The walk starts at parent id 0, the level above the top locations.
        page.setLocations(buildLocationTree(0L, path + " -> " + location.getName(), paths));
        page.setName(project.ref.name);
        page.setAddress(project.ref.address);
        page.setClient(project.ref.clientName);
        page.setContractor(project.ref.contactName);
        page.setReference(project.ref.reference);
        page.setPhoto(project.ref.photoFileName);
        page.setDrawing(project.ref.drawingFileName);
        page.setStartDate(project.ref.startDate);
        page.setEndDate(project.ref.endDate);
        page.setCompanyLogo(project.ref.logoFileName);
        page.setCompanyName(project.ref.notes);
        page.setAuditorName(project.ref.description);
        page.setAuditorSignature(project.ref.signatureFileName);
        exportData = page;
    }

    /** Puts the listed locations, each with its sub-locations and snags, into exportData's tree. */
    public void exportSnags(List<IssueItem> items) {
        // Reads issues, locationList and photoFileNames as the previous export left them, so
        // exportLocation, or something else that fills them, must run first.
        ArrayList<ItemLocation> tree = new ArrayList<>();
        for (IssueItem item : items) {
            if (item.location != null) {
                if (!TextUtils.isEmpty(item.location.locationName)) {
                    ItemLocation node = new ItemLocation();
                    node.setLabel(item.location.getPath());
                    node.setName(item.location.locationName);
                    node.setIssues(buildIssueItems(item.location.id));
                    // An empty search text keeps every named sub-location, each with its snags.
                    node.setChildren(buildLocationTree(item.location.id, "", new ArrayList<>()));
                    tree.add(node);
                }
            }
        }
        // An existing page keeps its project fields, and only its location tree is replaced.
        if (exportData == null) {
            exportData = new ItemPage();
        }
        exportData.setLocations(tree);
    }
}
