// Stand-in for Glide's ArrayPool (renamed): lends arrays of at least a size and takes them back.
package unnamed;

public interface BufferPool {
    <T> T get(int size, Class<T> arrayClass);

    void put(Object array);
}
