// Stand-in for two small Crashlytics pieces under one renamed name: the continuation that logs a failed
// settings task (no argument) and the stack-trace strategy that keeps at most the given depth, from both ends.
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

    /** Keeps the first and last maxDepth/2 frames of a longer trace. */
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] trace) {
        if (trace.length <= maxDepth) {
            return trace;
        }
        int head = maxDepth / 2;
        int tail = maxDepth - head;
        StackTraceElement[] trimmed = new StackTraceElement[maxDepth];
        System.arraycopy(trace, 0, trimmed, 0, head);
        System.arraycopy(trace, trace.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
