// Stand-in for AndroidX's Pools.Pool (renamed): an androidx.core.util.Pools.Pool of any object.
package unnamed;

public interface Pool extends androidx.core.util.Pools.Pool<Object> {
}
