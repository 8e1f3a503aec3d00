// Stand-in for Glide's FactoryPools (renamed): its Resetter is Glide's com.bumptech.glide.util.pool.FactoryPools.Resetter.
package unnamed;

public final class FactoryPools {
    public interface Resetter extends com.bumptech.glide.util.pool.FactoryPools.Resetter<Object> {
    }
}
