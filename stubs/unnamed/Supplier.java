// Stand-in for Play Core's internal Provider interface (renamed): supplies a value on get().
package unnamed;

public interface Supplier {
    Object get();
}
