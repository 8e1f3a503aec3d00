// Stand-in for Play services' event-params iterator (renamed): iterates the keys of a BundleHolder's bundle.
package unnamed;

import java.util.Iterator;

public final class BundleIterator implements Iterator<String> {
    public final Iterator<String> keys;

    public BundleIterator(BundleHolder holder) {
        this.keys = holder.bundle.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public String next() {
        return keys.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
