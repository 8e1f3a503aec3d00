/*
 * Packages one project for sharing and then lists the result on the share screen. run writes the
 * project as JSON to Site_pro/project.json, gathers the project's photo, drawing, logo and
 * signature files, then walks activity.viewModel.issues adding each issue's existing photos. It
 * cuts a new zip through ZipArchiver whenever the counted size passes 15 MB. The Uri list, or null
 * after any exception, goes through activity.handler to a Runnable that fills zipList with one
 * name, size and send button per zip.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZipShareTask implements Runnable {
    public final ShareActivity activity;
    public final ItemPage project;

    public ZipShareTask(ShareActivity activity, ItemPage project) {
        this.activity = activity;
        this.project = project;
    }

    @Override
    public void run() {
        ArrayList<String> projectFiles = new ArrayList<>();
        ArrayList<String> issueFiles = new ArrayList<>();
        // One Uri per exported part. Zips are only exported inside the issue loop, so a null
        // project or an empty issue list leaves this empty.
        ArrayList zipUris = new ArrayList<>();
        try {
            String path = activity.getApplicationContext().getExternalFilesDir("").getPath();
            if (project != null) {
                // Whitespace is stripped from the trimmed name, so "Block A 2" becomes "BlockA2",
                // and a null or empty name falls back to "file".
                String baseName = !TextUtils.isEmpty(project.getName()) ? project.getName().trim().replaceAll("\\s+", "") : "file";
                String zipPath = path + "/" + baseName;
                ZipArchiver zipHelper = new ZipArchiver();
                File folder = new File(activity.getApplicationContext().getExternalFilesDir(""), "Site_pro");
                if (!folder.exists()) {
                    folder.mkdir();
                }
                // Kept on the activity and passed as the JSON entry to every exportZip call below.
                activity.projectJsonPath = folder + "/project.json";
                String json = new JsonSerializer().toJson(project);
                FileUtils.writeToFile(folder, activity.projectJsonPath, json);
                double projectSize = FileSizeUtils.sizeInMb(activity.projectJsonPath) + 0.0;
                // Each of the four attachment blocks looks in its own external-files subdirectory
                // and counts a file only if it exists and is not already listed. projectFiles and
                // their size go into every part.
                if (!TextUtils.isEmpty(project.getPhotoFileName())) {
                    String filePath = activity.getExternalFilesDir("ProjectPhoto").getAbsolutePath() + File.separator + project.getPhotoFileName();
                    File file = new File(filePath);
                    if (file.exists() && !projectFiles.contains(file.getPath())) {
                        projectSize += FileSizeUtils.sizeInMb(filePath);
                        projectFiles.add(file.getPath());
                    }
                }
                if (!TextUtils.isEmpty(project.getDrawingFileName())) {
                    String filePath = activity.getExternalFilesDir("ProjectDrawing").getAbsolutePath() + File.separator + project.getDrawingFileName();
                    File file = new File(filePath);
                    if (file.exists() && !projectFiles.contains(file.getPath())) {
                        projectSize += FileSizeUtils.sizeInMb(filePath);
                        projectFiles.add(file.getPath());
                    }
                }
                if (!TextUtils.isEmpty(project.getLogoFileName())) {
                    String filePath = activity.getExternalFilesDir("CompanyLogo").getAbsolutePath() + File.separator + project.getLogoFileName();
                    File file = new File(filePath);
                    if (file.exists() && !projectFiles.contains(file.getPath())) {
                        projectSize += FileSizeUtils.sizeInMb(filePath);
                        projectFiles.add(file.getPath());
                    }
                }
                if (!TextUtils.isEmpty(project.getSignatureFileName())) {
                    String filePath = activity.getExternalFilesDir("AuditorSignature").getAbsolutePath() + File.separator + project.getSignatureFileName();
                    File file = new File(filePath);
                    if (file.exists() && !projectFiles.contains(file.getPath())) {
                        projectSize += FileSizeUtils.sizeInMb(filePath);
                        projectFiles.add(file.getPath());
                    }
                }
                // The first zip uses baseName alone, so numbering for later parts starts at 2.
                int partNumber = 2;
                double partSize = projectSize;
                // The limit is checked after each whole issue, not after each photo, so one issue
                // with many photos can push a part well past 15 MB.
                for (int i = 0; i < activity.viewModel.issues.size(); i++) {
                    List<IssuePhoto> issues = activity.viewModel.issues.get(i).getPhotos();
                    for (int j = 0; j < issues.size(); j++) {
                        IssuePhoto issue = issues.get(j);
                        String filePath = activity.getExternalFilesDir("ProjectIssue").getAbsolutePath() + File.separator + issue.mediaName;
                        File file = new File(filePath);
                        // issueFiles is cleared for each new part, so this duplicate check covers
                        // only the current part, and a photo shared by issues in two parts goes
                        // into both.
                        if (file.exists() && !issueFiles.contains(file.getPath())) {
                            // projectSize is counted once per part: with projectSize 2 and
                            // three 1 MB photos, partSize reaches 5.
                            partSize = partSize + FileSizeUtils.sizeInMb(filePath);
                            issueFiles.add(file.getPath());
                        }
                    }
                    // Start a new zip part once the accumulated size exceeds 15
                    if (partSize <= 15.0) {
                        // While under the limit, a zip is written only after the last issue, so
                        // all remaining issues share one final part.
                        if (i + 1 == activity.viewModel.issues.size()) {
                            zipUris.add(zipHelper.exportZip(activity.getApplicationContext(), activity.projectJsonPath, projectFiles, issueFiles, zipPath));
                        }
                    } else {
                        // The part is exported including the issue that crossed the limit. For
                        // example, projectSize 2 and issues of 6, 5 and 4 MB give 8, 13, then 17,
                        // so the first zip holds all three issues and the next part would be
                        // baseName_2.
                        zipUris.add(zipHelper.exportZip(activity.getApplicationContext(), activity.projectJsonPath, projectFiles, issueFiles, zipPath));
                        // If this was the last issue, the new path and the cleared list are never
                        // used, so no empty extra zip is written.
                        zipPath = path + "/" + baseName + "_" + partNumber;
                        partNumber++;
                        issueFiles.clear();
                        partSize = projectSize;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This discards the Uris of any parts already exported, so the screen lists none of
            // them.
            zipUris = null;
        }
        // Copied to a final local so that the posted Runnable can capture it.
        final ArrayList result = zipUris;
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                // Results are applied only while the progress view is still shown; otherwise they
                // are dropped. A part that could not be written (null) lists nothing.
                if (((ShareLayoutBinding) activity.binding).progressView.isShown()) {
                    ((ShareLayoutBinding) activity.binding).progressView.setVisibility(View.GONE);
                    // An empty list hides the progress view but shows no rows and no result panel.
                    if (result != null && result.size() > 0 && !result.contains(null)) {
                        LinearLayout layout = ((ShareLayoutBinding) activity.binding).zipList;
                        if (layout != null) {
                            // Rows from an earlier run are removed before the new ones are added.
                            layout.removeAllViews();
                        }
                        for (int i = 0; i < result.size(); i++) {
                            ((ShareLayoutBinding) activity.binding).resultPanel.setVisibility(View.VISIBLE);
                            View view = LayoutInflater.from(activity).inflate(R.layout.send_zip_layout, null);
                            Button button = (Button) view.findViewById(R.id.btnSendMail);
                            TextView nameView = (TextView) view.findViewById(R.id.tvFileName);
                            TextView sizeView = (TextView) view.findViewById(R.id.tvFileSize);
                            Uri uri = (Uri) result.get(i);
                            // The name is the last "/"-separated segment of the Uri string. A
                            // string with no segments, such as "/", gives an empty name, and the
                            // layout's own text stays.
                            String[] parts = uri.toString().split("/");
                            String fileName;
                            if (parts.length == 0) {
                                fileName = "";
                            } else {
                                fileName = parts[parts.length - 1];
                            }
                            if (!TextUtils.isEmpty(fileName)) {
                                nameView.setText(fileName);
                            }
                            // Sizes of 1024 KB and up are divided by 1024 and labelled MB, and
                            // smaller ones keep the KB label. Each row measures its own Uri.
                            if (i == 0) {
                                if (activity.getFileSizeKb(uri) >= 1024) {
                                    sizeView.setText(TextHelper.newBuilder("  ").append(activity.getFileSizeKb(uri) / 1024).append(" MB").toString());
                                } else {
                                    sizeView.setText(TextHelper.newBuilder("  ").append(activity.getFileSizeKb(uri)).append(" KB").toString());
                                }
                            } else if (activity.getFileSizeKb(uri) >= 1024) {
                                sizeView.setText(TextHelper.newBuilder("  ").append(activity.getFileSizeKb(uri) / 1024).append(" MB").toString());
                            } else {
                                sizeView.setText(TextHelper.newBuilder("  ").append(activity.getFileSizeKb(uri)).append(" KB").toString());
                            }
                            // Each row's button sends that row's own Uri through
                            // SendZipClickListener.
                            button.setOnClickListener(new SendZipClickListener(activity, uri));
                            ((ShareLayoutBinding) activity.binding).zipList.addView(view);
                        }
                        ((ShareLayoutBinding) activity.binding).zipList.setVisibility(View.VISIBLE);
                        ((ShareLayoutBinding) activity.binding).resultPanel.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
