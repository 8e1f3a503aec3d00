/*
 * Int check that accepts a value only when TextHelper.mapValue maps it to something other than
 * zero, and NONZERO is a shared instance.
 */
package unnamed;

public final class NonZeroIntPredicate implements IntChecker {
    public static final IntChecker NONZERO = new NonZeroIntPredicate();

    @Override
    public final boolean accepts(int value) {
        return TextHelper.mapValue(value) != 0;
    }
}
