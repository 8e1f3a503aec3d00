// Stand-in for Play Core's app-update service client (renamed): reaches the update service through its connection manager.
package unnamed;

public class UpdateServiceClient {
    public final RemoteServiceManager connection;

    public UpdateServiceClient(RemoteServiceManager connection) {
        this.connection = connection;
    }
}
