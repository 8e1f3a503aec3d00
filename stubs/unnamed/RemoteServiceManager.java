// Stand-in for Play Core's remote service manager (renamed): the bound service, its connection and count of calls, and the tasks waiting on it.
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class RemoteServiceManager {
    public final Object lock = new Object();
    public final AtomicInteger activeCalls = new AtomicInteger();
    public final Set<TaskSource> pendingTasks = new HashSet<>();
    public final Context context;
    public final String name;
    public final TagLogger logger;
    public IInterface service;
    public ServiceConnection connection;
    public boolean isBound;

    public RemoteServiceManager(Context context, String name, TagLogger logger) {
        this.context = context;
        this.name = name;
        this.logger = logger;
    }

    public void unregister(TaskSource task) {
        synchronized (lock) {
            pendingTasks.remove(task);
        }
    }

    /** Once unbound, every task still waiting on the service fails. */
    public void notifyUnbound() {
        synchronized (lock) {
            for (TaskSource task : pendingTasks) {
                try {
                    task.setException(new RemoteException(name + " : Binder has died."));
                } catch (IllegalStateException alreadyComplete) {
                    // The task finished before the service went away.
                }
            }
            pendingTasks.clear();
        }
    }
}
