// Stand-in for a Play services component handle (renamed): one component a service is built from.
package unnamed;

public class ComponentHandle {
}
