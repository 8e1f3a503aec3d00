/*
 * Builds the network layer in two steps: an ApiClient from the given client, base URL, converter
 * factory and header interceptor, then a RemoteDataSource that wraps that ApiClient.
 */
package unnamed;

/** The API service and the remote data source bindings. */
public class RetrofitModule {

    public ApiClient provideApiService(NetworkClient client, String baseUrl, ConverterAdapterFactory converterFactory,
                                       HeaderInterceptor headerInterceptor) {
        return new ApiClient(client, baseUrl, converterFactory, headerInterceptor);
    }

    public RemoteDataSource provideRemoteDataSource(ApiClient apiClient) {
        return new RemoteDataSource(apiClient);
    }
}
