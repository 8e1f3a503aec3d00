// Stand-in for Paging 2's ContiguousDataSource (renamed): a contiguous source that loads the initial page and the pages before and after by key.
package unnamed;

import java.util.concurrent.Executor;

public abstract class KeyedSourceBase<Key, Value> extends PagingDataSource<Key, Value> {
    @Override
    public boolean isContiguous() {
        return true;
    }

    public abstract void dispatchLoadInitial(Key key, int initialLoadSize, int pageSize, boolean enablePlaceholders,
            Executor mainThreadExecutor, PagedResult.PageCallback<Value> receiver);

    public abstract void dispatchLoadAfter(int currentEndIndex, Value currentEndItem, int pageSize,
            Executor mainThreadExecutor, PagedResult.PageCallback<Value> receiver);

    public abstract void dispatchLoadBefore(int currentBeginIndex, Value currentBeginItem, int pageSize,
            Executor mainThreadExecutor, PagedResult.PageCallback<Value> receiver);

    public abstract Key getKey(int position, Value item);
}
