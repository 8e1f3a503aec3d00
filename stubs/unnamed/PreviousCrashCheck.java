// Stand-in for Crashlytics' previous-crash check (renamed): whether the last run left the crash marker; removes it.
package unnamed;

import java.util.concurrent.Callable;

public final class PreviousCrashCheck implements Callable<Boolean> {
    public final CrashlyticsCore core;

    public PreviousCrashCheck(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    public Boolean call() {
        boolean present = core.crashMarker.isPresent();
        if (present) {
            core.crashMarker.remove();
        }
        return present;
    }
}
