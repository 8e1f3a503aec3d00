// Stand-in for Firebase's ComponentFactory (renamed): makes a component from its container.
package unnamed;

public interface ComponentCreator {
    Object create(DependencyContainer container);
}
