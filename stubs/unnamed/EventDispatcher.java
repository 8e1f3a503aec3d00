// Stand-in for a Firebase app-state dispatcher (renamed): its listener is told of state events and failures.
package unnamed;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    public interface Callback {
        void handle(StatusEvent event);

        void onFailure(Exception exception);
    }
}
