// Stand-in for Play Core's internal dependency provider (renamed): a Supplier of one binding.
package unnamed;

public interface Dependency extends Supplier {
}
