/*
 * Loads project lists from the repository and turns flat location and issue records into a nested
 * tree for display. loadProjects fetches on the io scheduler, delivers on the ui scheduler and
 * posts each result to projectsLiveData, using the sort direction from isDescending at the moment
 * it is called. buildLocations walks locationNodes recursively from a parent id. For each matching
 * node it calls buildSites, which gathers the entries in projectTrees whose issue belongs to that
 * node and maps their comments and photos into display items. Both builders read only the public
 * lists projectTrees and locationNodes, so those must be filled before either builder is called.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.main.projects;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppRepository;
import unnamed.BindingAdapters;
import unnamed.CommentItem;
import unnamed.Extras;
import unnamed.ProjectLocation;
import unnamed.IssueComment;
import unnamed.IssueDetails;
import unnamed.IssueImage;
import unnamed.ItemLocation;
import unnamed.IssuePhoto;
import unnamed.ObservableValue;
import unnamed.PhotoItem;
import unnamed.Project;
import unnamed.ProjectEntry;
import unnamed.ProjectView;
import unnamed.SettingsStore;
import unnamed.ListSubject;

public class ProjectViewModel extends BaseViewModel<ProjectView> {

    public ObservableValue<Boolean> isLoading = new ObservableValue<>(false);
    /**
     * Read each time loadProjects runs: when BindingAdapters.isTrue reports true for the value the
     * query asks for "DESC", and otherwise it asks for "ASC".
     */
    public ObservableValue<Boolean> isDescending = new ObservableValue<>(false);
    public ObservableValue<String> searchText = new ObservableValue<>("");

    /**
     * Flat list of project entries. buildSites matches them to a location by issue.locationId.
     */
    public List<ProjectEntry> projectTrees = new ArrayList<>();
    /**
     * Flat location records. buildLocations links them into a tree through parentId, and each
     * node's id is the key buildSites uses to find its issues.
     */
    public List<ProjectLocation> locationNodes = new ArrayList<>();

    public String projectName;
    public String clientName;
    public String address;
    public String contactName;
    public String projectKey;

    /**
     * Receives each project list emitted by the repository subscription in loadProjects, through
     * postValue.
     */
    public final ListSubject<List<Project>> projectsLiveData = new ListSubject<>();

    public final ObservableList<Project> projects = new ObservableArrayList<>();

    // ======================================== Constructors ==========================================

    public ProjectViewModel(
            AppRepository repository,
            SettingsStore settings,
            Extras parser,
            String projectKey,
            String projectName,
            String clientName,
            String address,
            String contactName
    ) {
        super(repository, settings);

        this.projectName = projectName;
        this.clientName = clientName;
        this.address = address;
        this.contactName = contactName;
        this.projectKey = projectKey;
    }

    /**
     * The projectName parameter is what goes to the repository, not the projectName field set in
     * the constructor. The subscription is added to disposables so that the base view model holds
     * it together with its other subscriptions.
     */
    public void loadProjects(String projectName) {
        disposables.add(
                repository.getProjects(
                        projectName,
                        BindingAdapters.isTrue(isDescending.value) ? "DESC" : "ASC"
                ).subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(projectsLiveData::postValue)
        );
    }

    /**
     * Collects the issues of one location. It scans every entry in projectTrees, skips entries
     * whose issue is null, and keeps those whose issue.locationId equals parentId. Each match
     * becomes one IssueImage carrying the issue fields, comments and photos. An empty
     * projectTrees, or no match, gives an empty list. The whole list is scanned on every call, so
     * buildLocations pays one full scan per location node.
     */
    public final ArrayList<IssueImage> buildSites(long parentId) {
        ArrayList<IssueImage> items = new ArrayList<>();
        for (int i = 0; i < projectTrees.size(); i++) {
            ProjectEntry project = projectTrees.get(i);

            if (project.issue != null && project.issue.locationId == parentId) {

                IssueDetails details = project.issue;
                List<IssueComment> comments = project.getComments();
                List<IssuePhoto> photos = project.getPhotos();
                IssueImage item = new IssueImage();
                item.setTitle(details.issueTitle);
                item.setDescription(details.description);
                item.setLocation(details.locationTitle);
                item.setStatus(details.status);
                item.setPriority(details.priority);
                item.setTag(details.tag);
                item.setFixByDate(details.fixByDate);
                item.setAssignTo(details.assignTo);
                item.setCreatedDate(details.issueCreatedDate);
                item.setReference(details.referenceId);

                // Every IssueComment yields one CommentItem, even when its text and dates are all
                // missing. Null or empty text and null dates are simply left unset on the item.
                ArrayList<CommentItem> commentItems = new ArrayList<>();
                for (int compareIndex = 0; compareIndex < comments.size(); compareIndex++) {
                    IssueComment commentResponse = comments.get(compareIndex);
                    CommentItem commentItem = new CommentItem();
                    if (commentResponse.comment != null && !commentResponse.comment.isEmpty()) {
                        commentItem.setText(commentResponse.comment);
                    }
                    if (commentResponse.commentDate != null) {
                        commentItem.setCreated(commentResponse.commentDate);
                    }
                    if (commentResponse.updatedDate != null) {
                        commentItem.setUpdated(commentResponse.updatedDate);
                    }
                    commentItems.add(commentItem);
                }

                item.setComments(commentItems);

                // Photos follow the same rule: null or empty file names and media types, and null
                // dates, are left unset, and every IssuePhoto still yields a PhotoItem.
                ArrayList<PhotoItem> photoItems = new ArrayList<>();
                for (int compareIndex = 0; compareIndex < photos.size(); compareIndex++) {
                    PhotoItem photoItem = new PhotoItem();
                    IssuePhoto photoResponse = photos.get(compareIndex);
                    if (photoResponse.mediaName != null && !photoResponse.mediaName.isEmpty()) {
                        photoItem.setFileName(photoResponse.mediaName);
                    }
                    if (photoResponse.mediaType != null && !photoResponse.mediaType.isEmpty()) {
                        photoItem.setMediaType(photoResponse.mediaType);
                    }
                    if (photoResponse.originalCreatedDate != null) {
                        photoItem.setTakenAt(photoResponse.originalCreatedDate);
                    }
                    if (photoResponse.createdDate != null) {
                        photoItem.setCreatedAt(photoResponse.createdDate);
                    }
                    photoItems.add(photoItem);
                }
                item.setPhotos(photoItems);

                items.add(item);
            }
        }

        return items;
    }

    /**
     * Builds the subtree under parentId. Every node whose parentId matches becomes an ItemLocation
     * with its own issues and, by recursing on its id, its own children. Example: nodes A (id 1,
     * parent 0) and B (id 2, parent 1) with parentId 0 give [A], and A's children are [B]. The
     * recursion ends only when a level finds no matching nodes, so parentId links must form a tree
     * without loops.
     */
    public final ArrayList<ItemLocation> buildLocations(long parentId) {
        ArrayList<ItemLocation> items = new ArrayList<>();

        for (int i = 0; i < locationNodes.size(); i++) {
            ProjectLocation node = locationNodes.get(i);

            if (node.parentId == parentId) {

                ItemLocation item = new ItemLocation();
                item.setName(node.locationName);
                item.setLabel(node.locationBranch);
                item.setIssues(buildSites(node.id));
                item.setChildren(buildLocations(node.id));

                items.add(item);
            }
        }

        return items;
    }
}
