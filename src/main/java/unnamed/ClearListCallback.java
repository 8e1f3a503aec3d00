package unnamed;

import java.util.List;

/**
 * Resetter that clears a list.
 */
public class ClearListCallback implements FactoryPools.Resetter {
    /**
     * The object must be a List that supports clear(); an unmodifiable list throws
     * UnsupportedOperationException.
     */
    @Override
    public void reset(Object object) {
        ((List) object).clear();
    }
}
