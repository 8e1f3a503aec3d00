/*
 * A binder that serves only calls from its own app. It refuses callers with any other uid, passes
 * the request's intent to the host's outer service for processing, and registers a completion
 * callback built from the request and the value 10.
 */
package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.os.Process;

public class ServiceBinder extends Binder {
    public interface Host {
    }

    public static final int NO_FLAGS = 0;

    public final Host host;

    public ServiceBinder(Host host) {
        this.host = host;
    }

    public void bindRequest(final BindConnection.BindRequest request) {
        // Binder.getCallingUid equals Process.myUid only when the caller runs under this app's
        // uid, so calls from other apps get a SecurityException.
        if (Binder.getCallingUid() != Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        // Using Runnable::run as the executor runs the completion callback directly on whichever
        // thread completes the task.
        final Intent intent = request.intent;
        ((IntentDispatchService.Handler) host).this$0.processIntent(intent)
                .addOnCompleteListener(Runnable::run, new CompletionCallback(request, 10));
    }
}
