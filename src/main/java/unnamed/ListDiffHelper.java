/*
 * Holds what is needed to push paged-list changes into a RecyclerView adapter: an
 * AdapterListUpdateCallback on that adapter, a differ config built from the item callback, and the
 * listeners told when the current list is replaced. listUpdateProxy turns PagedItemList change and
 * insert events into calls on the adapter callback. notifyListeners reports a list swap to every
 * listener and then runs an optional commit callback.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class ListDiffHelper<T> {

      public final androidx.recyclerview.widget.ListUpdateCallback listUpdateCallback;
      public final AsyncDifferConfig<T> differ;
      public Executor mainThreadExecutor =
        ArchTaskExecutor.getMainThreadExecutor();
      /**
       * CopyOnWriteArrayList lets listeners be added or removed while notifyListeners is
       * iterating, without a ConcurrentModificationException.
       */
      public final List<OnCurrentListChangedListener<T>> listeners = new CopyOnWriteArrayList<>();
      public PagedItemList<T> currentList;
      public int maxScheduledGeneration;
      public boolean isSubmitting;
      public PagedItemList<T> readOnlyList;

      public ListDiffHelper(
        RecyclerView.Adapter adapter, DiffUtil.ItemCallback<T> diffCallback) {
        this.listUpdateCallback = new AdapterListUpdateCallback(adapter);
        this.differ = new AsyncDifferConfig.Builder<>(diffCallback).build();
      }

  public PagedItemList.Callback listUpdateProxy=new PagedItemList.Callback() {

        @Override
        public void onChanged(int position, int count) {
          // A null payload makes the adapter treat the range as a full change and rebind those
          // rows.
          listUpdateCallback.onChanged(position,count,null);
        }

        @Override
        public void onInserted(int i, int i1) {
          listUpdateCallback.onInserted(i,i1);
        }
      };

      public final void notifyListeners(PagedItemList<T> previousList, PagedItemList<T> currentList, Runnable commitCallback) {
        for (OnCurrentListChangedListener<T> listener : listeners) {
          listener.onCurrentListChanged(previousList, currentList);
        }
        // The commit callback runs only after every listener has been told, and is skipped when
        // null.
        if (commitCallback != null) {
          commitCallback.run();
        }
      }

      /**
       * Notified with the previous and the new list.
       *
       * @param <T> type of the lists this listener can receive.
       */
      public interface OnCurrentListChangedListener<T> {
        void onCurrentListChanged(
          PagedItemList<T> previousList, PagedItemList<T> currentList);
      }



}
