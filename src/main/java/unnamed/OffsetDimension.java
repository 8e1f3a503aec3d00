package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/** Dimension that adds an offset to another Dimension. */
public final class OffsetDimension implements Dimension {

    /** The original dimension to add an offset to. */
    public final Dimension dimension;

    /** The offset amount.
     *
     * This value can be positive or negative.
     */
    public final float offset;

    /**
     * This constructor takes the original {@code dimension} and {@code offset} to add to that
     * dimension. If {@code dimension} is itself an OffsetDimension, the nesting is removed and
     * the offsets are summed.
     *
     * @param offset The offset to add to dimension.
     * @param dimension The dimension that we are adding an offset to.
     */

    public OffsetDimension(float offset, Dimension dimension) {
        // Collapse nested OffsetDimensions into one.
        while (dimension instanceof OffsetDimension) {
            OffsetDimension offsetDimension = (OffsetDimension) dimension;
            // Nesting is flattened: an offset of 2 around an offset of 3 on d becomes a single
            // offset of 5 on d.
            offset += offsetDimension.offset;
            dimension = offsetDimension.dimension;
        }
        this.dimension = dimension;
        this.offset = offset;
    }

    @Override
    public float resolve(RectF container) {
        // The result is clamped at 0. A base of 10 with an offset of -15 resolves to 0, not -5.
        return Math.max(0, dimension.resolve(container) + offset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OffsetDimension)) {
            return false;
        }
        OffsetDimension that = (OffsetDimension) o;
        // Because the constructor flattens nesting, two chains with the same total offset on the
        // same base compare equal. Float == treats NaN as unequal to itself.
        return dimension.equals(that.dimension) && this.offset == that.offset;
    }

    @Override
    public int hashCode() {
        // The offset is boxed to a Float for hashing.
        return Arrays.hashCode(new Object[] {dimension, offset});
    }
}
