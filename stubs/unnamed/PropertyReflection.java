// Stand-in for Kotlin's KCallable (renamed): a callable as seen by reflection.
package unnamed;

public interface PropertyReflection {
}
