// Stand-in for two small Crashlytics pieces under one renamed name: the continuation that logs a failed
// settings task (no argument) and the stack-trace strategy with its frame limit.
package unnamed;

import android.util.Log;

public final class DefaultStrategy implements PendingTask.Continuation<Object, Object> {
    public final int maxDepth;

    public DefaultStrategy() {
        this(0);
    }

    public DefaultStrategy(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    @Override
    public Object then(PendingTask<Object> task) {
        if (!task.isSuccessful()) {
            LogTrees.root.log(Log.ERROR, "FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }
}
