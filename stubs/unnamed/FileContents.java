// Stand-in for Crashlytics' CrashlyticsReport.FilesPayload.File (renamed): a file's name and bytes.
package unnamed;

public class FileContents {
    public final String filename;
    public final byte[] contents;
    public final Object extra;

    public FileContents(String filename, byte[] contents, Object extra) {
        if (filename == null) {
            throw new NullPointerException("Null filename");
        }
        if (contents == null) {
            throw new NullPointerException("Null contents");
        }
        this.filename = filename;
        this.contents = contents;
        this.extra = extra;
    }
}
