/*
 * Static factories that call a module's provide method and refuse a null result. Each one
 * delegates to a single provider: the network client, the API service, or the application.
 */
package unnamed;

import android.app.Application;

import java.util.Objects;

/** Factories of the HTTP client, API service and application bindings. */
public final class NetworkProviders {
    /**
     * Only static methods; the class is never instantiated.
     */
    private NetworkProviders() {
    }

    public static NetworkClient createNetworkClient(NetworkModule module, HttpCache cache, LoggingInterceptor loggingInterceptor) {
        // Objects.requireNonNull throws a NullPointerException with this message if the module
        // returns null, so a null client is never handed on.
        return Objects.requireNonNull(module.provideNetworkClient(cache, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApiClient createApiService(RetrofitModule module, NetworkClient client, String baseUrl,
                                             ConverterAdapterFactory converterFactory, HeaderInterceptor headerInterceptor) {
        // Passes the base URL, converter factory and header interceptor straight to the module and
        // applies the same null check.
        return Objects.requireNonNull(module.provideApiService(client, baseUrl, converterFactory, headerInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Application createApplication(ApplicationHolder holder) {
        return Objects.requireNonNull(holder.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
