/*
 * Builds the NetworkClient from the HTTP cache and the logging interceptor.
 */
package unnamed;

/** The HTTP client binding. */
public class NetworkModule {

    public NetworkClient provideNetworkClient(HttpCache cache, LoggingInterceptor loggingInterceptor) {
        return new NetworkClient(cache, loggingInterceptor);
    }
}
