// Stand-in for a Play services cache listener (renamed): told when cached values are dropped.
package unnamed;

public interface CacheListener {
    void onInvalidated();
}
