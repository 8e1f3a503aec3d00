/*
 * Creates each thread with the fixed name UpdateListenerExecutor. Each new thread inherits daemon
 * status and priority from the thread that creates it.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class UpdateListenerThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "UpdateListenerExecutor");
    }
}
