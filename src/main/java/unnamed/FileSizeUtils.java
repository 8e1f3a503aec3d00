package unnamed;

import java.io.File;

/** File sizes for splitting the share zip into parts. */
public final class FileSizeUtils {
    /** Size in megabytes (1,048,576 bytes); a missing file gives 0. */
    public static double sizeInMb(String path) {
        return new File(path).length() / (1024.0 * 1024.0);
    }
}
