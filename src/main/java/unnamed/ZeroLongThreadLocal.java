/*
 * Gives each thread a starting value of 0 instead of null on its first get.
 */
package unnamed;

public final class ZeroLongThreadLocal extends ThreadLocal<Long> {
    @Override
    public final Long initialValue() {
        return 0L;
    }
}
