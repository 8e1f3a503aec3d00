// Stand-in for Play services' BaseGmsClient (renamed): the client whose connection progress goes to its callbacks.
package unnamed;

public class ServiceClient {
    public final ProgressCallbacks progressCallbacks;

    public ServiceClient(ProgressCallbacks progressCallbacks) {
        this.progressCallbacks = progressCallbacks;
    }

    public interface ProgressCallbacks {
        void onResult(ConnectionStatus status);
    }
}
