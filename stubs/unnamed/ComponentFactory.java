// Stand-in for Firebase's ComponentFactory (renamed): builds one component from its container.
package unnamed;

public interface ComponentFactory {

    Object create(ComponentContainer container);
}
