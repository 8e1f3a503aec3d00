// Stand-in for CrashlyticsCore as Crashlytics' registrar builds it (renamed): the app's context, id manager,
// markers, background worker and controller. No report is written or uploaded.
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class CrashlyticsCore {
    public final android.content.Context context;
    public final FirebaseAppHandle app;
    public final IdManager idManager;
    public final NativeComponentProxy nativeComponent;
    public final DataCollectionArbiter dataCollectionArbiter;
    public final BreadcrumbSourceAdapter breadcrumbSource;
    public final EventForwarder analyticsEventLogger;
    public final ExecutorService crashHandlerExecutor;
    public final Worker backgroundWorker;
    public FileMarker crashMarker;
    public FileMarker initializationMarker;
    public CrashlyticsController controller;

    public CrashlyticsCore(FirebaseAppHandle app, IdManager idManager, NativeComponentProxy nativeComponent,
                           DataCollectionArbiter dataCollectionArbiter, BreadcrumbSourceAdapter breadcrumbSource,
                           EventForwarder analyticsEventLogger, ExecutorService crashHandlerExecutor) {
        this.app = app;
        this.context = app.applicationContext;
        this.idManager = idManager;
        this.nativeComponent = nativeComponent;
        this.dataCollectionArbiter = dataCollectionArbiter;
        this.breadcrumbSource = breadcrumbSource;
        this.analyticsEventLogger = analyticsEventLogger;
        this.crashHandlerExecutor = crashHandlerExecutor;
        this.backgroundWorker = new Worker(crashHandlerExecutor);
    }

    /** Runs each job on the crash-handler executor and gives its task. */
    public static final class Worker {
        public final ExecutorService executor;

        public Worker(ExecutorService executor) {
            this.executor = executor;
        }

        public <T> PendingTask<T> submit(Callable<T> job) {
            PendingTaskImpl<T> task = new PendingTaskImpl<>();
            // Jobs go straight to the executor with no chaining, so they run in order only if that
            // executor is single-threaded; Crashlytics' own background worker chains each job
            // after the previous one.
            executor.execute(() -> {
                try {
                    task.trySetResult(job.call());
                } catch (Exception e) {
                    task.trySetException(e);
                }
            });
            return task;
        }
    }

    /** The log folder of the file store. */
    public static final class LogDirectoryProvider {
        public final FileStore fileStore;

        public LogDirectoryProvider(FileStore fileStore) {
            this.fileStore = fileStore;
        }

        public File getLogFileDir() {
            File dir = fileStore.getCommonFile("log-files");
            dir.mkdirs();
            return dir;
        }
    }
}
