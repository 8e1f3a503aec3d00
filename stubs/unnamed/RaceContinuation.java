// Stand-in for Crashlytics' renamed race continuation: the first of several tasks to finish completes
// the source with its result.
package unnamed;

public final class RaceContinuation implements PendingTask.Continuation<Object, Void> {
    public final TaskSource source;

    public RaceContinuation(TaskSource source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Void then(PendingTask<Object> task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            synchronized (source.lock) {
                if (!source.complete) {
                    source.setException(task.getException());
                }
            }
        }
        return null;
    }
}
