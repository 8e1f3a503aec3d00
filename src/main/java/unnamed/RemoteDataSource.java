package unnamed;

/** The remote side of the data: the API service. */
public final class RemoteDataSource {
    public final ApiClient apiClient;

    public RemoteDataSource(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
