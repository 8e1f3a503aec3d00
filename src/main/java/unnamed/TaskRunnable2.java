/*
 * Runnable that performs one of three deferred calls chosen by kind, casting its three arguments
 * to the types that branch needs. Kind 0 passes a query's SQL and recorded bind arguments to the
 * database's query callback. Kind 1 tells a list host that its lists changed and then updates its
 * empty state. Any other kind reports a failure to a callback along with the source's call.
 */
package unnamed;

import java.util.List;

public final class TaskRunnable2 implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int kind;

    public TaskRunnable2(final Object obj1, final Object obj2, final Object obj3,
                       final int kind) {
        this.kind = kind;
        this.arg1 = obj1;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                InterceptingDatabase database = (InterceptingDatabase) this.arg1;
                RawQuery query = (RawQuery) this.arg2;
                BindArgsRecorder program = (BindArgsRecorder) this.arg3;
                database.queryCallback.onQuery(query.getSql(), (List) program.bindArgs);
                return;
            }
            case 1: {
                ForwardingWrapper wrapper = (ForwardingWrapper) this.arg1;
                List previous = (List) this.arg2;
                List current = (List) this.arg3;
                ((ListHost) wrapper.target.view).onListsChanged(previous, current);
                // Emptiness is judged on the current list, falling back to the previous list when
                // current is null. For example, a null current list and an empty previous list
                // trigger onListEmpty.
                if (current != null ? current.isEmpty() : previous.isEmpty()) {
                    ((ListHost) wrapper.target.view).onListEmpty();
                } else {
                    ((ListHost) wrapper.target.view).setEmptyState(false);
                }
                return;
            }
            default: {
                NetworkClient.PendingCall.Listener source = (NetworkClient.PendingCall.Listener) this.arg1;
                Callback callback = (Callback) this.arg2;
                Throwable error = (Throwable) this.arg3;
                callback.onFailure(source.call, error);
                return;
            }
        }
    }
}
