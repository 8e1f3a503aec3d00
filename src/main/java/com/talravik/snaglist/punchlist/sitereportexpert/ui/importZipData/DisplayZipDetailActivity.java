/*
 * Imports a project from a zip file opened with this activity. initView turns the intent's Uri
 * into a local file path, copying the content into the files dir when only a stream is available,
 * and finishes if no file exists at that path. Below API 33 it also asks for storage write
 * permission before going on. importZipInBackground then unzips into the import dir on a worker
 * thread, parses project.json into an ItemPage and passes it, with two image folders, to the view
 * model. A failure hides the progress view and shows a toast; one second later the main-thread
 * handler shuts the executor down and, if progress is still shown, starts MainActivity in a
 * cleared task.
 */
package com.talravik.snaglist.punchlist.sitereportexpert.ui.importZipData;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActivityDisplayZipDetailBinding;
import unnamed.BaseContextWrapper;
import unnamed.ContextHelper;
import unnamed.DisplayZipNavigator;
import unnamed.FilePathResolver;
import unnamed.InjectedBindingActivity;
import unnamed.ItemPage;
import unnamed.JsonSerializer;
import unnamed.PermissionHelper;
import unnamed.ShareUtils;
import unnamed.ZipArchiver;

public class DisplayZipDetailActivity extends InjectedBindingActivity implements DisplayZipNavigator {
    public DisplayZipViewModel viewModel;

    /**
     * Index of the single permission result read in onRequestPermissionsResult.
     */
    public static final int DEFAULT_ZERO = 0;

    /**
     * Created fresh for each import run.
     */
    public ZipArchiver zipExtractor;
    /**
     * Local path resolved in initView and checked to exist before any import starts.
     */
    public String zipPath;
    /**
     * Raw text of project.json as returned by readProjectJson for the current import.
     */
    public String projectJson;
    /**
     * Last text read by readProjectJson; it is kept when a later read finds no file or fails.
     */
    public String projectJsonText;

    /**
     * ItemPage parsed from projectJson; null sends the run to the failure path.
     */
    public ItemPage project;

    /**
     * Created in importZipInBackground and shut down on the main thread after the run.
     */
    public ExecutorService executor;

    /**
     * Bound to the main looper, so the delayed final step can touch views.
     */
    public Handler handler;

