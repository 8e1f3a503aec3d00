// Stand-in for Crashlytics' renamed task utility: waits (at most 4 s) for a task and gives its result.
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static <T> T await(PendingTask<T> task) throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        task.continueWith(done -> {
            latch.countDown();
            return null;
        });
        if (!latch.await(4, TimeUnit.SECONDS)) {
            throw new TimeoutException("Task did not complete in time");
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw task.getException();
    }
}
