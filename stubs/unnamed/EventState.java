// Stand-in for a Firebase app-state holder (renamed): the current state.
package unnamed;

public final class EventState {
    public static volatile int current;

    private EventState() {
    }
}
