// Stand-in for the class a library's Dagger factory builds (renamed, unidentified; ProjectDao2.provide): holds the provided value.
package unnamed;

public final class ValueWrapper {
    public final WrappedValue value;

    public ValueWrapper(WrappedValue value) {
        this.value = value;
    }
}
