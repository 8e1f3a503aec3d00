/*
 * Holds the share screen's filter values as observable strings and builds the report from them.
 * buildReport loads the project's sections and the issues that match a raw SQL query built from
 * the filters, storing both in the issues and sections fields. It then turns them into a tree:
 * collectSections recurses from parent id 0, and each node takes its issues from collectIssues.
 * Issues whose location id is 0 sit outside the tree. The two collect methods read whatever issues
 * and sections currently hold, so they reflect the most recent buildReport call.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.share;

import android.text.TextUtils;

import androidx.databinding.f;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ObservableValue;
import unnamed.ItemPage;
import unnamed.Project;
import unnamed.ReportComment;
import unnamed.CommentItem;
import unnamed.PhotoItem;
import unnamed.PairSource;
import unnamed.StringItem;
import unnamed.ReportPhoto;
import unnamed.ProjectEntry;
import unnamed.ShareNavigator;
import unnamed.Category;
import unnamed.IssueImage;
import unnamed.IssueComment;
import unnamed.IssuePhoto;
import unnamed.IssueDetails;
import unnamed.ObservableLiveData;
import unnamed.ProjectLocation;
import unnamed.ItemLocation;
import unnamed.AppRepository;
import unnamed.DateFormatter;

public class ShareViewModel extends BaseViewModel<ShareNavigator> {
    public final ObservableLiveData<List<Project>> projectsLiveData;
    public ObservableValue<String> createdFrom = new ObservableValue<>("");
    public ObservableValue<String> fixByDate = new ObservableValue<>("");
    public ObservableValue<String> assignee = new ObservableValue<>("");
    public ObservableValue<String> status = new ObservableValue<>("");
    public ObservableValue<String> projectName = new ObservableValue<>("");
    public ObservableValue<String> keyword = new ObservableValue<>("");
    /** The project field's error; cleared by the binding on any edit. */
    public ObservableValue<String> titleError = new ObservableValue<>();
    public final ObservableLiveData<List<StringItem>> assignees;
    public final ObservableLiveData<List<Category>> categories;
    /**
     * Replaced by each buildReport call; until then it is an empty list.
     */
    public List<ProjectEntry> issues;
    public List<ProjectLocation> sections;

    public ShareViewModel(AppRepository repository, PairSource pairSource) {
        super(repository, pairSource);
        new f<>();
        projectsLiveData = new ObservableLiveData<>();
        assignees = new ObservableLiveData<>();
        categories = new ObservableLiveData<>();
        issues = new ArrayList<ProjectEntry>();
        sections = new ArrayList<ProjectLocation>();
    }

    /**
     * Scans every issue for each call, so building the whole tree costs sections × issues
     * comparisons. Entries with a null issue are skipped. Null or empty comment and photo fields
     * are left unset on the report objects instead of being copied.
     */
    public final ArrayList<IssueImage> collectIssues(long sectionId) {
        ArrayList<IssueImage> issueList = new ArrayList<>();
        for (int i = 0; i < issues.size(); i++) {
            ProjectEntry issue = issues.get(i);
            if (issue.issue != null && issue.issue.locationId == sectionId) {
                IssueDetails curIssueDetail = issue.issue;
                List<IssueComment> comments = issue.getComments();
                List<IssuePhoto> photos = issue.getPhotos();
                IssueImage curIssue = new IssueImage();
                curIssue.setTitle(curIssueDetail.getTitle());
                curIssue.setDescription(curIssueDetail.description);
                curIssue.setAssignTo(curIssueDetail.assignTo);
                curIssue.setStatus(curIssueDetail.status);
                curIssue.setPriority(curIssueDetail.priority);
                curIssue.setLocation(curIssueDetail.locationTitle);
                curIssue.setTag(curIssueDetail.tag);
                curIssue.setFixByDate(curIssueDetail.fixByDate);
                curIssue.setReference(curIssueDetail.referenceId);
                curIssue.setCreatedDate(curIssueDetail.issueCreatedDate);
                ArrayList<CommentItem> cmnts = new ArrayList<>();
                for (int j = 0; j < comments.size(); j++) {
                    IssueComment trComment = comments.get(j);
                    ReportComment cmn = new ReportComment();
                    if (trComment.comment != null && !trComment.comment.isEmpty()) {
                        cmn.setText(trComment.comment);
                    }
                    if (trComment.updatedDate != null) {
                        cmn.setUpdatedDate(trComment.updatedDate);
                    }
                    if (trComment.commentDate != null) {
                        cmn.setCreatedDate(trComment.commentDate);
                    }
                    cmnts.add(cmn);
                }
                curIssue.setComments(cmnts);
                ArrayList<PhotoItem> phts = new ArrayList<>();
                for (int j = 0; j < photos.size(); j++) {
                    ReportPhoto pht = new ReportPhoto();
                    IssuePhoto trPhoto = photos.get(j);
                    if (trPhoto.mediaName != null && !trPhoto.mediaName.isEmpty()) {
                        pht.setPath(trPhoto.mediaName);
                    }
                    if (trPhoto.mediaType != null && !trPhoto.mediaType.isEmpty()) {
                        pht.setMediaType(trPhoto.mediaType);
                    }
                    if (trPhoto.originalCreatedDate != null) {
                        pht.setTakenDate(trPhoto.originalCreatedDate);
                    }
                    if (trPhoto.createdDate != null) {
                        pht.setCreatedDate(trPhoto.createdDate);
                    }
                    phts.add(pht);
                }
                curIssue.setPhotos(phts);
                issueList.add(curIssue);
            }
        }
        return issueList;
    }

    /**
     * Recursively builds the subtree under sectionId. For example, with sections A (id 1, parent
     * 0) and B (id 2, parent 1), collectSections(0) returns A. A's children come from
     * collectSections(1), which returns B, and B's children from collectSections(2), which returns
     * an empty list. Each level scans the full section list.
     */
    public final ArrayList<ItemLocation> collectSections(long sectionId) {
        ArrayList<ItemLocation> sectionList = new ArrayList<>();
        for (int i = 0; i < sections.size(); i++) {
            ProjectLocation section = sections.get(i);
            if (section.parentId == sectionId) {
                ItemLocation curSection = new ItemLocation();
                curSection.setName(section.getName());
                curSection.setLabel(section.locationBranch);
                curSection.setIssues(collectIssues(section.id));
                curSection.setChildren(collectSections(section.id));
                sectionList.add(curSection);
            }
        }
        return sectionList;
    }

    public ItemPage buildReport(Project project) {
        // The sections must be set before collectSections runs below.
        sections = repository.getSections(project.ref.id);

        String issueQuery = "SELECT * FROM ProjectIssue WHERE Is_deleted = 0 " +
                " AND project_id = " + project.ref.id + " ";

        try {
            // filter values go into the raw query, so single quotes are doubled
            if (!TextUtils.isEmpty(assignee.value) && !assignee.value.equalsIgnoreCase("all")) {
                issueQuery = issueQuery + "AND issue_assignto = '" + assignee.value.replace("'", "''") + "' ";
            }

            if (!TextUtils.isEmpty(status.value) && !status.value.equalsIgnoreCase("all")) {
                issueQuery = issueQuery + "AND issue_status = '" + status.value.replace("'", "''") + "' ";
            }

            if (!TextUtils.isEmpty(createdFrom.value)) {
                // The date is parsed as dd-MMM-yyyy and compared as epoch milliseconds.
                // created-from is an inclusive lower bound, and fix-by below is an inclusive upper
                // bound.
                issueQuery = issueQuery + "AND issue_created_date >=" + DateFormatter.parse("dd-MMM-yyyy", createdFrom.value).getTime() + " ";
            }

            if (!TextUtils.isEmpty(fixByDate.value)) {
                issueQuery = issueQuery + "AND issues_fix_by_date <= " + DateFormatter.parse("dd-MMM-yyyy", fixByDate.value).getTime() + " ";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        issues = repository.getIssuesByQuery(issueQuery);

        // Sections with parent id 0 are the roots of the tree, and issues with location id 0
        // belong to no section.
        final ArrayList<ItemLocation> sectionList = collectSections(0);
        final ArrayList<IssueImage> issueList = collectIssues(0);

        ItemPage output = new ItemPage();
        // The section tree goes into the issues slot and the unsectioned issues into the photos
        // slot.
        output.setIssues(sectionList);
        output.setPhotos(issueList);
        // The remaining header fields are copied straight from the project's ref, with no
        // filtering or formatting.
        output.setName(project.ref.name);
        output.setAddress(project.ref.address);
        output.setStartDate(project.ref.startDate);
        output.setClientName(project.ref.clientName);
        output.setContactName(project.ref.contactName);
        output.setCompanyName(project.ref.notes);
        output.setReference(project.ref.reference);
        output.setInspectorName(project.ref.description);
        output.setEndDate(project.ref.endDate);
        output.setStatus(project.ref.code);
        output.setLogoName(project.ref.logoFileName);
        output.setPhotoName(project.ref.photoFileName);
        output.setDrawingName(project.ref.drawingFileName);
        output.setSignatureName(project.ref.signatureFileName);
        output.setNotes(project.ref.notes);
        return output;
    }


}
