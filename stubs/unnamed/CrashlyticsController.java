// Stand-in for Crashlytics' CrashlyticsController (renamed): the session's pieces and the crash handler;
// a crash leaves the crash marker. No report is written or uploaded.
package unnamed;

import android.content.Context;

public final class CrashlyticsController {
    public final Context context;
    public final CrashlyticsCore.Worker backgroundWorker;
    public final IdManager idManager;
    public final DataCollectionArbiter dataCollectionArbiter;
    public final FileStore fileStore;
    public final FileMarker crashMarker;
    public final AppData appData;
    public final UserMetadata userMetadata;
    public final LogFileManager logFileManager;
    public final CrashlyticsCore.LogDirectoryProvider directoryProvider;
    public final ReportingCoordinator reportingCoordinator;
    public final NativeComponentProxy nativeComponent;
    public final EventForwarder analyticsEventLogger;
    public UncaughtCrashHandler crashHandler;
    public long sessionStartMillis;

    public CrashlyticsController(Context context, CrashlyticsCore.Worker backgroundWorker, IdManager idManager,
                                 DataCollectionArbiter dataCollectionArbiter, FileStore fileStore, FileMarker crashMarker,
                                 AppData appData, UserMetadata userMetadata, LogFileManager logFileManager,
                                 CrashlyticsCore.LogDirectoryProvider directoryProvider, ReportingCoordinator reportingCoordinator,
                                 NativeComponentProxy nativeComponent, EventForwarder analyticsEventLogger) {
        this.context = context;
        this.backgroundWorker = backgroundWorker;
        this.idManager = idManager;
        this.dataCollectionArbiter = dataCollectionArbiter;
        this.fileStore = fileStore;
        this.crashMarker = crashMarker;
        this.appData = appData;
        this.userMetadata = userMetadata;
        this.logFileManager = logFileManager;
        this.directoryProvider = directoryProvider;
        this.reportingCoordinator = reportingCoordinator;
        this.nativeComponent = nativeComponent;
        this.analyticsEventLogger = analyticsEventLogger;
    }

    /** Marks that the app crashed, so the next start sees it. */
    public void handleUncaughtException(Thread thread, Throwable error) {
        // Unlike Crashlytics, the thread and throwable are ignored: no fatal event is recorded or
        // persisted, and only the marker file is created.
        crashMarker.create();
    }
}
