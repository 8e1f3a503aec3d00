/*
 * Backs the project form: each field is held as an observable value, name and address are
 * validated, and a project record is built and saved. It also copies a location tree, with its
 * issues, photos and comments, from one project into another. validateAndSave gates saveProject,
 * which chooses the record id, kept fields and stored file names from the action number and the
 * loaded project, then passes the record through an Rx chain whose handlers report to the view.
 * insertProjectLocationAndIssue recurses over locations and calls insertProjectIssueWithLocation
 * for each, with repository calls running on the caller's thread.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.talravik.snaglist.punchlist.sitereportexpert.application.MyApp;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AddProjectFocusListener;
import unnamed.AppRepository;
import unnamed.DateFormatter;
import unnamed.ProjectLocation;
import unnamed.IssueComment;
import unnamed.IssueDetails;
import unnamed.IssuePhoto;
import unnamed.ItemFilter;
import unnamed.ListResult;
import unnamed.Logger;
import unnamed.FileUtils;
import unnamed.ObservableValue;
import unnamed.PairSource;
import unnamed.Project;
import unnamed.ProjectEntry;
import unnamed.ProjectListFragment;
import unnamed.RecordWithIssues;
import unnamed.RxFunctions;
import unnamed.SaveErrorHandler;
import unnamed.SaveFinishHandler;
import unnamed.SaveSuccessHandler;
import unnamed.AddProjectNavigator;
import unnamed.ProjectDetails;

public class AddProjectViewModel extends BaseViewModel<AddProjectNavigator> {
    public ObservableValue<String> name = new ObservableValue<>("");
    public ObservableValue<String> address = new ObservableValue<>("");
    public ObservableValue<String> startDate = new ObservableValue<>("");
    public ObservableValue<String> endDate = new ObservableValue<>("");
    public ObservableValue<String> clientName = new ObservableValue<>("");
    public ObservableValue<String> photoPath = new ObservableValue<>("");
    public ObservableValue<String> drawingPath = new ObservableValue<>("");
    public ObservableValue<String> contactName = new ObservableValue<>("");
    public ObservableValue<String> reference = new ObservableValue<>("");
    public ObservableValue<String> notes = new ObservableValue<>("");
    public ObservableValue<String> description = new ObservableValue<>("");
    public ObservableValue<String> logoPath = new ObservableValue<>("");
    public ObservableValue<String> signaturePath = new ObservableValue<>("");
    public ObservableValue<Bitmap> signatureBitmap = new ObservableValue<>();
    public ObservableValue<String> company = new ObservableValue<>("");
    public ObservableValue<String> siteContact = new ObservableValue<>("");
    public Project project;
    /**
     * Base directories for stored files. saveProject builds each stored path as directory,
     * separator and generated name, and compares the current paths with them to detect unchanged
     * files. projectDir is the root that issue photo names are resolved against.
     */
    public String photoDir, drawingDir, logoDir, signatureDir, projectDir;
    public View.OnFocusChangeListener focusListener = new AddProjectFocusListener(this);
    /**
     * Raw bytes last passed to setSignature, kept alongside the decoded signatureBitmap.
     */
    public byte[] signatureBytes = null;


    public AddProjectViewModel(AppRepository repository, PairSource schedulers, String photoDir, String drawingDir, String logoDir, String signatureDir, String projectDir) {
        super(repository, schedulers);
        this.photoDir = photoDir;
        this.drawingDir = drawingDir;
        this.logoDir = logoDir;
        this.signatureDir = signatureDir;
        this.projectDir = projectDir;
    }

    /**
     * Copies every issue the source record lists under parentLocationId into project
     * projectIdFromProj at locationId, then copies each issue's photos and comments onto the new
     * issue id. Each entry has its own try block, so an exception skips only the rest of that
     * entry; rows and files written before it remain.
     */
    public final void insertProjectIssueWithLocation(long projectId, long projectIdFromProj, long parentLocationId, long locationId, String locationPath) {
        RecordWithIssues project = repository.getRecordById(projectId);
        if (project != null) {
            // A null record, or a null or empty list, copies nothing.
            List<ProjectEntry> pl = project.listIssues(parentLocationId, "issue_title", true);
            if (pl != null && !pl.isEmpty()) {
                for (ProjectEntry ce : pl) {
                    try {
                        IssueDetails issueDetails = ce.issue;
                        if (issueDetails != null) {
                            issueDetails = (IssueDetails) issueDetails.clone();
                            issueDetails.projectId = projectIdFromProj;
                            issueDetails.locationId = locationId;
                            issueDetails.locationPath = locationPath;
                            issueDetails.id = null; // the copy is a new row
                            // lastId, the id of the inserted copy, becomes the issueId of every
                            // copied photo and comment.
                            long lastId = repository.upsertRmNew(issueDetails);
                            List<IssuePhoto> pm = ce.getPhotos();
                            if (pm != null && !pm.isEmpty()) {
                                for (IssuePhoto ck : pm) {
                                    String fileFormat = "Issue_";
                                    // The new name is Issue_, then the current milliseconds, then
                                    // the original's extension. An empty mediaName gives an empty
                                    // name, so no file is copied, but a photo row with an empty
                                    // name is still inserted.
                                    String fileName = TextUtils.isEmpty(ck.mediaName) ? "" : fileFormat + System.currentTimeMillis()
                                            + FileUtils.getFileExtension(ck.mediaName);
                                    // Copy the photo file under its new name
                                    if (!TextUtils.isEmpty(fileName)) {
                                        // ck.mediaName is relative to projectDir, and the copy is
                                        // written beside the source file.
                                        FileUtils.copyFileWithExif(new File(projectDir + File.separator + ck.mediaName),
                                                new File(projectDir + File.separator + fileName));
                                    }
                                    // The clone is edited and inserted, so the source project's
                                    // photo object keeps its own name, issue and id.
                                    ck = (IssuePhoto) ck.clone();
                                    ck.mediaName = fileName;
                                    ck.issueId = lastId;
                                    // A null id makes insertPm create a new row instead of reusing
                                    // the source photo's id.
                                    ck.id = null;
                                    repository.insertPm(ck);
                                }
                            }
                            List<IssueComment> ol = ce.getComments();
                            if (ol != null && !ol.isEmpty()) {
                                for (IssueComment issueCommentItem : ol) {
                                    // Comments are cloned and re-pointed the same way; no files
                                    // are involved.
                                    issueCommentItem = (IssueComment) issueCommentItem.clone();
                                    issueCommentItem.issueId = lastId;
                                    issueCommentItem.id = null;
                                    repository.insertOm(issueCommentItem);
                                }
                            }
                        }

                    } catch (Exception e) {
                        Logger.logWarning(ProjectListFragment.TAG, e, "While insertProjectIssueWithLocation");
                    }
                }
            }
        }
    }

    /**
     * Copies the location data, with its issues, into projectIdFromProj under the parent dataId,
     * then recurses into the children found by pm.pickItems(data.id). The recursion depth
     * equals the depth of the tree. An exception abandons only this subtree.
     */
    public final void insertProjectLocationAndIssue(ProjectLocation data, ItemFilter pm, long dataId, long projectId, long projectIdFromProj) {
        if (data != null) {
            try {
                // Cloning keeps the source row's id, parent and project intact while the copy is
                // re-pointed.
                ProjectLocation dql = (ProjectLocation) data.clone();
                dql.parentId = dataId;
                dql.projectId = projectIdFromProj;
                dql.id = null; // the copy is a new row
                // id is the new row's id. It is passed as dataId to every child, so copied
                // children hang under the copied parent.
                long id = repository.upsertItem(dql);
                // Issues are looked up by the source location's id and attached to the new
                // id returned by the upsert.
                insertProjectIssueWithLocation(projectId, projectIdFromProj, data.id, id, dql.getName());
                // Copy child locations recursively
                List<ProjectLocation> lst = pm.pickItems(data.id);
                if (lst != null && !lst.isEmpty()) {
                    for (ProjectLocation ddl : lst) {
                        insertProjectLocationAndIssue(ddl, pm, id, projectId, projectIdFromProj);
                    }
                }
            } catch (Exception e) {
                Logger.logWarning(ProjectListFragment.TAG, e, "While insertProjectLocationAndIssue");
            }
        }
    }

    /**
     * Name and address must both be non-empty, and each failure fires its own callback, so both
     * can fire. Action 3 skips the address check. Other actions save only when the address is
     * absent from listAllAddresses, using an exact, case-sensitive match. A null list falls through to
     * onFilterChanged.
     */
    public void validateAndSave(final int action) {
        boolean valid = true;
        if (TextUtils.isEmpty(name.value)) {
            valid = false;
            if (getView() != null)
                getView().onNameMissing();
        }
        if (TextUtils.isEmpty(address.value)) {
            valid = false;
            if (getView() != null)
                getView().onAddressMissing();
        }


        if (valid) {
            if (action == 3) {
                saveProject(action);
            } else {
                // Only actions other than 3 check uniqueness. Traced: an empty list saves; a
                // non-empty list without address.value saves; a list containing it, or a null
                // list, calls onAddressTaken. Matching is exact and untrimmed, so "Main St " and
                // "Main St" differ.
                List<String> addressList = repository.listAllAddresses();
                if (addressList != null && addressList.size() == 0) {
                    saveProject(action);
                } else if (addressList != null && addressList.size() > 0 &&
                        !(addressList.contains(address.value))) {
                    saveProject(action);
                } else {
                    if (getView() != null) {
                        getView().onAddressTaken();
                    }
                }
            }

        }
    }

    public final void showImageOptions(int action) {
        if (getView() != null) {
            getView().showImageOptions(action);
        }
    }

    public final void selectImage(View view, int action) {
        if (getView() != null) {
            getView().onSelectPhoto(view, action);
        }
    }


    /**
     * Each field is compared with "" by reference, so a field holding an equal but distinct empty
     * string is still reassigned and notified. The signature bitmap is cleared in every case.
     * Afterwards, both dates are set to today in dd-MMM-yyyy, the pattern saveProject parses.
     */
    public void clearFields() {
        if ("" != name.value) {
            name.value = "";
            name.notifyChange();
        }
        if ("" != address.value) {
            address.value = "";
            address.notifyChange();
        }
        if ("" != startDate.value) {
            startDate.value = "";
            startDate.notifyChange();
        }
        if ("" != endDate.value) {
            endDate.value = "";
            endDate.notifyChange();
        }
        if ("" != clientName.value) {
            clientName.value = "";
            clientName.notifyChange();
        }
        if ("" != photoPath.value) {
            photoPath.value = "";
            photoPath.notifyChange();
        }
        if ("" != drawingPath.value) {
            drawingPath.value = "";
            drawingPath.notifyChange();
        }
        if ("" != contactName.value) {
            contactName.value = "";
            contactName.notifyChange();
        }
        if ("" != reference.value) {
            reference.value = "";
            reference.notifyChange();
        }
        if ("" != notes.value) {
            notes.value = "";
            notes.notifyChange();
        }
        if ("" != description.value) {
            description.value = "";
            description.notifyChange();
        }
        if ("" != logoPath.value) {
            logoPath.value = "";
            logoPath.notifyChange();
        }
        signatureBitmap.setValue(null);
        if ("" != signaturePath.value) {
            signaturePath.value = "";
            signaturePath.notifyChange();
        }
        if ("" != company.value) {
            company.value = "";
            company.notifyChange();
        }
        if ("" != siteContact.value) {
            siteContact.value = "";
            siteContact.notifyChange();
        }
        // Only the date part is formatted, so zeroing hour, minute and second leaves the string
        // unchanged.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        startDate.setValue(DateFormatter.formatDate("dd-MMM-yyyy", today.getTime()));
        endDate.setValue(DateFormatter.formatDate("dd-MMM-yyyy", today.getTime()));
    }

    /**
     * onSaving is sent before any work. It is followed either by onSaveFailed, when building the
     * record throws, or by the handlers of the Rx chain.
     */
    public void saveProject(int action) {
        if (getView() != null)
            getView().onSaving();
        try {
            // Each name is a prefix, the current milliseconds, and the text from the last dot of
            // the chosen path: /sdcard/pic.jpg at 1700000000000 ms gives Photo_1700000000000.jpg.
            // A path without a dot makes substring(-1) throw, which the catch below turns into
            // onSaveFailed.
            String photoName = TextUtils.isEmpty(photoPath.value) ? ""
                    : "Photo_" + System.currentTimeMillis() + photoPath.value.substring(
                    photoPath.value.lastIndexOf("."));
            String drawingName = TextUtils.isEmpty(drawingPath.value) ? ""
                    : "Drawing_" + System.currentTimeMillis() + drawingPath.value.substring(
                    drawingPath.value.lastIndexOf("."));
            String logoName = TextUtils.isEmpty(logoPath.value) ? ""
                    : "Logo_" + System.currentTimeMillis() + logoPath.value.substring(logoPath.value.lastIndexOf("."));
            // The signature name depends on signatureBitmap, not signaturePath, and always ends in
            // .png.
            String signatureName = signatureBitmap.value == null ? ""
                    : "Signature_" + System.currentTimeMillis() + ".png";
            // Keep the existing file names when the files did not change
            if (action == 1 || action == 3) {
                if (project != null) {
                    // Matching is case-insensitive on the full stored path. When project is null,
                    // the fresh names above are kept even under actions 1 and 3.
                    if (!TextUtils.isEmpty(photoPath.value) && photoPath.value.equalsIgnoreCase(photoDir + File.separator +
                            project.ref.photoFileName)) {
                        photoName = project.ref.photoFileName;
                    }
                    if (!TextUtils.isEmpty(drawingPath.value) && drawingPath.value.equalsIgnoreCase(drawingDir + File.separator +
                            project.ref.drawingFileName)) {
                        drawingName = project.ref.drawingFileName;
                    }
                    if (!TextUtils.isEmpty(logoPath.value) && logoPath.value.equalsIgnoreCase(logoDir + File.separator +
                            project.ref.logoFileName)) {
                        logoName = project.ref.logoFileName;
                    }
                    if (!TextUtils.isEmpty(signaturePath.value) && signaturePath.value.equalsIgnoreCase(signatureDir + File.separator +
                            project.ref.signatureFileName)) {
                        signatureName = project.ref.signatureFileName;
                    }
                }
            }
            final ProjectDetails project = new ProjectDetails();

            if (action == 1 || action == 4) {
                // Under actions 1 and 4, the id is the row count plus one; for example, 7 rows
                // give 8, and a null count gives 0. Actions other than 1, 3 and 4 leave the id at
                // its default.
                Long count = repository.countAll() ;
                project.id = count != null ? count + 1 : 0;
            } else if (action == 3) {
                // this.project is read without a null check here, so a null project throws, and
                // the catch turns that into onSaveFailed.
                project.id = this.project.ref.id;
            }
            // createdDate is kept from the existing record under action 3, and set to the current
            // time under action 1.
            if (action == 1 || action == 3) {
                if (this.project != null) {
                    project.sourceId = this.project.ref.sourceId;
                    project.code = this.project.ref.code;
                    project.createdDate = action == 3 && this.project.ref.createdDate != null
                            ? this.project.ref.createdDate : new Date();
                }
            }
            if (action == 4) {
                // "Tower" becomes "Tower - Copy"; other actions keep the name as typed.
                project.name = name.value + " - Copy";
            } else {
                project.name = name.value;
            }
            project.address = address.value;
            // Uses the same pattern that clearFields uses to fill the dates.
            project.startDate = DateFormatter.parseDate("dd-MMM-yyyy", startDate.value);
            project.endDate = DateFormatter.parseDate("dd-MMM-yyyy", endDate.value);
            project.clientName = clientName.value;
            project.photoFileName = photoName;
            project.drawingFileName = drawingName;
            project.contactName = contactName.value;
            project.reference = reference.value;
            project.notes = notes.value;
            project.description = description.value;
            project.logoFileName = logoName;
            project.signatureFileName = signatureName;

            // Full paths are set only for non-empty names; otherwise those fields keep their
            // ProjectDetails defaults.
            if (!TextUtils.isEmpty(photoName))
                project.photoPath = photoDir + File.separator + photoName;
            if (!TextUtils.isEmpty(drawingName)) {
                project.drawingPath = drawingDir + File.separator + drawingName;
            }
            if (!TextUtils.isEmpty(logoName))
                project.logoPath = logoDir + File.separator + logoName;

            if (!TextUtils.isEmpty(signatureName)) {
                project.signaturePath = signatureDir + File.separator + signatureName;
            }

            // The record is wrapped in a ListResult and mapped through the success, error and
            // finish handler classes, each given this model, and the success and finish handlers
            // also given the action. Work runs on subscribeScheduler and results arrive on
            // observeScheduler. The subscription is kept in the model's disposables.
            disposables.add(new ListResult<>(project)
                    .map(new SaveSuccessHandler(this, action))
                    .map(new SaveErrorHandler(this))
                    .map(new SaveFinishHandler(this, action))
                    .subscribeOn(schedulers.subscribeScheduler())
                    .observeOn(schedulers.observeScheduler())
                    .subscribe(
                            new SaveSuccessHandler(this, action),
                            new SaveErrorHandler(this),
                            RxFunctions.EMPTY_ACTION,
                            RxFunctions.EMPTY_CONSUMER
                    ));
        } catch (final Exception e) {
            Logger.logError("AddProjectActivity", "While Saving Project", e);
            if (getView() != null)
                getView().onSaveFailed();
        }
    }

    /**
     * Clearing to "" before assigning makes observers see a change even when the same path is
     * chosen again, so a non-empty old value produces two notifications.
     */
    public void setLogoPath(final String value) {
        if ("" != logoPath.value) {
            logoPath.value = "";
            logoPath.notifyChange();
        }
        if (value != logoPath.value) {
            logoPath.value = value;
            logoPath.notifyChange();
        }
    }

    /**
     * Decodes the bytes for display and writes them as a quality-100 JPEG to a new file from
     * FileUtils.createImageFile. It then sets signaturePath to a name in the app's external
     * Pictures directory, built from the current milliseconds and that file's extension. Only
     * IOException is caught: a null array, or bytes BitmapFactory cannot decode (which give a null
     * bitmap), throw a NullPointerException to the caller.
     */
    public void setSignature(final byte[] value) {
        try {
            signatureBytes = value;
            Bitmap signatureBmp = BitmapFactory.decodeByteArray(value, 0, value.length);
            signatureBitmap.setValue(signatureBmp);
            File file = FileUtils.createImageFile(MyApp.instance.getApplicationContext());
            FileOutputStream fos = new FileOutputStream(file);
            signatureBmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            String destPath = MyApp.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() +
                    File.separator + System.currentTimeMillis() + FileUtils.getFileExtension(file.getAbsolutePath());
            if ("" != signaturePath.value) {
                signaturePath.value = "";
                signaturePath.notifyChange();
            }
            signaturePath.setValue(destPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same clear-then-set order as setLogoPath, so reselecting the same drawing still notifies
     * observers.
     */
    public void setDrawingPath(final String value) {
        if ("" != drawingPath.value) {
            drawingPath.value = "";
            drawingPath.notifyChange();
        }
        if (value != drawingPath.value) {
            drawingPath.value = value;
            drawingPath.notifyChange();
        }
    }

    /**
     * Same clear-then-set order as setLogoPath, applied to the photo path.
     */
    public void setPhotoPath(final String value) {
        if ("" != photoPath.value) {
            photoPath.value = "";
            photoPath.notifyChange();
        }
        if (value != photoPath.value) {
            photoPath.value = value;
            photoPath.notifyChange();
        }
    }
}
