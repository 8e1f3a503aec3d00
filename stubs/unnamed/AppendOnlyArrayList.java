// Stand-in for RxJava's AppendOnlyLinkedArrayList (renamed): blocks of `capacity` values, the last slot of each linking to the next block.
package unnamed;

public class AppendOnlyArrayList<T> {
    public final int capacity;
    public final Object[] head;
    public Object[] tail;
    public int offset;

    public AppendOnlyArrayList(int capacity) {
        this.capacity = capacity;
        this.head = new Object[capacity + 1];
        this.tail = head;
    }

    public void add(T value) {
        int c = capacity;
        int o = offset;
        if (o == c) {
            Object[] next = new Object[c + 1];
            tail[c] = next;
            tail = next;
            o = 0;
        }
        tail[o] = value;
        offset = o + 1;
    }
}
