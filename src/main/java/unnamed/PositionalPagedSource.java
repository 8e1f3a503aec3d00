/*
 * Positional paging source keyed by item index: KeyedAdapter lets it serve where a keyed source is
 * expected, turning before, after and initial load requests into index ranges. dispatchRangeLoad
 * and dispatchInitialLoad pass those ranges to the subclass's loadRange and loadInitial, wrapping
 * the caller's PageCallback in a PageFetcher that carries results back. Invalidation callbacks
 * added through the adapter are stored on the source itself.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class PositionalPagedSource<Value> extends PagingDataSource<Integer, Value> {

    /**
     * Pages are addressed by absolute position rather than by keys of neighbouring items, so the
     * source reports itself non-contiguous.
     */
    @Override
    public boolean isContiguous() {
        return false;
    }

    public static class KeyedAdapter<Value> extends KeyedSourceBase {
        public final PositionalPagedSource<Value> source;

        public KeyedAdapter(PositionalPagedSource<Value> source) {
            this.source = source;
        }

        /**
         * Registration goes straight to the wrapped source's list, so adapter and source share a
         * single callback list.
         */
        @Override
        public void addInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
            source.invalidatedCallbacks.add(onInvalidatedCallback);
        }
        @Override
        public boolean isInvalid() {
            return source.isInvalid();
        }
        @Override
        public void removeInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
            source.invalidatedCallbacks.remove(onInvalidatedCallback);
        }

        @Override
        public void dispatchLoadBefore(
                int currentBeforeKey,
                Object previousBeforeRequestedKey,
                int pageSize,
                Executor executor,
                PagedResult.PageCallback callback) {
            // Loads the page that ends just before currentBeforeKey, with type 2. Key 10, page
            // size 4: start 9, size stays 4, start becomes 6, loading positions 6 to 9. Key 2:
            // size is capped at 2, start 0. Key 0: start is -1 and a zero-size load is sent, which
            // yields an empty page.
            int start = currentBeforeKey - 1;
            if (start < 0) {
                source.dispatchRangeLoad(2, start, 0, executor, callback);
            } else {
                pageSize = Math.min(pageSize, start + 1);
                start = start - pageSize + 1;
                source.dispatchRangeLoad(2, start, pageSize, executor, callback);
            }
        }

        @Override
        public void dispatchLoadAfter(
                int currentNextKey,
                Object previousNextRequestedKey,
                int pageSize,
                Executor executor,
                PagedResult.PageCallback callback) {
            // Starts one past the last loaded position and uses type 1, where loads before use
            // type 2.
            source.dispatchRangeLoad(1, currentNextKey + 1, pageSize, executor,callback);
        }

        @Override
        public Integer getKey(int position, Object previousInitialRequestedKey) {
            // The key of a positional source is the position itself.
            return position;
        }

        @Override
        public void dispatchLoadInitial(
                Object initialKey,
                int requestedSize,
                int pageSize,
                boolean placeholdersEnabled,
                Executor executor,
                PagedResult.PageCallback pageCallback) {
            Integer initialNextRequestedKey = (Integer) initialKey;
            int start;
            if (initialNextRequestedKey == null) {
                start = 0;
            } else {
                // Without a key, loading starts at 0 with the requested size. With a key, the size
                // is rounded down to a multiple of pageSize but kept at two pages or more, and
                // start is centred on the key, snapped down to a page boundary and clamped at 0.
                // Key 45, size 30, page 10: start is (45 - 15) / 10 * 10 = 30. Key 5 gives -10,
                // clamped to 0.
                requestedSize = Math.max(requestedSize / pageSize, 2) * pageSize;
                start = Math.max(0, (initialNextRequestedKey - requestedSize / 2) / pageSize * pageSize);
            }
            source.dispatchInitialLoad(false, start, requestedSize, pageSize, executor, pageCallback);
        }
    }

    public static class InitialRequest {
        public InitialRequest(int requestedStartPosition, int requestedLoadSize,
                       int pageSize, boolean placeholdersEnabled) {
        }
    }

    public static abstract class InitialCallback<Value> {
    }

    /**
     * Pairs a PageFetcher bound to the given executor with the start position, which an empty
     * result uses as its position offset.
     */
    public static class RangeDispatchCallback<Value> extends RangeCallback<Value> {
        public RangeDispatchCallback(PositionalPagedSource pagedSource, int type, int positionOffset, Executor executor,
                              PagedResult.PageCallback<Value> callback) {
            dispatcher = new PageFetcher<>(pagedSource, type, executor, callback);
            this.positionOffset = positionOffset;
        }

        public PageFetcher<Value> dispatcher;

        public final int positionOffset;
    }

    public static class InitialDispatchCallback<Value> extends InitialCallback<Value> {
        public final PageFetcher<Value> dispatcher;

        public InitialDispatchCallback(PositionalPagedSource pagedSource, boolean countingEnabled, int pageSize,
                                PagedResult.PageCallback<Value> callback) {
            dispatcher = new PageFetcher<>(pagedSource, 0, null, callback);
            // A page size below 1 is rejected after the fetcher is built, before loadInitial runs.
            if (pageSize < 1) {
                throw new IllegalArgumentException("Page size must be non-negative");
            }
        }
    }

    public static class RangeRequest {
        public RangeRequest(int startPosition, int loadSize) {
        }
    }

    public static abstract class RangeCallback<Value> {
    }

    public abstract void loadInitial(InitialRequest params, InitialCallback<Value> callback);
    public abstract void loadRange(RangeRequest params, RangeCallback<Value> callback);

    /**
     * A zero count skips loadRange and delivers an empty page at position start, unless
     * dispatchIfInvalid returns true, in which case no result is sent.
     */
    public final void dispatchRangeLoad(int type, final int start, final int totalCount, Executor mainThreadExecutor,
                                 final PagedResult.PageCallback<Value> callback) {
        final RangeDispatchCallback<Value> dispatchCallback =
                new RangeDispatchCallback<>(this, type, start, mainThreadExecutor, callback);

        if (totalCount == 0) {
            List<Value> list = Collections.emptyList();
            if (!dispatchCallback.dispatcher.dispatchIfInvalid()) {
                dispatchCallback.dispatcher.dispatchResult(new PagedResult<>(list, 0, 0, dispatchCallback.positionOffset));
            }
        } else {
            loadRange(new RangeRequest(start, totalCount), dispatchCallback);
        }
    }

    public final void dispatchInitialLoad(boolean fixedHeightEnabled, int requestedStartPosition,
                                   int requestedLoadSize, int pageSize, Executor mainThreadExecutor,
                                   PagedResult.PageCallback<Value> callback) {
        final InitialDispatchCallback<Value> dispatchCallback =
                new InitialDispatchCallback<>(
                        this, fixedHeightEnabled, pageSize, callback);
        loadInitial(new InitialRequest(requestedStartPosition, requestedLoadSize,
                pageSize, fixedHeightEnabled), dispatchCallback);
        // The fetcher is built with a null executor and mainThreadExecutor is set under its lock
        // only after loadInitial returns, so a result delivered while loadInitial is still running
        // finds the executor null.
        PageFetcher<Value> dispatcher = dispatchCallback.dispatcher;
        synchronized (dispatcher.lock) {
            dispatcher.executor = mainThreadExecutor;
        }
    }
}
