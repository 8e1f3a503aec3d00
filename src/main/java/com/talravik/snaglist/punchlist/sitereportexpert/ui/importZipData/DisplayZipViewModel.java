package com.talravik.snaglist.punchlist.sitereportexpert.ui.importZipData;

import android.text.TextUtils;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import unnamed.AppRepository;
import unnamed.DisplayZipNavigator;
import unnamed.IssueImage;
import unnamed.ItemLocation;
import unnamed.ItemPage;
import unnamed.SettingsStore;

/**
 * Imports an exported project (project.json of a zip) into the database: the project, its
 * location tree, its snags with their comments and photos; then copies the zip's files into the
 * app's folders. Runs on the caller's (background) thread.
 */
public class DisplayZipViewModel extends BaseViewModel<DisplayZipNavigator> {
    public final String projectPhotoPath;
    public final String projectDrawingPath;
    public final String companyLogoPath;
    public final String auditorSignaturePath;
    public final String projectIssuePath;
    /** Unzipped assets/project/ and assets/issue/ folders, set before importProject. */
    public String projectImageFolder;
    public String issueImageFolder;
    public Object zipEntryCounts;

    public DisplayZipViewModel(AppRepository repository, SettingsStore settingsStore, String projectPhotoPath,
                               String projectDrawingPath, String companyLogoPath, String auditorSignaturePath,
                               String projectIssuePath) {
        super(repository, settingsStore);
        this.projectPhotoPath = projectPhotoPath;
        this.projectDrawingPath = projectDrawingPath;
        this.companyLogoPath = companyLogoPath;
        this.auditorSignaturePath = auditorSignaturePath;
        this.projectIssuePath = projectIssuePath;
    }

    public void importProject(ItemPage page) throws IOException {
        long projectId = repository.importProject(page);
        importGroups(page, projectId, 0L);
        importItems(page.getPhotos(), projectId, 0L);
        copyFile(projectImageFolder, page.getPhotoName(), projectPhotoPath);
        copyFile(projectImageFolder, page.getDrawingName(), projectDrawingPath);
        copyFile(projectImageFolder, page.getLogoName(), companyLogoPath);
        copyFile(projectImageFolder, page.getSignatureName(), auditorSignaturePath);
        File[] issueFiles = new File(issueImageFolder).listFiles();
        if (issueFiles != null) {
            for (File file : issueFiles) {
                copyFile(issueImageFolder, file.getName(), projectIssuePath);
            }
        }
        if (view != null && getView() != null) {
            getView().onImportFinished();
        }
    }

    /** Stores the page's location tree under parentId, each location with its snags. */
    public void importGroups(ItemPage page, long projectId, long parentId) {
        importLocations(page.getIssues(), projectId, parentId);
    }

    public void importLocations(List<ItemLocation> locations, long projectId, long parentId) {
        if (locations == null) {
            return;
        }
        for (ItemLocation location : locations) {
            long locationId = repository.importLocation(projectId, parentId, location);
            importItems(location.getIssues(), projectId, locationId);
            importLocations(location.getChildren(), projectId, locationId);
        }
    }

    /** Stores the snags, with their comments and photos, under the location (0 is the project's top level). */
    public void importItems(List<IssueImage> issues, long projectId, long locationId) {
        if (issues == null) {
            return;
        }
        for (IssueImage issue : issues) {
            repository.importIssue(projectId, locationId, issue);
        }
    }

    /** Copies folder/name into targetDir under the same name; a blank name or missing file is skipped. */
    public static void copyFile(String folder, String name, String targetDir) throws IOException {
        if (TextUtils.isEmpty(name) || folder == null || !name.equals(new File(name).getName())) {
            return;
        }
        File source = new File(folder, name);
        if (!source.isFile()) {
            return;
        }
        new File(targetDir).mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(new File(targetDir, name))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
