// Stand-in for the storage binding of the library view-model factory that ViewModelFactoryProvider builds (renamed).
package unnamed;

public interface Storage {
}
