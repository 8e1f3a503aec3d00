// Stand-in for a Play services state notifier (renamed): its listener is told when a boolean state changes.
package unnamed;

public final class StateNotifier {
    public interface Listener {
        void onStateChanged(boolean state);
    }
}
