// Stand-in for Kotlin's CallableReference (renamed): a reference's receiver, owner class, name and JVM signature; without Kotlin reflection it is its own reflected form.
package unnamed;

public abstract class CallableBase implements PropertyReflection {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableBase() {
        this(null, null, null, null, false);
    }

    public CallableBase(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public PropertyReflection asReflected() {
        return this;
    }

    public Object getOwner() {
        return owner;
    }
}
