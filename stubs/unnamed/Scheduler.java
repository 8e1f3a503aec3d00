// Stand-in for Play Core's split-install task scheduler (renamed): runs its tasks on the given executor.
package unnamed;

import java.util.concurrent.Executor;

public final class Scheduler {
    public final Executor executor;

    public Scheduler(Executor executor) {
        this.executor = executor;
    }
}
