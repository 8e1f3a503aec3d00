/*
 * Base for property references. Equality, hashing and text come either from the reference's own
 * owner, name, signature and receiver, or from the reflected form that asReflected returns. Bound
 * instances return themselves from asReflected.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class PropertyImpl extends CallableBase implements ReflectedProperty {
    @Override
    public PropertyReflection asReflected() {
        return isBound ? this : super.asReflected();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PropertyImpl) {
            PropertyImpl that = (PropertyImpl) other;
            return this.getOwner().equals(that.getOwner()) &&
                   this.name.equals(that.name) &&
                   this.signature.equals(that.signature) &&
                   Intrinsics.areEqual(this.receiver, that.receiver);
        }
        if (other instanceof ReflectedProperty) {
            // A reflected property of another kind is asked to compare itself with this one's
            // reflected form.
            return other.equals(this.asReflected());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The receiver is left out of the hash. This stays consistent with equals, since equal
        // instances share owner, name and signature.
        return (((this.getOwner().hashCode() * 31) +
                 this.name.hashCode()) * 31) + this.signature.hashCode();
    }

    @Override
    public String toString() {
        PropertyReflection reflected = this.asReflected();
        // When reflection yields another object, its text is used; otherwise the fixed fallback
        // below is returned.
        if (reflected != this) {
            return reflected.toString();
        }
        return CellTextUtils.concat(TextHelper.newBuilder("property "), name, " (Kotlin reflection is not available)");
    }

    public PropertyImpl(Object container, Class owner, String name, String signature, int flags) {
        // Bit 1 of flags goes to the superclass as a boolean, and bit 2 sets isBound. Examples:
        // flags 3 gives true and bound, flags 2 gives false and bound, flags 1 gives true and not
        // bound.
        super(container, owner, name, signature, ((flags & 1) == 1));
        flags &= 2;
        isBound = flags == 2;
    }

    public PropertyImpl() {
        isBound = false;
    }
    public final boolean isBound;
}
