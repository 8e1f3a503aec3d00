// Stand-in for a Play services int predicate (renamed): says whether an int value is accepted.
package unnamed;

public interface IntChecker {
    boolean accepts(int value);
}
