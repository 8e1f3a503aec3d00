package unnamed;

import java.io.File;

/**
 * Makes sure an app folder exists before anything is written into it.
 */
public final class FolderHelper {

    private FolderHelper() {
    }

    /**
     * Creates the folder and its missing parents. Returns true when the folder exists afterwards.
     */
    public static boolean ensureExists(String path) {
        File folder = new File(path);
        return folder.isDirectory() || folder.mkdirs();
    }
}
