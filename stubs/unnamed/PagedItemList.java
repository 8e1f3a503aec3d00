// Stand-in for androidx paging's PagedList (renamed): a list loaded in pages; a Callback hears of changed and inserted ranges.
package unnamed;

import java.util.AbstractList;

public abstract class PagedItemList<T> extends AbstractList<T> {
    public abstract static class Callback {
        public abstract void onChanged(int position, int count);

        public abstract void onInserted(int position, int count);
    }
}
