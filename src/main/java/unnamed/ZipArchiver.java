/*
 * Packs an app database file and two lists of attachment files into a zip for export, and unpacks
 * a zip into a directory. exportZip places the database at the archive root and attachments under
 * assets/project/ and assets/issue/, keeping only each file's last path segment via getFileName,
 * then returns a Uri for the archive. unzip extracts each entry under a target directory after
 * checking that its resolved path stays inside it. projectDir and issueDir are set inside
 * exportZip and read by its attachment loops.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipArchiver {

    private final ArrayList<String> zipList = new ArrayList<>();
    /**
     * Entry prefixes for attachments; exportZip sets them only when at least one list is
     * non-empty, which is also the only case in which its attachment loops run.
     */
    public String projectDir;
    public String issueDir;

    /**
     * Keeps the text after the last slash: "/a/b/c.jpg" gives "c.jpg", "a/b/" gives "b" because
     * split drops trailing empty strings, and "/" splits to an empty array and so gives "".
     */
    public String getFileName(String path)
    {
        String[] tokens = path.split("/");
        if(tokens.length == 0)
        {
            return "";
        }
        return tokens[tokens.length -1];
    }

    /**
     * The zip is opened before the try, so a missing file throws FileNotFoundException to the
     * caller. An exception inside the loop, including the SecurityException from the path check,
     * is caught and printed and ends extraction, leaving the entries already written in place.
     */
    public void unzip(File zipFile, File targetDirectory) throws IOException {
        ZipInputStream zis = new ZipInputStream(
                new BufferedInputStream(new FileInputStream(zipFile)));
        try {
            ZipEntry ze;
            int count;
            byte[] buffer = new byte[8192];
            if(!targetDirectory.isDirectory())
            {
                targetDirectory.mkdirs();
            }
            targetDirectory.list();
            // Canonical form resolves ".." segments and symbolic links, so both sides of the
            // comparison below are normalized the same way.
            String targetPath = targetDirectory.getCanonicalPath();
            while ((ze = zis.getNextEntry()) != null) {
                File file = new File(targetDirectory, ze.getName());
                // A directory entry's own path is created, and for a file entry its parent is, so
                // nested files get their folders even when the archive lists no directory entries.
                File dir = ze.isDirectory() ? file : file.getParentFile();
                String filePath = file.getCanonicalPath();
                // Target /data/out: entry "img/a.png" resolves to /data/out/img/a.png and passes,
                // while "../x" resolves to /data/x and fails. Appending the separator stops a
                // sibling such as /data/outside from matching the prefix /data/out.
                boolean isOkay = filePath.equals(targetPath) || filePath.startsWith(targetPath + File.separator);
                // Entries must not be written outside the target directory.
                if (!isOkay)
                    throw new SecurityException("Zip entry outside of target directory: " + ze.getName());

                // isDirectory is checked first because mkdirs returns false for a directory that
                // already exists, which must not count as a failure.
                if (!dir.isDirectory() && !dir.mkdirs())
                    throw new FileNotFoundException("Failed to ensure directory: " +
                            dir.getAbsolutePath());
                if (ze.isDirectory())
                    continue;
                // An existing file at this path is truncated and overwritten.
                FileOutputStream fout = new FileOutputStream(file);
                try {
                    // ZipInputStream.read returns -1 at the end of the current entry, so each file
                    // receives only its own entry's bytes.
                    while ((count = zis.read(buffer)) != -1)
                        fout.write(buffer, 0, count);
                } finally {
                    fout.close();
                }

            }
        } catch(Exception e)
        {
            e.printStackTrace();
        }
        finally {
            // Closing here can still throw IOException to the caller.
            zis.close();
        }
    }

    /**
     * fileName is a path without extension; ".zip" is appended both for the written file and for
     * the returned Uri. Returns null on any IOException, for example a missing input file, or two
     * attachments in one folder whose last path segments match, which ZipOutputStream rejects as a
     * duplicate entry.
     */
    public Uri exportZip(Context context, String appDbPath, ArrayList<String> projectAttachments, ArrayList<String> issueAttachments, String fileName) {
        File zipFile = new File(fileName + ".zip");
        ZipOutputStream zos = null;
        FileInputStream fis = null;
        try {

            FileOutputStream fos = new FileOutputStream(fileName + ".zip");
            zos = new ZipOutputStream(fos);

            byte bytes[] = new byte[1024];
            int length;
            // The directory entries appear only when there is at least one attachment; an export
            // of the database alone holds just the database file.
            if (projectAttachments.size() > 0 || issueAttachments.size() > 0) {
                ZipEntry assetEntry = new ZipEntry("assets/");
                zos.putNextEntry(assetEntry);
                zos.closeEntry();

                projectDir = "assets/project/";
                ZipEntry projectFileEntry = new ZipEntry(projectDir);
                zos.putNextEntry(projectFileEntry);
                zos.closeEntry();

                issueDir = "assets/issue/";
                ZipEntry issueFileEntry = new ZipEntry(issueDir);
                zos.putNextEntry(issueFileEntry);
                zos.closeEntry();
            }

            fis = new FileInputStream(appDbPath);
            // The database sits at the archive root under its bare file name, so /x/app.db becomes
            // app.db.
            ZipEntry ze = new ZipEntry(getFileName(appDbPath));
            zos.putNextEntry(ze);

            while ((length = fis.read(bytes)) > 0) {
                zos.write(bytes, 0, length);
            }

            zos.closeEntry();
            // Each input is closed right after its entry, so at most one source file is open at a
            // time.
            fis.close();


            for (int i = 0; i < projectAttachments.size(); i++) {
                fis = new FileInputStream(projectAttachments.get(i));
                ze = new ZipEntry(projectDir + getFileName(projectAttachments.get(i)));
                zos.putNextEntry(ze);

                while ((length = fis.read(bytes)) > 0) {
                    zos.write(bytes, 0, length);
                }

                zos.closeEntry();
                fis.close();
            }

            for (int i = 0; i < issueAttachments.size(); i++) {
                fis = new FileInputStream(issueAttachments.get(i));
                ze = new ZipEntry(issueDir + getFileName(issueAttachments.get(i)));
                zos.putNextEntry(ze);

                while ((length = fis.read(bytes)) > 0) {
                    zos.write(bytes, 0, length);
                }

                zos.closeEntry();
                fis.close();
            }

            // Closing here finishes the archive before the Uri is built; the finally block closes
            // both streams as well, which covers the error path.
            zos.close();

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and on failure, so an exception mid-copy does not leave the current
            // input or the zip stream open.
            closeQuietly(fis);
            closeQuietly(zos);
        }

        Uri uri = null;
        // Up to API level M a plain file Uri is returned; later levels get a content Uri from
        // FileProvider, whose authority must match a provider declared in the app manifest and
        // whose configured paths must include the zip file, or getUriForFile throws
        // IllegalArgumentException.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            uri = Uri.fromFile(zipFile);
        } else {
            uri = FileProvider.getUriForFile(
                    context,
                    "com.talravik.snaglist.punchlist.sitereportexpert.fileprovider",
                    zipFile);
        }
        return uri;
    }

    /**
     * Null is ignored and close failures are swallowed, so it can be given a stream that was never
     * opened or was already closed.
     */
    private void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
