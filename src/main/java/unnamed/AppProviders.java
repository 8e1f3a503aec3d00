/*
 * Static factories that each call one module method and turn a null result into a
 * NullPointerException with a fixed message, so these bindings never hand out null.
 */
package unnamed;

import android.content.Context;

import com.talravik.snaglist.punchlist.sitereportexpert.data.local.db.AppDatabase;

import java.util.Objects;

/** Factories of the database, JSON mapper and remote data source bindings. */
public final class AppProviders {
    /**
     * Has no instances; only the static methods are used.
     */
    private AppProviders() {
    }

    public static AppDatabase provideDatabase(AppModule module, String databaseName, Context context) {
        // The name and context go unchanged to AppModule.provideDatabase, which builds the
        // database with main-thread queries allowed.
        return Objects.requireNonNull(module.provideDatabase(databaseName, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static JsonSerializer provideGson(AppModule module) {
        return Objects.requireNonNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RemoteDataSource provideRemoteDataSource(RetrofitModule module, ApiClient apiClient) {
        // The ApiClient carries the client, base address, converter and header interceptor the
        // module builds the source from.
        return Objects.requireNonNull(module.provideRemoteDataSource(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
