// Stand-in for Hilt's GeneratedComponentManager (renamed): an object that hands out its generated component.
package unnamed;

public interface ComponentHolder<T> {
    T getComponent();
}
