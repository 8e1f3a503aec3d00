// Stand-in for androidx MenuProvider (renamed): an entry that a registry holds while its lifecycle lasts.
package unnamed;

public interface RegisteredObserver {
}
