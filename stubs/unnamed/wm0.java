// Stand-in for Play Core's renamed InstallStateUpdatedListener: told each new install state.
package unnamed;

public interface wm0 {
    /** onStateUpdate */
    void a(Object state);
}
