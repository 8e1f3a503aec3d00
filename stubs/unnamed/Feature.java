// Stand-in for Play services' Feature (renamed): one feature an API offers.
package unnamed;

public final class Feature {
}
