// Stand-in for androidx.collection's LongSparseArray as Room's relation loaders use it: the served class.
package unnamed;

import androidx.collection.LongSparseArray;

public class LongSparseMap<E> extends LongSparseArray<E> {
    public LongSparseMap(int initialCapacity) {
        super(initialCapacity);
    }
}
