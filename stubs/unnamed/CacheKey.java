// Stand-in for Glide's Key (renamed): a cache key is a com.bumptech.glide.load.Key.
package unnamed;

public interface CacheKey extends com.bumptech.glide.load.Key {
}
