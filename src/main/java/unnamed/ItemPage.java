/*
 * Serializable model of an exported project page. Plain fields hold the project's text details,
 * dates, image file names and three lists, and getter and setter pairs give access to them. Many
 * fields have several accessor names, so a value set under one name reads back under every other.
 * For example, setClient("X") makes getClientName() return "X". The lists start empty, but their
 * setters store the given list as is, null included.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The project page of a zip export (project.json, read back with Gson on import): the project's
 * details and file names, its location tree with their snags, and its snags outside any location.
 * Accessors under several names stand for the same field.
 */
public class ItemPage implements Serializable {
    /**
     * Read and written as getName/setName and as getProjectName/setProjectName.
     */
    public String name;
    /**
     * Also reached as getProjectKey/setProjectKey.
     */
    public String reference;
    public String address;
    /**
     * The dates are mutable Date objects, and the getters hand out the stored object itself.
     */
    public Date startDate;
    public Date endDate;
    public Date projectDate;
    public String status;
    /**
     * Shared by getClientName and getClient; clientContact is a separate field.
     */
    public String clientName;
    /**
     * Also reached as getContractor/setContractor, while contractorName is a separate field.
     * Setting one of these does not change the other.
     */
    public String contactName;
    public String companyName;
    /**
     * One field behind three names: auditor, inspector and inspector name.
     */
    public String auditorName;
    /**
     * A file name only. getPhoto, getPhotoFileName and getProjectPhoto all return this field, and
     * drawing, logo and signature below follow the same pattern.
     */
    public String photoName;
    public String drawingName;
    public String logoName;
    public String signatureName;
    /**
     * Unlike logoName, this field has only its own accessor pair.
     */
    public String logoPath;
    public String description;
    public String notes;
    public String reportTitle;
    /**
     * A single text, separate from the location tree held in issues.
     */
    public String location;
    public String inspectorContact;
    public String contractorName;
    public String contractorContact;
    public String clientContact;
    /**
     * Holds the location tree despite its name; getIssues, getLocations and getGroups all return
     * this list.
     */
    public List<ItemLocation> issues = new ArrayList<>();
    /**
     * Holds snags outside any location, not photos; getPhotos, getSnags and getItems return this
     * same list.
     */
    public List<IssueImage> photos = new ArrayList<>();
    /**
     * Location rows with their counts; only getSections and setSections reach it.
     */
    public List<IssueItem> sections = new ArrayList<>();

    public String getName() {
        return name;
    }

    /**
     * Writes the same field as setProjectName, so whichever is applied last wins.
     */
    public void setName(String value) {
        this.name = value;
    }

    public String getProjectName() {
        return name;
    }

    public void setProjectName(String value) {
        this.name = value;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String value) {
        this.reference = value;
    }

    public String getProjectKey() {
        return reference;
    }

    public void setProjectKey(String value) {
        this.reference = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date value) {
        this.startDate = value;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date value) {
        this.endDate = value;
    }

    public Date getProjectDate() {
        return projectDate;
    }

    public void setProjectDate(Date value) {
        this.projectDate = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String value) {
        this.clientName = value;
    }

    public String getClient() {
        return clientName;
    }

    public void setClient(String value) {
        this.clientName = value;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String value) {
        this.contactName = value;
    }

    public String getContractor() {
        return contactName;
    }

    /**
     * Writes contactName, not contractorName.
     */
    public void setContractor(String value) {
        this.contactName = value;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String value) {
        this.companyName = value;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String value) {
        this.auditorName = value;
    }

    public String getInspector() {
        return auditorName;
    }

    /**
     * setInspector, setInspectorName and setAuditorName overwrite each other; the last call wins.
     */
    public void setInspector(String value) {
        this.auditorName = value;
    }

    public String getInspectorName() {
        return auditorName;
    }

    public void setInspectorName(String value) {
        this.auditorName = value;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String value) {
        this.photoName = value;
    }

    public String getPhoto() {
        return photoName;
    }

    public void setPhoto(String value) {
        this.photoName = value;
    }

    public String getPhotoFileName() {
        return photoName;
    }

    public void setPhotoFileName(String value) {
        this.photoName = value;
    }

    public String getDrawingName() {
        return drawingName;
    }

    public void setDrawingName(String value) {
        this.drawingName = value;
    }

    public String getDrawing() {
        return drawingName;
    }

    public void setDrawing(String value) {
        this.drawingName = value;
    }

    public String getDrawingFileName() {
        return drawingName;
    }

    public void setDrawingFileName(String value) {
        this.drawingName = value;
    }

    public String getLogoName() {
        return logoName;
    }

    public void setLogoName(String value) {
        this.logoName = value;
    }

    public String getCompanyLogo() {
        return logoName;
    }

    /**
     * Writes logoName only; logoPath keeps its own value.
     */
    public void setCompanyLogo(String value) {
        this.logoName = value;
    }

    public String getLogoFileName() {
        return logoName;
    }

    public void setLogoFileName(String value) {
        this.logoName = value;
    }

    public String getSignatureName() {
        return signatureName;
    }

    public void setSignatureName(String value) {
        this.signatureName = value;
    }

    public String getAuditorSignature() {
        return signatureName;
    }

    public void setAuditorSignature(String value) {
        this.signatureName = value;
    }

    public String getSignatureFileName() {
        return signatureName;
    }

    public void setSignatureFileName(String value) {
        this.signatureName = value;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String value) {
        this.logoPath = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String value) {
        this.notes = value;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public void setReportTitle(String value) {
        this.reportTitle = value;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String value) {
        this.location = value;
    }

    public String getInspectorContact() {
        return inspectorContact;
    }

    public void setInspectorContact(String value) {
        this.inspectorContact = value;
    }

    public String getContractorName() {
        return contractorName;
    }

    public void setContractorName(String value) {
        this.contractorName = value;
    }

    public String getContractorContact() {
        return contractorContact;
    }

    public void setContractorContact(String value) {
        this.contractorContact = value;
    }

    public String getClientContact() {
        return clientContact;
    }

    public void setClientContact(String value) {
        this.clientContact = value;
    }

    public List<ItemLocation> getIssues() {
        return issues;
    }

    /**
     * Replaces the list object, so a list obtained earlier from getIssues, getLocations or
     * getGroups no longer reflects the page.
     */
    public void setIssues(List<ItemLocation> value) {
        this.issues = value;
    }

    public List<ItemLocation> getLocations() {
        return issues;
    }

    public void setLocations(List<ItemLocation> value) {
        this.issues = value;
    }

    public List<ItemLocation> getGroups() {
        return issues;
    }

    public void setGroups(List<ItemLocation> value) {
        this.issues = value;
    }

    public List<IssueImage> getPhotos() {
        return photos;
    }

    public void setPhotos(List<IssueImage> value) {
        this.photos = value;
    }

    public List<IssueImage> getSnags() {
        return photos;
    }

    /**
     * Replaces the same list that getPhotos and getItems return.
     */
    public void setSnags(List<IssueImage> value) {
        this.photos = value;
    }

    public List<IssueImage> getItems() {
        return photos;
    }

    public void setItems(List<IssueImage> value) {
        this.photos = value;
    }

    public List<IssueItem> getSections() {
        return sections;
    }

    public void setSections(List<IssueItem> value) {
        this.sections = value;
    }

    /**
     * These two aliases have no matching setters, so these names serve reading only.
     */
    public String getProjectPhoto() {
        return photoName;
    }

    public String getProjectDrawing() {
        return drawingName;
    }
}
