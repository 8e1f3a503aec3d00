// Stand-in for Paging 2's LoadCallbackHelper (renamed): delivers one page result to its receiver, on the executor when one is set, and an invalid result once the source is invalid.
package unnamed;

import java.util.concurrent.Executor;

public final class PageFetcher<T> {
    public final PagingDataSource source;
    public final int resultType;
    public final PagedResult.PageCallback<T> receiver;
    public final Object lock = new Object();
    public Executor executor;
    public boolean hasSignalled;

    public PageFetcher(PagingDataSource source, int resultType, Executor executor, PagedResult.PageCallback<T> receiver) {
        this.source = source;
        this.resultType = resultType;
        this.executor = executor;
        this.receiver = receiver;
    }

    public boolean dispatchIfInvalid() {
        if (source.isInvalid()) {
            dispatchResult(PagedResult.<T>invalid());
            return true;
        }
        return false;
    }

    public void dispatchResult(PagedResult<T> result) {
        Executor target;
        synchronized (lock) {
            if (hasSignalled) {
                throw new IllegalStateException("callback.onResult already called, cannot call again.");
            }
            hasSignalled = true;
            target = executor;
        }
        if (target != null) {
            target.execute(() -> receiver.onPageResult(resultType, result));
        } else {
            receiver.onPageResult(resultType, result);
        }
    }
}
