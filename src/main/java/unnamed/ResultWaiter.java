/*
 * Writes a flag read from a service handle into a shared AtomicReference, then wakes a thread
 * waiting on that reference. Kind 0 uses readFlag with KeyHolder.PRIMARY_FLAG; any other kind uses
 * readFlagValue with KeyHolder.SECONDARY_FLAG. Both are keyed by the handle identity's id. A
 * waiter must synchronize on the same reference object to wait, which is the lock this runnable
 * holds while setting the value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable {

    public final int kind;

    public final ServiceHolder holder;

    public final AtomicReference reference;

    public ResultWaiter(ServiceHolder serviceHolder, AtomicReference atomicReference, int i) {
        this.kind = i;
        this.holder = serviceHolder;
        this.reference = atomicReference;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                synchronized (this.reference) {
                    try {
                        AtomicReference atomicReference = this.reference;
                        ServiceHandle handle = this.holder.handle;
                        atomicReference.set(handle.view.readFlag(handle.getIdentity().getId(), KeyHolder.PRIMARY_FLAG));
                    } finally {
                        // notify sits in finally so the waiter is woken even if the read throws;
                        // the reference then keeps its earlier value.
                        this.reference.notify();
                    }
                    return;
                }
            default:
                synchronized (this.reference) {
                    try {
                        AtomicReference atomicReference = this.reference;
                        ServiceHandle handle = this.holder.handle;
                        atomicReference.set(handle.view.readFlagValue(handle.getIdentity().getId(), KeyHolder.SECONDARY_FLAG));
                    } finally {
                        this.reference.notify();
                    }
                    return;
                }
        }
    }
}
