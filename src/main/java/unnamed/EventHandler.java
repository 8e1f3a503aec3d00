/*
 * Task that reports its outcome to the owning client's progress callbacks: the given status on
 * failure, SUCCESS on success.
 */
package unnamed;

import java.util.Objects;

public final class EventHandler extends ClientTask {
    public final ServiceClient owner;

    public EventHandler(ServiceClient client, int code) {
        super(client, code,  null);
        this.owner = client;
    }

    @Override
    public final void onFailure(ConnectionStatus status) {
        Objects.requireNonNull(this.owner);
        // A null owner throws before any callback runs.
        this.owner.progressCallbacks.onResult(status);
        Objects.requireNonNull(this.owner);
        System.currentTimeMillis();
    }

    @Override
    public final boolean onSuccess() {
        this.owner.progressCallbacks.onResult(ConnectionStatus.SUCCESS);
        return true;
    }
}
