// Stand-in for Glide's DiskCache (renamed): files kept under cache keys; a Writer fills a cache file.
package unnamed;

import java.io.File;

public interface DiskCache {
    File get(CacheKey key);

    void put(CacheKey key, Writer writer);

    interface Writer {
    }
}
