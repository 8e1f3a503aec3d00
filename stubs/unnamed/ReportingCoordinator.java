// Stand-in for Crashlytics' SessionReportingCoordinator (renamed): the pieces reports are made from.
// No report is sent.
package unnamed;

import android.content.Context;

public final class ReportingCoordinator {
    public final Context context;
    public final IdManager idManager;
    public final FileStore fileStore;
    public final AppData appData;
    public final LogFileManager logFileManager;
    public final UserMetadata userMetadata;
    public final StackTraceTrimmer trimmer;
    public final SettingsController settingsController;

    public ReportingCoordinator(Context context, IdManager idManager, FileStore fileStore, AppData appData, LogFileManager logFileManager,
                                UserMetadata userMetadata, StackTraceTrimmer trimmer, SettingsController settingsController) {
        this.context = context;
        this.idManager = idManager;
        this.fileStore = fileStore;
        this.appData = appData;
        this.logFileManager = logFileManager;
        this.userMetadata = userMetadata;
        this.trimmer = trimmer;
        this.settingsController = settingsController;
    }

    /**
     * Only keeps its arguments. Crashlytics' create builds a report data capture, a report
     * persistence and a report sender from them.
     */
    public static ReportingCoordinator create(Context context, IdManager idManager, FileStore fileStore, AppData appData,
                                              LogFileManager logFileManager, UserMetadata userMetadata, StackTraceTrimmer trimmer,
                                              SettingsController settingsController) {
        return new ReportingCoordinator(context, idManager, fileStore, appData, logFileManager, userMetadata, trimmer, settingsController);
    }
}
