// Stand-in for the settings binding of the library view-model factory that ViewModelFactoryProvider builds (renamed).
package unnamed;

public interface Settings {
}