    /**
     * Reads project.json from the import dir line by line, appending '\n' after every line, so the
     * lines "{" and "}" give "{\n}\n". The text is stored in projectJsonText and returned. If the
     * file is missing or reading fails, the field's earlier value is returned, which is null
     * before any successful read.
     */
    public static String readProjectJson(DisplayZipDetailActivity displayZipDetailActivity) {
        File file = new File(ShareUtils.getImportDirPath(displayZipDetailActivity), "project.json");
        if (file.exists()) {
            StringBuilder text = new StringBuilder();

            try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                String line;

                while ((line = br.readLine()) != null) {
                    text.append(line);
                    text.append('\n');
                }
                displayZipDetailActivity.projectJsonText = text.toString();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return displayZipDetailActivity.projectJsonText;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The activity runs on the context returned by BaseContextWrapper.wrap instead of the one
        // passed in.
        super.attachBaseContext(BaseContextWrapper.wrap(newBase));
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_display_zip_detail;
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initView() {
        viewModel.setView(this);
        // The zip arrives as the intent's data Uri; the branches below turn each kind of Uri into
        // a filesystem path or null.
        Uri uri = getIntent().getData();

        int sdkVersion = Build.VERSION.SDK_INT;
        String filePath;

        if (DocumentsContract.isDocumentUri(this, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String docId = DocumentsContract.getDocumentId(uri);
                // A document id such as primary:Download/site.zip splits into the type primary and
                // the path Download/site.zip, which becomes the storage root plus
                // "/Download/site.zip".
                String[] split = docId.split(":");
                String type = split[0];

                if ("primary".equalsIgnoreCase(type)) {
                    // The primary volume is resolved against the storage root.
                    filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                } else {
                    // Any other volume is prefixed with the SECONDARY_STORAGE environment value
                    // when primary storage is not removable, and with EXTERNAL_STORAGE otherwise.
                    String storageVariable;
                    if (!Environment.isExternalStorageRemovable()) {
                        storageVariable = "SECONDARY_STORAGE";
                    } else {
                        storageVariable = "EXTERNAL_STORAGE";
                    }

                    filePath = System.getenv(storageVariable) + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {

                String id = DocumentsContract.getDocumentId(uri);
                // The document id is parsed as a long; a non-numeric id leaves the path unresolved.
                try {
                    // The numeric id becomes the last path segment of the public downloads Uri,
                    // e.g. id 42 gives ".../public_downloads/42", and the data column of that row
                    // is looked up.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));

                    filePath = FilePathResolver.getDataColumn(this, contentUri, null, null);
                } catch (NumberFormatException e) {
                    filePath = null;
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                Uri contentUri = null;

                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = split[0];

                // The prefix picks the media table; any other prefix leaves contentUri null. The
                // part after the colon is the row _id matched by the selection, e.g. image:17
                // looks up row 17 of the images table.
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                String selection = "_id=?";
                String[] selectionArgs = new String[]{split[1]};

                filePath = FilePathResolver.getDataColumn(this, contentUri, selection, selectionArgs);
            } else {
                filePath = null;
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this authority the last path segment itself is taken as the path.
            if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                filePath = uri.getLastPathSegment();
            } else if (sdkVersion >= 24) {
                // From API 24 the content is copied: the display name comes from the first row of
                // the query, and the stream is then written to a file of that name in the files
                // dir.
                Cursor returnCursor = getContentResolver().query(uri, null, null, null, null);
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                returnCursor.moveToFirst();
                String name = returnCursor.getString(nameIndex);
                String size = Long.toString(returnCursor.getLong(sizeIndex));
                returnCursor.close();

                // Only the last path segment of the provider's name is used, so the copy stays in the files dir
                File file = new File(this.getFilesDir(), new File(name).getName());
                try (InputStream inputStream = this.getContentResolver().openInputStream(uri);
                     FileOutputStream outputStream = new FileOutputStream(file)) {
                    int read = 0;
                    // The buffer is 1024*1024 = 1,048,576 bytes; available() may be 0 (a pipe), so it
                    // does not size the buffer.
                    int maxBufferSize = 1024 * 1024;

                    final byte[] buffers = new byte[maxBufferSize];
                    // Copies until read returns -1 at end of stream, writing only as many bytes as
                    // were read each time.
                    while ((read = inputStream.read(buffers)) != -1) {
                        outputStream.write(buffers, 0, read);
                    }
                } catch (Exception e) {
                    // A copy failure is swallowed; filePath is still set to the destination file,
                    // and the existence check below decides whether to go on.
                    e.getMessage();
                }
                filePath = file.getPath();
            } else {
                // Below API 24 a content Uri is resolved through its data column.
                filePath = FilePathResolver.getDataColumn(this, uri, null, null);
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
        } else {
            filePath = null;
        }

        // A null or empty path and a path with no file behind it both end with the same toast and
        // finish.
        zipPath = filePath;

        // finish() does not return from initView, so a return follows it.
        if (!TextUtils.isEmpty(zipPath)) {
            if (!new File(zipPath).exists()) {
                Toast.makeText(this, "selected zip path not found.", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        } else {
            Toast.makeText(this, "selected zip path not found.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }


        // On API 33 and up no permission is checked and the import starts at once. Below that it
        // starts now only if WRITE_EXTERNAL_STORAGE is already granted; otherwise it starts after
        // request code 20 is answered in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            importZipInBackground();
        } else {
            if (ContextHelper.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 20);
            } else {
                importZipInBackground();
            }
        }

    }

    /**
     * Shows the progress view, which the delayed step later reads as the success signal, and runs
     * the import on a new single-thread executor.
     */
    public void importZipInBackground() {
        ((ActivityDisplayZipDetailBinding) binding).progressView.setVisibility(View.VISIBLE);
        executor = Executors.newSingleThreadExecutor();
        handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // With an empty path nothing is imported, but the delayed step below still runs.
                if (!TextUtils.isEmpty(zipPath)) {
                    zipExtractor = new ZipArchiver();
                    try {
                        // This must be the same directory readProjectJson reads project.json from.
                        // An export's project.json left there by an earlier export or import must not be read for this zip.
                        new File(ShareUtils.getImportDirPath(DisplayZipDetailActivity.this), "project.json").delete();
                        zipExtractor.unzip(new File(zipPath), new File(ShareUtils.getImportDirPath(DisplayZipDetailActivity.this)));

                        projectJson = DisplayZipDetailActivity.readProjectJson(DisplayZipDetailActivity.this);

                        JsonSerializer projectJsonSerializer = new JsonSerializer();

                        // A null result from the parser is sent to the failure path by the check
                        // below.
                        project = projectJsonSerializer.fromJson(projectJson, ItemPage.class);

                        // With no parsed project or no view model, nothing is imported and the
                        // failure path below runs.
                        if (project != null && viewModel != null) {
                            // Folders for project images and issue images under the app's external
                            // files dir are set on the view model before importProject is called.
                            String destinationConstructionImageFolder = new File(DisplayZipDetailActivity.this.getExternalFilesDir("").getPath() + "/Site_pro/assets/project/").getAbsolutePath();
                            String destinationIssueImageFolder = new File(DisplayZipDetailActivity.this.getExternalFilesDir("").getPath() + "/Site_pro/assets/issue/").getAbsolutePath();
                            viewModel.projectImageFolder = destinationConstructionImageFolder;
                            viewModel.issueImageFolder = destinationIssueImageFolder;
                            viewModel.importProject(project);
                        } else {
                            // Thrown so that a missing project shares the catch below with unzip
                            // and parse errors.
                            throw new IOException("project.json not found or empty");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // UI changes go through runOnUiThread because this code runs on the worker
                        // thread. Hiding the progress view here also makes the delayed step skip
                        // the move to MainActivity.
                        DisplayZipDetailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((ActivityDisplayZipDetailBinding) DisplayZipDetailActivity.this.binding).progressView.setVisibility(View.GONE);
                                Toast.makeText(DisplayZipDetailActivity.this, "Invalid zip file.", Toast.LENGTH_SHORT).show();
                                DisplayZipDetailActivity.this.executor.shutdown();
                            }
                        });
                    }
                }
                // Posted after the try on every run, success or not, and run on the main thread
                // 1000 ms later.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DisplayZipDetailActivity.this.executor.shutdown();
                        // A visible progress view means no failure hid it. MainActivity is then
                        // started with CLEAR_TASK and NEW_TASK, which clears the task holding this
                        // activity, and this activity finishes.
                        if (((ActivityDisplayZipDetailBinding) DisplayZipDetailActivity.this.binding).progressView.isShown()) {
                            ((ActivityDisplayZipDetailBinding) DisplayZipDetailActivity.this.binding).progressView.setVisibility(View.GONE);
                            Intent iMain = new Intent(DisplayZipDetailActivity.this, MainActivity.class);
                            iMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(iMain);
                            finish();
                        }
                    }

                }, 1000);

            }
        });
    }

    @Override
    public void showLoading() {
        ((ActivityDisplayZipDetailBinding) binding).progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onImportFinished() {
    }

    /**
     * Handles only request code 20. grantResults can be empty if the request is cancelled, so its
     * length is checked before the single result is read; a denial shows a toast and finishes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 20) {
            if ((grantResults.length > DEFAULT_ZERO) && (grantResults[DEFAULT_ZERO] == PackageManager.PERMISSION_GRANTED)) {
                importZipInBackground();
            } else {
                Toast.makeText(this, "Please allow required permission to read zip file.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
