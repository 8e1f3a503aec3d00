// Stand-in for Play Core's InstallStateUpdatedListener (renamed): told of each install state change.
package unnamed;

import com.google.android.play.core.install.InstallState;

public interface InstallStateListener {
    void onStateUpdate(InstallState state);
}
