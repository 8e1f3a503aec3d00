// Stand-in for Kotlin's KProperty (renamed): a property as seen by reflection.
package unnamed;

public interface ReflectedProperty extends PropertyReflection {
}
