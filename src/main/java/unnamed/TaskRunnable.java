/*
 * Runs one of five small tasks on the two objects it carries, picked by the int given at
 * construction. That tag decides how both objects are cast, so a mismatched pair throws
 * ClassCastException when run. Tags 0 to 3 each have their own case; any other value takes the
 * default path.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int runtimeMinor;
    public final Object alarmId;
    public final Object converter;

    public TaskRunnable(Object obj, Object obj2, int i) {
        runtimeMinor = i;
        alarmId = obj;
        converter = obj2;
    }
    @Override
    public final void run() {
        switch (runtimeMinor) {
            case 0: {
                TokenHolder.Token token = (TokenHolder.Token) alarmId;
                Runnable task = (Runnable) converter;
                try {
                    // The token is released in finally, so it is freed even when the task throws.
                    task.run();
                } finally {
                    token.release();
                }
                return;
            }
            case 1: {
                SearchController controller = (SearchController) alarmId;
                String query = (String) converter;
                // Hands the query string to the controller's search handler with
                // DefaultArgs.INSTANCE.
                controller.searchHandler.search(query, DefaultArgs.INSTANCE);
                return;
            }
            case 2:
                FileUtils2.ensure(alarmId);
                // The command runs only after both captured values pass the non-null checks.
                Intrinsics.checkNotNullParameter((Runnable) converter, "$command");
                Intrinsics.checkNotNullParameter(alarmId, "this$0");
                ((Runnable) converter).run();
                return;
            case 3:
                ConnectionState connectionState = (ConnectionState) alarmId;
                Runnable runnable = (Runnable) converter;
                // The connection is checked when the task runs, not when it was created.
                if (connectionState.connection != null) {
                    runnable.run();
                }
                return;
            default: {
                PendingQueue queue = (PendingQueue) alarmId;
                Deferred deferred = (Deferred) converter;
                // Locking the queue keeps the ready check and the add together, so no other block
                // synchronized on the queue can change ready between them.
                synchronized (queue) {
                    // Until the ready list exists, keep the deferred value for later.
                    if (queue.ready == null) {
                        queue.waiting.add(deferred);
                    } else {
                        // Once the ready list exists, the deferred is resolved with get() straight
                        // away and its value is added.
                        queue.ready.add(deferred.get());
                    }
                }
                return;
            }
        }
    }
}
