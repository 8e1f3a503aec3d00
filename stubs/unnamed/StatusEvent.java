// Stand-in for a Firebase app-state event (renamed): the state it tells of.
package unnamed;

public class StatusEvent {
    public final int state;

    public StatusEvent(int state) {
        this.state = state;
    }
}
