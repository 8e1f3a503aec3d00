// Stand-in for a library's listener type (renamed, unidentified): handed to a ListenerRegistrar.
package unnamed;

public interface RegistrationListener {
}
