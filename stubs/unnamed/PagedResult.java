// Stand-in for Paging 2's PageResult (renamed): one loaded page with its leading/trailing nulls and position offset; an empty result stands for "invalid".
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PagedResult<T> {
    public final List<T> page;
    public final int leadingNulls;
    public final int trailingNulls;
    public final int positionOffset;

    public PagedResult(List<T> page, int leadingNulls, int trailingNulls, int positionOffset) {
        this.page = page;
        this.leadingNulls = leadingNulls;
        this.trailingNulls = trailingNulls;
        this.positionOffset = positionOffset;
    }

    public static <T> PagedResult<T> invalid() {
        return new PagedResult<>(Collections.<T>emptyList(), 0, 0, 0);
    }

    public abstract static class PageCallback<T> {
        public abstract void onPageResult(int type, PagedResult<T> result);
    }
}
