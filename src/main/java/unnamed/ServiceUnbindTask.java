/*
 * Releases one use of a shared remote-service connection while holding the manager's lock. When no
 * other calls remain, it unbinds, clears the manager's service fields and calls notifyUnbound,
 * even if no service was bound.
 */
package unnamed;

public final class ServiceUnbindTask extends ServiceTask {
    public final RemoteServiceManager manager;

    public ServiceUnbindTask(RemoteServiceManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void execute() {
        synchronized (this.manager.lock) {
            // A count already at zero or below is not decremented. For example, 2 becomes 1 and
            // the connection stays open, while 1 becomes 0 and triggers the unbind.
            if (this.manager.activeCalls.get() <= 0 || this.manager.activeCalls.decrementAndGet() <= 0) {
                RemoteServiceManager manager = this.manager;
                if (manager.service != null) {
                    manager.logger.debug("Unbind from service.");
                    RemoteServiceManager manager2 = this.manager;
                    manager2.context.unbindService(manager2.connection);
                    RemoteServiceManager manager3 = this.manager;
                    manager3.isBound = false;
                    manager3.service = null;
                    manager3.connection = null;
                }
                this.manager.notifyUnbound();
            } else {
                this.manager.logger.debug("Leaving the connection open for other ongoing calls.");
            }
        }
    }
}
