// Stand-in for Crashlytics' CrashlyticsReportPersistence (renamed): its report folders, file listing and the joining of listings.
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReportPersistence {
    public final File reportsDir;
    public final File nativeReportsDir;
    public final File priorityReportsDir;

    public ReportPersistence(File reportsDir, File nativeReportsDir, File priorityReportsDir) {
        this.reportsDir = reportsDir;
        this.nativeReportsDir = nativeReportsDir;
        this.priorityReportsDir = priorityReportsDir;
    }

    public static List<File> listFiles(File dir, FilenameFilter filter) {
        File[] files = dir == null ? null : dir.listFiles(filter);
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }

    @SafeVarargs
    public static List<File> combine(List<File>... lists) {
        List<File> all = new ArrayList<>();
        for (List<File> list : lists) {
            all.addAll(list);
        }
        return all;
    }
}
