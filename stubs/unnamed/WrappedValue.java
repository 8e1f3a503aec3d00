// Stand-in for the value a library's Dagger factory hands to the class it builds (renamed, unidentified): a ValueWrapper holds one.
package unnamed;

public interface WrappedValue {
}
