// Stand-in for Play services' BaseGmsClient callback task (renamed): a connection step of a client with its status code, ending in success or failure.
package unnamed;

public abstract class ClientTask {
    public final ServiceClient client;
    public final int statusCode;
    public final Object resolution;

    public ClientTask(ServiceClient client, int statusCode, Object resolution) {
        this.client = client;
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public abstract void onFailure(ConnectionStatus status);

    public abstract boolean onSuccess();
}
