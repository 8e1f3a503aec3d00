/*
 * Builds the app's shared objects once and fills fields of the application, activities and
 * fragments with them. AppComponent keeps one lazily built instance per shared binding, so chains
 * such as network client, API service, remote source and repository, or the two databases and the
 * report source, are built on first request and then reused. Its static path helpers resolve an
 * external-files directory on every call instead. ActivityComponent makes an ActivityComponentImpl
 * per activity, which sets view models on fields and builds a name-keyed map of view-model factory
 * providers; FragmentComponentImpl does the same for fragments and reuses its activity's map.
 * Every getter reads the modules given to the constructor.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import com.talravik.snaglist.punchlist.sitereportexpert.application.MyApp;
import com.talravik.snaglist.punchlist.sitereportexpert.data.local.db.AppDatabase;
import com.talravik.snaglist.punchlist.sitereportexpert.receiver.OnUpgradeReceiver;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_location.AddLocationViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_project.AddProjectViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.common_setup.CommonSetupActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.company_setting.CompanySettingActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.company_setting.CompanySettingViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.covercolor.CoverColorViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.crud_common_setup.CrudCommonSetupActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.crud_common_setup.CrudCommonSetupViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom_setting.CustomSettingActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.custom_setting.CustomSettingViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.date_setting.DateSettingActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.date_setting.DateSettingViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.general_setting.GeneralSettingActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.general_setting.GeneralSettingViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.image_ops.ImageOpsViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.image_view.ImageViewActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.image_view.ImageViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup.ImageMarkUpActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.imagemarkup.ImageMarkUpViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.importZipData.DisplayZipDetailActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.importZipData.DisplayZipViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.intro.IntroActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.intro.IntroViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.MainViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.more.MoreViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.main.settings.SettingViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.other_apps.OtherAppsActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.picker.PickerViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.ProjectDetailsActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.ProjectDetailsViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_detail_setting.ReportDetailSettingActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_detail_setting.ReportDetailSettingViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_setting.ReportSettingActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.report_setting.ReportSettingViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.share.ShareViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.signature.SignatureActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.signature.SignatureViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.splash.SplashActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.splash.SplashViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.themes.ThemesActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.themes.ThemesViewModel;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.webview.WebViewActivity;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.webview.WebViewModel;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// Scoped bindings are created lazily: each field holds a sentinel until its first use.
public final class AppComponent extends AppComponentBase {
    /**
     * Module objects passed in at construction; the getters hand them to the provider helpers and
     * never replace them.
     */
    public final AppModule appModule;
    public final ApplicationHolder applicationHolder;
    public final NetworkModule networkModule;
    public final RetrofitModule retrofitModule;
    /**
     * Each volatile Object field below caches one binding. Volatile means a thread that skips the
     * lock on the fast path still sees an instance that was fully built before the field write.
     */
    public volatile Object logTreeInstance;
    public volatile Object applicationContext;
    public volatile Object inMemoryDatabaseInstance;
    public volatile Object writableDatabaseInstance;
    public volatile Object databaseInstance;
    public volatile Object localReportSourceInstance;
    public volatile Object reportDataSourceInstance;
    public volatile Object appPreferencesInstance;
    public volatile Object gsonInstance;
    public volatile Object httpCacheDirInstance;
    public volatile Object httpCacheInstance;
    public volatile Object loggingInterceptorInstance;
    public volatile Object networkClientInstance;
    public volatile Object gsonConverterFactoryInstance;
    public volatile Object headerInterceptorInstance;
    public volatile Object apiServiceInstance;
    public volatile Object remoteDataSourceInstance;
    public volatile Object networkRepositoryInstance;
    public volatile Object dataRepositoryInstance;
    public volatile Object pdfGeneratorInstance;
    public volatile Object syncManagerInstance;
    /**
     * These Provider fields start null and are filled on first request by the static provider
     * helpers or by ViewModelFactory case 5. The check-then-set is not locked, so two threads may
     * each create a ServiceProvider; both route to the same getters, so only an extra allocation
     * results.
     */
    public volatile Provider<AppRepository> repositoryFactory;
    public volatile Provider<SettingsStore> settingsFactory;
    public volatile Provider<String> projectIssuePathFactory;
    public volatile Provider<String> projectPhotoPathFactory;
    public volatile Provider<String> projectDrawingPathFactory;
    public volatile Provider<String> companyLogoPathFactory;
    public volatile Provider<String> auditorSignaturePathFactory;
    /**
     * Initialised at its declaration rather than in the constructor; appRepository() later
     * replaces this sentinel with the SyncManager instance.
     */
    public volatile Object appRepositoryInstance = new UninitializedSentinel();

    /**
     * Only stores the modules and installs sentinels; nothing is built and no Context is touched
     * here, so construction is cheap. The builder argument is not kept.
     */
    public AppComponent(
            AppModule appModuleParam,
            RetrofitModule retrofitModuleParam,
            NetworkModule networkModuleParam,
            ApplicationHolder applicationHolderParam, AppComponentBuilder builderParam) {
        // Every cached field gets its own sentinel object, which matters because each getter locks
        // on whatever sentinel the field currently holds, giving every binding a separate lock.
        this.logTreeInstance = new UninitializedSentinel();
        this.applicationContext = new UninitializedSentinel();
        this.inMemoryDatabaseInstance = new UninitializedSentinel();
        this.writableDatabaseInstance = new UninitializedSentinel();
        this.databaseInstance = new UninitializedSentinel();
        this.localReportSourceInstance = new UninitializedSentinel();
        this.reportDataSourceInstance = new UninitializedSentinel();
        this.appPreferencesInstance = new UninitializedSentinel();
        this.gsonInstance = new UninitializedSentinel();
        this.httpCacheDirInstance = new UninitializedSentinel();
        this.httpCacheInstance = new UninitializedSentinel();
        this.loggingInterceptorInstance = new UninitializedSentinel();
        this.networkClientInstance = new UninitializedSentinel();
        this.gsonConverterFactoryInstance = new UninitializedSentinel();
        this.headerInterceptorInstance = new UninitializedSentinel();
        this.apiServiceInstance = new UninitializedSentinel();
        this.remoteDataSourceInstance = new UninitializedSentinel();
        this.networkRepositoryInstance = new UninitializedSentinel();
        this.dataRepositoryInstance = new UninitializedSentinel();
        this.pdfGeneratorInstance = new UninitializedSentinel();
        this.syncManagerInstance = new UninitializedSentinel();
        this.appModule = appModuleParam;
        this.applicationHolder = applicationHolderParam;
        this.networkModule = networkModuleParam;
        this.retrofitModule = retrofitModuleParam;
    }

    /**
     * Resolves the app-specific external directory named ProjectDrawing on each call, without
     * caching. getExternalFilesDir returns null when shared storage is unavailable, and the first
     * requireNonNull then throws NullPointerException instead of passing a null path to a view
     * model.
     */
    public static String projectDrawingPath(AppComponent instance) {
        Context context = instance.applicationContextProvider();
        File externalFilesDir = context.getExternalFilesDir("ProjectDrawing");
        Objects.requireNonNull(externalFilesDir);
        String absolutePath = externalFilesDir.getAbsolutePath();
        Objects.requireNonNull(absolutePath, "Cannot return null from a non-@Nullable @Provides method");
        return absolutePath;
    }

    /**
     * Same pattern for the CompanyLogo directory; the second requireNonNull only guards the
     * non-null String contract of this binding.
     */
    public static String companyLogoPath(AppComponent instance) {
        Context context = instance.applicationContextProvider();
        File externalFilesDir = context.getExternalFilesDir("CompanyLogo");
        Objects.requireNonNull(externalFilesDir);
        String absolutePath = externalFilesDir.getAbsolutePath();
        Objects.requireNonNull(absolutePath, "Cannot return null from a non-@Nullable @Provides method");
        return absolutePath;
    }

    /**
     * Same pattern for the AuditorSignature directory, again resolved afresh on each call.
     */
    public static String auditorSignaturePath(AppComponent instance) {
        Context context = instance.applicationContextProvider();
        File externalFilesDir = context.getExternalFilesDir("AuditorSignature");
        Objects.requireNonNull(externalFilesDir);
        String absolutePath = externalFilesDir.getAbsolutePath();
        Objects.requireNonNull(absolutePath, "Cannot return null from a non-@Nullable @Provides method");
        return absolutePath;
    }

    /**
     * Same pattern for the ProjectIssue directory; ServiceProvider id 2 and several inject methods
     * call this directly.
     */
    public static String projectIssuePath(AppComponent instance) {
        Context context = instance.applicationContextProvider();
        File externalFilesDir = context.getExternalFilesDir("ProjectIssue");
        Objects.requireNonNull(externalFilesDir);
        String absolutePath = externalFilesDir.getAbsolutePath();
        Objects.requireNonNull(absolutePath, "Cannot return null from a non-@Nullable @Provides method");
        return absolutePath;
    }

    /**
     * Lazily creates and keeps the Provider for id 0. Repeated calls return the same Provider
     * object, and each get() on it returns the cached SyncManager through appRepository().
     */
    public static Provider repositoryProvider(AppComponent instance) {
        Provider<AppRepository> localReference = instance.repositoryFactory;
        Provider result = localReference;
        if (result == null) {
            result = instance.new ServiceProvider<AppRepository>(0);
            instance.repositoryFactory = result;
        }
        return result;
    }

    /**
     * Provider for id 1. Unlike id 0, its get() calls SettingsModule.provideSettings anew each
     * time, so this component adds no caching of the settings store.
     */
    public static Provider settingsProvider(AppComponent instance) {
        Provider<SettingsStore> localReference = instance.settingsFactory;
        Provider result = localReference;
        if (result == null) {
            result = instance.new ServiceProvider<SettingsStore>(1);
            instance.settingsFactory = result;
        }
        return result;
    }

    /**
     * Provider for id 2, whose get() re-resolves the ProjectIssue directory path on every call.
     */
    public static Provider projectIssuePathProvider(AppComponent instance) {
        Provider<String> localReference = instance.projectIssuePathFactory;
        Provider result = localReference;
        if (result == null) {
            result = instance.new ServiceProvider<String>(2);
            instance.projectIssuePathFactory = result;
        }
        return result;
    }

    /**
     * Double-checked lazy init: read the volatile field once and, only if it still holds a
     * sentinel, lock that sentinel and read again. If thread A builds and stores the value while
     * thread B waits on the same sentinel, B's second read sees A's object and no second one is
     * made. The value cached here is the SyncManager singleton itself, so AppRepository and
     * SyncManager requests share one object.
     */
    public static AppRepository appRepository(AppComponent instance) {
        Object tempInstance = instance.appRepositoryInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            // Locking the sentinel instead of the component keeps bindings from blocking one
            // another, and once the field is replaced later callers never reach a lock.
            synchronized (tempInstance) {
                tempInstance = instance.appRepositoryInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    SyncManager repository = instance.syncManager();
                    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
                    // ScopedCache.cache receives the old sentinel and the new value before the
                    // field is overwritten; every getter in this class keeps that order.
                    ScopedCache.cache(instance.appRepositoryInstance, repository);
                    instance.appRepositoryInstance = repository;
                    tempInstance = repository;
                }
            }
        }
        // The cast relies on the SyncManager stored above being usable as an AppRepository.
        return (AppRepository) tempInstance;
    }

    public static String projectPhotoPath(AppComponent instance) {
        Context context = instance.applicationContextProvider();
        File externalFilesDir = context.getExternalFilesDir("ProjectPhoto");
        Objects.requireNonNull(externalFilesDir);
        String absolutePath = externalFilesDir.getAbsolutePath();
        Objects.requireNonNull(absolutePath, "Cannot return null from a non-@Nullable @Provides method");
        return absolutePath;
    }

    /**
     * Builds the client from httpCache() and loggingInterceptor(); both are resolved while this
     * lock is held, so their own locks are taken inside this one, in dependency order.
     */
    public final NetworkClient networkClient() {
        Object tempInstance = networkClientInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = networkClientInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    tempInstance = NetworkProviders.createNetworkClient(networkModule, httpCache(), loggingInterceptor());
                    ScopedCache.cache(networkClientInstance, tempInstance);
                    networkClientInstance = tempInstance;
                }
            }
        }
        return (NetworkClient) tempInstance;
    }

    /**
     * Preferences are built with the application context and the fixed name app_pref, and that one
     * PreferenceStore is shared by every caller, SyncManager included.
     */
    public final AppPreferences appPreferences() {
        Object tempInstance = appPreferencesInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = appPreferencesInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    tempInstance = new PreferenceStore(applicationContextProvider(), "app_pref");
                    ScopedCache.cache(appPreferencesInstance, tempInstance);
                    appPreferencesInstance = tempInstance;
                }
            }
        }
        return (AppPreferences) tempInstance;
    }

    /**
     * The output directory is ReportPdf under the external files dir. Its path string is resolved
     * once here and passed into the generator, so it stays fixed for the component's life.
     */
    public final PdfGenerator pdfGenerator() {
        Object tempInstance = pdfGeneratorInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = pdfGeneratorInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    Context context = applicationContextProvider();
                    // applicationContextProvider() returns the same cached Context on both calls,
                    // so context and the directory lookup refer to one object.
                    File externalFilesDir = applicationContextProvider().getExternalFilesDir("ReportPdf");
                    Objects.requireNonNull(externalFilesDir);
                    String absolutePath = externalFilesDir.getAbsolutePath();
                    Objects.requireNonNull(absolutePath, "Cannot return null from a non-@Nullable @Provides method");
                    tempInstance = new PdfGeneratorImpl(context, absolutePath, localReportSource());
                    ScopedCache.cache(pdfGeneratorInstance, tempInstance);
                    pdfGeneratorInstance = tempInstance;
                }
            }
        }
        return (PdfGenerator) tempInstance;
    }

    /**
     * Needs networkClient(), gsonConverterFactory() and headerInterceptor(); the base URL is a
     * literal passed straight to NetworkProviders.createApiService, so changing the server means
     * editing this call.
     */
    public final ApiClient apiService() {
        Object tempInstance = apiServiceInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = apiServiceInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    tempInstance = NetworkProviders.createApiService(retrofitModule, networkClient(), "https://site-reports.example/", gsonConverterFactory(), headerInterceptor());
                    ScopedCache.cache(apiServiceInstance, tempInstance);
                    apiServiceInstance = tempInstance;
                }
            }
        }
        return (ApiClient) tempInstance;
    }

    /**
     * Constructed with the fixed arguments null and false, and shared by the API service built in
     * apiService().
     */
    public final HeaderInterceptor headerInterceptor() {
        Object tempInstance = headerInterceptorInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = headerInterceptorInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    tempInstance = new HeaderInterceptor(null, false);
                    ScopedCache.cache(headerInterceptorInstance, tempInstance);
                    headerInterceptorInstance = tempInstance;
                }
            }
        }
        return (HeaderInterceptor) tempInstance;
    }

    /**
     * Sets two fields on the application, a logging tree and a database wrapper, each a lazily
     * built singleton held by this component.
     */
    @Override
    public void injectMyApp(MyApp app) {
        Object logTree = logTreeInstance;
        if (logTree instanceof UninitializedSentinel) {
            synchronized (logTree) {
                logTree = logTreeInstance;
                if (logTree instanceof UninitializedSentinel) {
                    // DebugLogTree is created unconditionally; no build-type check is made here.
                    logTree = new DebugLogTree();
                    ScopedCache.cache(logTreeInstance, logTree);
                    logTreeInstance = logTree;
                }
            }
        }
        app.logTree = (LogTrees.Tree) logTree;

        Object database = writableDatabaseInstance;
        if (database instanceof UninitializedSentinel) {
            synchronized (database) {
                database = writableDatabaseInstance;
                if (database instanceof UninitializedSentinel) {
                    // Wraps the writable database of inMemoryDatabaseBuilt(), not of database();
                    // reaching it builds that database first if it does not yet exist.
                    database = new SupportSqliteDatabase(inMemoryDatabaseBuilt().getOpenHelper().getWritableDatabase());
                    Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
                    ScopedCache.cache(writableDatabaseInstance, database);
                    writableDatabaseInstance = database;
                }
            }
        }
        app.appComponent = (SupportSqliteDatabase) database;
    }

    /**
     * There is nothing to set, so the receiver gets no fields from this component.
     */
    @Override
    public void injectOnUpgradeReceiver(OnUpgradeReceiver instance) { }

    /**
     * Returns a new, stateless builder on each call; its build() gives a fresh ActivityComponent.
     */
    @Override
    public ActivityComponentBuilderApi activityComponentBuilder() {
        return new ActivityComponentBuilder(null);
    }

    /**
     * Wraps apiService() through AppProviders; the first call here can build the whole network
     * stack: HTTP cache directory, cache, interceptors, client, converter and API service.
     */
    public final RemoteDataSource remoteDataSource() {
        Object tempInstance = remoteDataSourceInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = remoteDataSourceInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    tempInstance = AppProviders.provideRemoteDataSource(retrofitModule, apiService());
                    ScopedCache.cache(remoteDataSourceInstance, tempInstance);
                    remoteDataSourceInstance = tempInstance;
                }
            }
        }
        return (RemoteDataSource) tempInstance;
    }

    /**
     * Exposes the NetworkRepository singleton under the DataRepository type rather than creating a
     * new object, so both getters return the same instance.
     */
    public final DataRepository dataRepository() {
        Object tempInstance = dataRepositoryInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = dataRepositoryInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    NetworkRepository repository = networkRepository();
                    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
                    ScopedCache.cache(dataRepositoryInstance, repository);
                    dataRepositoryInstance = repository;
                    tempInstance = repository;
                }
            }
        }
        return (DataRepository) tempInstance;
    }

    /**
     * Combines the application context with remoteDataSource(); like every getter here, it is
     * built once and then reused.
     */
    public final NetworkRepository networkRepository() {
        Object tempInstance = networkRepositoryInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = networkRepositoryInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    tempInstance = new NetworkRepository(applicationContextProvider(), remoteDataSource());
                    ScopedCache.cache(networkRepositoryInstance, tempInstance);
                    networkRepositoryInstance = tempInstance;
                }
            }
        }
        return (NetworkRepository) tempInstance;
    }

    /**
     * The widest graph in the component: its first call can build the report sources and both
     * databases, preferences, the JSON serializer, the full network stack via dataRepository(),
     * and the PDF generator, all while this lock is held. No binding may call syncManager() or
     * appRepository() while it is being built; Java locks are reentrant, so the same thread would
     * pass the lock, still see the sentinel and recurse until the stack overflows.
     */
    public final SyncManager syncManager() {
        Object tempInstance = syncManagerInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = syncManagerInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    tempInstance = new SyncManager(applicationContextProvider(), reportDataSource(), appPreferences(), gson(), dataRepository(), pdfGenerator());
                    ScopedCache.cache(syncManagerInstance, tempInstance);
                    syncManagerInstance = tempInstance;
                }
            }
        }
        return (SyncManager) tempInstance;
    }

    /**
     * Built through AppProviders.provideDatabase with the name app_db. It is a different instance
     * from inMemoryDatabaseBuilt(), and localReportSource() receives both.
     */
    public final AppDatabase database() {
        Object tempInstance = databaseInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = databaseInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    applicationContextProvider();
                    tempInstance = AppProviders.provideDatabase(appModule, "app_db", applicationContextProvider());
                    ScopedCache.cache(databaseInstance, tempInstance);
                    databaseInstance = tempInstance;
                }
            }
        }
        return (AppDatabase) tempInstance;
    }

    /**
     * Takes database() and then inMemoryDatabaseBuilt(). The cached ReportDataSource is also
     * returned by reportDataSource() and passed into pdfGenerator().
     */
    public final ReportDataSource localReportSource() {
        Object tempInstance = localReportSourceInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = localReportSourceInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    tempInstance = new ReportDataSource(database(), inMemoryDatabaseBuilt());
                    ScopedCache.cache(localReportSourceInstance, tempInstance);
                    localReportSourceInstance = tempInstance;
                }
            }
        }
        return (ReportDataSource) tempInstance;
    }

    /**
     * Root of most bindings: paths, preferences, databases and repositories all start here. The
     * Application comes from NetworkProviders.createApplication on the held ApplicationHolder and
     * is cached; both getViewModelFactories methods call createApplication directly and bypass
     * this cache.
     */
    public final Context applicationContextProvider() {
        Object tempInstance = applicationContext;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = applicationContext;
                if (tempInstance instanceof UninitializedSentinel) {
                    Application application = NetworkProviders.createApplication(applicationHolder);
                    ScopedCache.cache(applicationContext, application);
                    applicationContext = application;
                    tempInstance = application;
                }
            }
        }
        return (Context) tempInstance;
    }

    /**
     * Uses the directory from httpCacheDir() and a fixed size argument of 10000000L. The instance
     * is built once, so a changed value applies only to a newly created component.
     */
    public final HttpCache httpCache() {
        Object tempInstance = httpCacheInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = httpCacheInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    tempInstance = new HttpCache(httpCacheDir(), 10000000L);
                    ScopedCache.cache(httpCacheInstance, tempInstance);
                    httpCacheInstance = tempInstance;
                }
            }
        }
        return (HttpCache) tempInstance;
    }

    /**
     * Exposes the cached ReportDataSource as a RecordStore rather than building another object;
     * the requireNonNull only guards the non-null binding contract.
     */
    public final RecordStore reportDataSource() {
        Object tempInstance = reportDataSourceInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = reportDataSourceInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    ReportDataSource source = localReportSource();
                    Objects.requireNonNull(source, "Cannot return null from a non-@Nullable @Provides method");
                    ScopedCache.cache(reportDataSourceInstance, source);
                    reportDataSourceInstance = source;
                    tempInstance = source;
                }
            }
        }
        return (RecordStore) tempInstance;
    }

    /**
     * The directory is HttpCache under the app's internal cache dir. mkdirs() returns false both
     * when creation fails and when the directory already exists, and its result is ignored, so
     * this getter never fails on it.
     */
    public final File httpCacheDir() {
        Object tempInstance = httpCacheDirInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = httpCacheDirInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    File file = new File(applicationContextProvider().getCacheDir(), "HttpCache");
                    tempInstance = file;
                    file.mkdirs();
                    ScopedCache.cache(httpCacheDirInstance, tempInstance);
                    httpCacheDirInstance = tempInstance;
                }
            }
        }
        return (File) tempInstance;
    }

    /**
     * The serializer from AppProviders.provideGson goes to syncManager() and, through
     * gsonConverterFactory(), to the API service, so a change here alters what both receive.
     */
    public final JsonSerializer gson() {
        Object tempInstance = gsonInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = gsonInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    tempInstance = AppProviders.provideGson(appModule);
                    ScopedCache.cache(gsonInstance, tempInstance);
                    gsonInstance = tempInstance;
                }
            }
        }
        return (JsonSerializer) tempInstance;
    }

    /**
     * Wraps the cached serializer; the check throws NullPointerException with the message gson ==
     * null if provideGson returned null.
     */
    public final ConverterAdapterFactory gsonConverterFactory() {
        Object tempInstance = gsonConverterFactoryInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = gsonConverterFactoryInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    JsonSerializer serializer = gson();
                    Objects.requireNonNull(serializer, "gson == null");
                    tempInstance = new ConverterAdapterFactory(serializer);
                    ScopedCache.cache(gsonConverterFactoryInstance, tempInstance);
                    gsonConverterFactoryInstance = tempInstance;
                }
            }
        }
        return (ConverterAdapterFactory) tempInstance;
    }

    /**
     * Created with LogDefaults.HTTP_LOGGER, with its level field set to 1 before the volatile
     * field is written, so every thread that reads the field sees that level.
     */
    public final LoggingInterceptor loggingInterceptor() {
        Object tempInstance = loggingInterceptorInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = loggingInterceptorInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    LoggingInterceptor interceptor = new LoggingInterceptor(LogDefaults.HTTP_LOGGER);
                    tempInstance = interceptor;
                    interceptor.level = 1;
                    ScopedCache.cache(loggingInterceptorInstance, tempInstance);
                    loggingInterceptorInstance = tempInstance;
                }
            }
        }
        return (LoggingInterceptor) tempInstance;
    }

    /**
     * Builds an AppDatabase from BaseDatabase.Builder with a null third argument, whereas
     * database() goes through provideDatabase with a name. The flags allow queries on the main
     * thread, drop the migration requirement and allow destructive migration on downgrade; they
     * are set before build() so the built database is made with them.
     */
    public final AppDatabase inMemoryDatabaseBuilt() {
        Object tempInstance = inMemoryDatabaseInstance;
        if (tempInstance instanceof UninitializedSentinel) {
            synchronized(tempInstance) {
                tempInstance = inMemoryDatabaseInstance;
                if (tempInstance instanceof UninitializedSentinel) {
                    Context context = applicationContextProvider();
                    BaseDatabase.Builder<AppDatabase> builder = new BaseDatabase.Builder<>(context, AppDatabase.class, null);
                    builder.allowMainThreadQueries = true;
                    builder.requireMigration = false;
                    builder.allowDestructiveMigrationOnDowngrade = true;
                    tempInstance = (AppDatabase) builder.build();
                    ScopedCache.cache(inMemoryDatabaseInstance, tempInstance);
                    inMemoryDatabaseInstance = tempInstance;
                }
            }
        }
        return (AppDatabase) tempInstance;
    }

    /**
     * One Provider class serves seven bindings by integer id, and get() is evaluated on every
     * call; only id 0 reaches a cached getter, while the others construct or resolve anew. The ids
     * must match the numbers used by the static provider helpers and by ViewModelFactory case 5.
     */
    public final class ServiceProvider<T> implements Provider<T> {
        public final int id;

        public ServiceProvider(int id) {
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (id) {
                case 0:
                    return (T) AppComponent.appRepository(AppComponent.this);

                case 1:
                    return (T) SettingsModule.provideSettings(AppComponent.this.appModule);

                case 2:
                    return (T) AppComponent.projectIssuePath(AppComponent.this);

                case 3:
                    return (T) AppComponent.projectPhotoPath(AppComponent.this);

                case 4:
                    return (T) AppComponent.projectDrawingPath(AppComponent.this);

                case 5:
                    return (T) AppComponent.companyLogoPath(AppComponent.this);

                case 6:
                    return (T) AppComponent.auditorSignaturePath(AppComponent.this);

                // Any id outside 0 to 6 is a programming error and fails with an AssertionError
                // carrying the id.
                default:
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Ignores its builder argument; build() returns a new ActivityComponent each time, so no
     * activity-level state carries over between builds.
     */
    public final class ActivityComponentBuilder implements ActivityComponentBuilderApi {
        public ActivityComponentBuilder(AppComponentBuilder builderParam) { }

        @Override
        public ActivityComponentBase build() {
            return new ActivityComponent(null);
        }
    }

    /**
     * Entry point for per-activity graphs; it holds no fields of its own and reaches application
     * bindings through AppComponent.this.
     */
    public final class ActivityComponent extends ActivityComponentBase {
        public ActivityComponent(AppComponentBuilder builderParam) { }

        /**
         * Each call makes a new ActivityComponentImpl with a null builder argument, so its lazily
         * filled factory providers belong to that one instance.
         */
        @Override
        public Object activityComponent(Activity activity) {
            return new ActivityComponentImpl(activity, null);
        }

        @Override
        public ViewModelComponentApi viewModelComponentBuilder() {
            return new ViewModelComponentBuilder(null);
        }

        public final class ViewModelComponentBuilder implements ViewModelComponentApi {
            public Activity activity;

            public ViewModelComponentBuilder(AppComponentBuilder builderParam) { }
        }

        /**
         * Per-activity injector. Its inject methods write view models or values straight into
         * activity fields, constructing a new view model on each call, while its provider fields
         * cache the factory providers used by viewModelFactories().
         */
        public final class ActivityComponentImpl extends CompositeMarker {
            public volatile Provider<AddSnagViewModelFactory> addSnagFactory;
            public volatile Provider<SimpleViewModelFactory> commonSetupFactory;
            public volatile Provider<SimpleViewModelFactory> createReportFactory;
            public volatile Provider<LocationViewModelFactory> locationFactory;
            public volatile Provider<IndexedViewModelFactory> otherAppsFactory;
            public volatile Provider<ProjectViewModelFactory> projectListFactory;
            public volatile Provider<IndexedViewModelFactory> reportListFactory;
            public volatile Provider<SnagViewModelFactory> snagFactory;
            /**
             * The activity passed at creation; getViewModelFactories reads its intent extras and
             * uses it as the saved-state owner.
             */
            public final Activity activity;

            public ActivityComponentImpl(Activity activityParam, AppComponentBuilder builderParam) {
                activity = activityParam;
            }

            /**
             * Builds a new view model on each call from the shared repository and a settings store
             * obtained afresh from SettingsModule; most activity inject methods below follow this
             * two-argument shape.
             */
            @Override
            public void injectProjectDetailsActivity(ProjectDetailsActivity activity) {
                activity.viewModel = new ProjectDetailsViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
            }

            @Override
            public void injectDisplayZipDetailActivity(DisplayZipDetailActivity activity) {
                // Passes five path Strings in the order photo, drawing, logo, signature, issue.
                // The parameters are positional Strings, so swapping two still compiles but mixes
                // up directories.
                activity.viewModel = new DisplayZipViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule), AppComponent.projectPhotoPath(AppComponent.this), AppComponent.projectDrawingPath(AppComponent.this), AppComponent.companyLogoPath(AppComponent.this), AppComponent.auditorSignaturePath(AppComponent.this), AppComponent.projectIssuePath(AppComponent.this));
            }

            @Override
            public void injectGeneralSettingActivity(GeneralSettingActivity activity) {
                activity.viewModel = new GeneralSettingViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
            }

            @Override
            public void injectImageMarkUpActivity(ImageMarkUpActivity activity) {
                activity.viewModel = new ImageMarkUpViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
            }

            @Override
            public void injectCompanySettingActivity(CompanySettingActivity activity) {
                // This activity's field is named vm rather than viewModel; otherwise the
                // two-argument pattern is the same.
                activity.vm = new CompanySettingViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
            }

            @Override
            public void injectOtherAppsActivity(OtherAppsActivity activity) {
                // Only sets a new OtherAppsAdapter; no repository or settings are requested, so
                // this injection builds none of the shared graph.
                activity.adapter = new OtherAppsAdapter();
            }

            @Override
            public void injectImageViewActivity(ImageViewActivity activity) {
                activity.viewModel = new ImageViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
            }

            @Override
            public void injectCrudCommonSetupActivity(CrudCommonSetupActivity activity) {
                // Both a view model and a new adapter are set; each injection replaces whatever
                // instances the activity held before.
                activity.vm = new CrudCommonSetupViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
                activity.adapter = new CrudCommonSetupAdapter();
            }

            @Override
            public void injectReportSettingActivity(ReportSettingActivity activity) {
                activity.viewModel = new ReportSettingViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
            }

            @Override
            public void injectSplashActivity(SplashActivity activity) {
                // Resolves every directory path, including Font, which has no helper of its own.
                // The path order here, issue first, differs from AddProjectViewModel and
                // DisplayZipViewModel, which take photo first, so follow each constructor's
                // parameter order when editing.
                AppRepository repository = AppComponent.appRepository(AppComponent.this);
                SettingsStore settings = SettingsModule.provideSettings(AppComponent.this.appModule);
                String issuePath = AppComponent.projectIssuePath(AppComponent.this);
                String photoPath = AppComponent.projectPhotoPath(AppComponent.this);
                String drawingPath = AppComponent.projectDrawingPath(AppComponent.this);
                String logoPath = AppComponent.companyLogoPath(AppComponent.this);
                String signaturePath = AppComponent.auditorSignaturePath(AppComponent.this);
                Context context = AppComponent.this.applicationContextProvider();
                // The Font directory is resolved inline; a null result when external storage is
                // unavailable throws before the view model is set, leaving the field unassigned.
                File externalFilesDir = context.getExternalFilesDir("Font");
                Objects.requireNonNull(externalFilesDir);
                String fontPath = externalFilesDir.getAbsolutePath();
                Objects.requireNonNull(fontPath, "Cannot return null from a non-@Nullable @Provides method");
                activity.viewModel = new SplashViewModel(repository, settings, issuePath, photoPath, drawingPath, logoPath, signaturePath, fontPath);
            }

            @Override
            public void injectAddProjectActivity(AddProjectActivity activity) {
                // Same argument order as DisplayZipViewModel: photo, drawing, logo, signature,
                // issue.
                activity.viewModel = new AddProjectViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule), AppComponent.projectPhotoPath(AppComponent.this), AppComponent.projectDrawingPath(AppComponent.this), AppComponent.companyLogoPath(AppComponent.this), AppComponent.auditorSignaturePath(AppComponent.this), AppComponent.projectIssuePath(AppComponent.this));
            }

            @Override
            public void injectReportDetailSettingActivity(ReportDetailSettingActivity activity) {
                activity.viewModel = new ReportDetailSettingViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
            }

            @Override
            public void injectAddSnagActivity(AddSnagActivity activity) {
                // Only the issue path string is injected; the AddSnagViewModel entry in
                // viewModelFactories() is where that screen's view-model factory is registered.
                activity.issuePath = AppComponent.projectIssuePath(AppComponent.this);
            }

            @Override
            public Set<ViewModelProvider.Factory> getViewModelFactories() {
                // Combines a SavedStateViewModelFactory for this activity, with intent extras as
                // default arguments, and the name-keyed factory map into one
                // ViewModelFactoryBinder. The cast to ComponentActivity throws ClassCastException
                // for any other Activity type.
                Activity currentActivity = activity;
                Application application = NetworkProviders.createApplication(AppComponent.this.applicationHolder);
                Map map = viewModelFactories();
                ComponentActivity componentActivity = (ComponentActivity) currentActivity;
                Bundle extras;
                // A null intent leaves extras null, and the saved-state factory then gets no
                // default arguments.
                if (currentActivity.getIntent() != null) {
                    extras = currentActivity.getIntent().getExtras();
                } else {
                    extras = null;
                }
                SavedStateViewModelFactory delegate = new SavedStateViewModelFactory(application, componentActivity, extras);
                // A one-element immutable set; the map is rebuilt on each call, but its providers
                // are the memoised fields, so repeated calls share provider objects.
                return Collections.singleton(new ViewModelFactoryBinder(componentActivity, extras, delegate, map));
            }

            @Override
            public void injectSignatureActivity(SignatureActivity activity) {
                activity.viewModel = new SignatureViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
            }

            @Override
            public void injectShareActivity(ShareActivity activity) {
                activity.viewModel = new ShareViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
            }

            @Override
            public void injectThemesActivity(ThemesActivity activity) {
                // The ThemePdf directory is resolved inline, like Font in the splash injection,
                // and passed as the third constructor argument.
                AppRepository repository = AppComponent.appRepository(AppComponent.this);
                SettingsStore settings = SettingsModule.provideSettings(AppComponent.this.appModule);
                Context context = AppComponent.this.applicationContextProvider();
                File externalFilesDir = context.getExternalFilesDir("ThemePdf");
                Objects.requireNonNull(externalFilesDir);
                String themePdfPath = externalFilesDir.getAbsolutePath();
                Objects.requireNonNull(themePdfPath, "Cannot return null from a non-@Nullable @Provides method");
                activity.viewModel = new ThemesViewModel(repository, settings, themePdfPath);
            }

            @Override
            public void injectCustomSettingActivity(CustomSettingActivity activity) {
                activity.viewModel = new CustomSettingViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
            }

            @Override
            public void injectIntroActivity(IntroActivity activity) {
                activity.viewModel = new IntroViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
            }

            @Override
            public void injectDateSettingActivity(DateSettingActivity activity) {
                activity.viewModel = new DateSettingViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
            }

            @Override
            public void injectMainActivity(MainActivity activity) {
                activity.viewModel = new MainViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
            }

            /**
             * Returns a new builder each time. Call fragment(...) before build(); otherwise
             * FragmentComponentImpl holds a null fragment and its getViewModelFactories throws on
             * getArguments().
             */
            @Override
            public FragmentComponentBuilderApi fragmentComponentBuilder() {
                return new FragmentComponentBuilder(null);
            }

            @Override
            public void injectWebViewActivity(WebViewActivity activity) {
                activity.viewModel = new WebViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
            }

            /**
             * Maps fully qualified view-model class names to providers of their factories. The
             * keys are plain strings that the compiler does not check, so each must match its
             * class name exactly. Each provider field is filled on the first call and reused, so
             * later calls return new maps holding the same provider objects.
             */
            public final Map<String, Provider<ViewModelCreator<? extends ViewModelBase>>> viewModelFactories() {
                // The capacity matches the eight entries added below.
                MapBuilder mapBuilder = new MapBuilder(8);
                Provider addSnag = addSnagFactory;
                if (addSnag == null) {
                    addSnag = new ViewModelFactory<>(0);
                    addSnagFactory = addSnag;
                }
                mapBuilder.map.put("com.talravik.snaglist.punchlist.sitereportexpert.ui.add_snag.AddSnagViewModel", addSnag);
                Provider commonSetup = commonSetupFactory;
                if (commonSetup == null) {
                    commonSetup = new ViewModelFactory<>(1);
                    commonSetupFactory = commonSetup;
                }
                mapBuilder.map.put("com.talravik.snaglist.punchlist.sitereportexpert.ui.common_setup.CommonSetupViewModel", commonSetup);
                Provider createReport = createReportFactory;
                if (createReport == null) {
                    createReport = new ViewModelFactory<>(2);
                    createReportFactory = createReport;
                }
                mapBuilder.map.put("com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportViewModel",
                        createReport);
                Provider location = locationFactory;
                if (location == null) {
                    location = new ViewModelFactory<>(3);
                    locationFactory = location;
                }
                mapBuilder.map.put("com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.location.LocationViewModel",
                        location);
                Provider otherApps = otherAppsFactory;
                if (otherApps == null) {
                    otherApps = new ViewModelFactory<>(4);
                    otherAppsFactory = otherApps;
                }
                mapBuilder.map.put("com.talravik.snaglist.punchlist.sitereportexpert.ui.other_apps.OtherAppsViewModel", otherApps);
                Provider projectList = projectListFactory;
                if (projectList == null) {
                    projectList = new ViewModelFactory<>(5);
                    projectListFactory = projectList;
                }
                mapBuilder.map.put("com.talravik.snaglist.punchlist.sitereportexpert.ui.main.projects.ProjectViewModel", projectList);
                Provider reportList = reportListFactory;
                if (reportList == null) {
                    reportList = new ViewModelFactory<>(6);
                    reportListFactory = reportList;
                }
                mapBuilder.map.put("com.talravik.snaglist.punchlist.sitereportexpert.ui.main.reports.ReportViewModel", reportList);
                Provider snag = snagFactory;
                if (snag == null) {
                    snag = new ViewModelFactory<>(7);
                    snagFactory = snag;
                }
                mapBuilder.map.put("com.talravik.snaglist.punchlist.sitereportexpert.ui.project_details.snag.SnagViewModel", snag);
                // After eight puts with distinct keys the size is nonzero, so this call returns
                // the unmodifiable-view branch.
                return mapBuilder.map.size() != 0 ? Collections.unmodifiableMap(mapBuilder.map) : Collections.emptyMap();
            }

            /**
             * Nothing is set here; the CreateReportViewModel factory is registered in
             * viewModelFactories() instead.
             */
            @Override
            public void injectCreateReportActivity(CreateReportActivity activity) { }

            /**
             * Nothing is set here; the CommonSetupViewModel factory is registered in
             * viewModelFactories() instead.
             */
            @Override
            public void injectCommonSetupActivity(CommonSetupActivity activity) { }

            /**
             * Provider by id for the eight factory entries; ids 0 to 7 must match the numbers used
             * in viewModelFactories(). Each get() constructs a new factory and passes it Providers
             * rather than resolved values, so building a factory resolves no repository, settings
             * or path.
             */
            public final class ViewModelFactory<T> implements Provider<T> {
                public final int id;

                public ViewModelFactory(int id) {
                    this.id = id;
                }

                @Override
                @SuppressWarnings("unchecked")
                public T get() {
                    switch (id) {
                        case 0:
                            return (T) new AddSnagViewModelFactory(AppComponent.repositoryProvider(AppComponent.this), AppComponent.settingsProvider(AppComponent.this), AppComponent.projectIssuePathProvider(AppComponent.this));

                        case 1:
                            // SimpleViewModelFactory gets 0 for the common-setup entry here and 1
                            // for the create-report entry in case 2; the trailing int is the only
                            // difference between the two.
                            return (T) new SimpleViewModelFactory(AppComponent.repositoryProvider(AppComponent.this), AppComponent.settingsProvider(AppComponent.this), 0);

                        case 2:
                            return (T) new SimpleViewModelFactory(AppComponent.repositoryProvider(AppComponent.this), AppComponent.settingsProvider(AppComponent.this), 1);

                        case 3:
                            return (T) new LocationViewModelFactory(AppComponent.repositoryProvider(AppComponent.this), AppComponent.settingsProvider(AppComponent.this), AppComponent.projectIssuePathProvider(AppComponent.this));

                        case 4:
                            // IndexedViewModelFactory gets 1 for the other-apps entry here and 0
                            // for the report-list entry in case 6.
                            return (T) new IndexedViewModelFactory(AppComponent.repositoryProvider(AppComponent.this), AppComponent.settingsProvider(AppComponent.this), 1);

                        // Case 5 fills the four remaining path providers, ids 3 to 6, on the
                        // component itself, so later requests share them. The resulting argument
                        // order is issue, photo, drawing, logo, signature.
                        case 5: {
                            AppComponent component = AppComponent.this;
                            Provider repository = AppComponent.repositoryProvider(component);
                            Provider settings = AppComponent.settingsProvider(component);
                            Provider issuePath = AppComponent.projectIssuePathProvider(component);
                            Provider<String> photoPath = component.projectPhotoPathFactory;
                            if (photoPath == null) {
                                photoPath = component.new ServiceProvider<>(3);
                                component.projectPhotoPathFactory = photoPath;
                            }
                            Provider<String> drawingPath = component.projectDrawingPathFactory;
                            if (drawingPath == null) {
                                drawingPath = component.new ServiceProvider<>(4);
                                component.projectDrawingPathFactory = drawingPath;
                            }
                            Provider<String> logoPath = component.companyLogoPathFactory;
                            if (logoPath == null) {
                                logoPath = component.new ServiceProvider<>(5);
                                component.companyLogoPathFactory = logoPath;
                            }
                            Provider<String> signaturePath = component.auditorSignaturePathFactory;
                            if (signaturePath == null) {
                                signaturePath = component.new ServiceProvider<>(6);
                                component.auditorSignaturePathFactory = signaturePath;
                            }
                            return (T) new ProjectViewModelFactory(repository, settings, issuePath, photoPath, drawingPath, logoPath, signaturePath);
                        }

                        case 6:
                            return (T) new IndexedViewModelFactory(AppComponent.repositoryProvider(AppComponent.this), AppComponent.settingsProvider(AppComponent.this), 0);

                        case 7:
                            return (T) new SnagViewModelFactory(AppComponent.repositoryProvider(AppComponent.this), AppComponent.settingsProvider(AppComponent.this), AppComponent.projectIssuePathProvider(AppComponent.this));

                        default:
                        // Any id outside 0 to 7 fails with an AssertionError carrying the id.
                        throw new AssertionError(id);
                    }
                }
            }

            /**
             * Mutable builder: fragment(...) stores the fragment and returns this for chaining,
             * and build() reads it, so the calls must come in that order.
             */
            public final class FragmentComponentBuilder implements FragmentComponentBuilderApi {
                public Fragment fragment;

                public FragmentComponentBuilder(AppComponentBuilder builderParam) { }

                @Override
                public FragmentComponentBuilderApi fragment(Fragment fragmentParam) {
                    fragment = fragmentParam;
                    return this;
                }

                @Override
                public Object build() {
                    return new FragmentComponentImpl(fragment, null);
                }
            }

            /**
             * Fragment-level injector nested in an ActivityComponentImpl, so it shares that
             * activity's factory providers through ActivityComponentImpl.this.
             */
            public final class FragmentComponentImpl extends AbstractMarkerBase {
                public final Fragment fragment;

                public FragmentComponentImpl(Fragment fragmentParam, AppComponentBuilder builderParam) {
                    fragment = fragmentParam;
                }

                @Override
                public void injectImageOpsFragment(ImageOpsFragment fragment) {
                    // Sets the vm field to a new view model on every injection, from the shared
                    // repository and a fresh settings store.
                    fragment.vm = new ImageOpsViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
                }

                @Override
                public void injectPickerFragment(PickerFragment fragment) {
                    // Same two-argument pattern, writing the fragment's vm field.
                    fragment.vm = new PickerViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
                }

                @Override
                public void injectAddLocationFragment(AddLocationFragment fragment) {
                    // Same two-argument pattern, writing the fragment's vm field.
                    fragment.vm = new AddLocationViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
                }

                @Override
                public void injectMoreFragment(MoreFragment fragment) {
                    // Sets seven fixed URL strings and then a view model; the literals appear only
                    // in this method, so any link change is made here.
                    fragment.helpUrl = "http://help-portal.example/help.php";
                    fragment.howToUseUrl = "https://site-reports.example/howtouse.html";
                    fragment.websiteUrl = "https://site-reports.example/";
                    fragment.faqUrl = "https://site-reports.example/faqs.html";
                    fragment.privacyPolicyUrl = "https://site-reports.example/privacy-policy.html";
                    fragment.rateUsUrl = "https://site-reports.example/rateus.html";
                    fragment.storeUrl = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID&pli=1";
                    fragment.viewModel = new MoreViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
                }

                @Override
                public void injectSnagListFragment(SnagListFragment fragment) {
                    // The path is resolved (creating its directory) but not kept.
                    AppComponent.projectIssuePath(AppComponent.this);
                }

                @Override
                public Set<ViewModelProvider.Factory> getViewModelFactories() {
                    // Mirrors the activity version but uses the fragment as saved-state owner and
                    // its arguments, which may be null, as defaults. The factory map comes from
                    // the enclosing activity component, so a fragment and its activity share
                    // provider objects.
                    Fragment currentFragment = fragment;
                    Application application = NetworkProviders.createApplication(AppComponent.this.applicationHolder);
                    Map map = ActivityComponentImpl.this.viewModelFactories();
                    Bundle arguments = currentFragment.getArguments();
                    SavedStateViewModelFactory delegate = new SavedStateViewModelFactory(application, currentFragment, arguments);
                    return Collections.singleton(new ViewModelFactoryBinder(currentFragment, arguments, delegate, map));
                }

                @Override
                public void injectProjectListFragment(ProjectListFragment fragment) {
                    // The path is resolved (creating its directory) but not kept.
                    AppComponent.projectPhotoPath(AppComponent.this);
                }

                @Override
                public void injectCoverColorFragment(CoverColorFragment fragment) {
                    // Same two-argument pattern, writing the fragment's vm field.
                    fragment.vm = new CoverColorViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
                }

                @Override
                public void injectSettingFragment(SettingFragment fragment) {
                    // Same two-argument pattern, writing the viewModel field.
                    fragment.viewModel = new SettingViewModel(AppComponent.appRepository(AppComponent.this), SettingsModule.provideSettings(AppComponent.this.appModule));
                }

                /**
                 * Nothing is injected into this fragment type, nor into the four types whose
                 * inject methods follow.
                 */
                @Override
                public void injectLocationFragment(LocationFragment fragment) { }

                @Override
                public void injectReportsFragment(ReportsFragment fragment) { }

                @Override
                public void injectSortOrderDialog(SortOrderDialog fragment) { }

                @Override
                public void injectSortSnagOrderSheet(SortSnagOrderSheet fragment) { }

                @Override
                public void injectSortDialogFragment(SortDialogFragment fragment) { }
            }
        }
    }
}
