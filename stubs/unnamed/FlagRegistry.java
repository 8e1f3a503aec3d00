// Stand-in for Play services' flag source (renamed): the registry a flag belongs to.
package unnamed;

public class FlagRegistry {
}
