/*
 * Declares one method that installs a RegistrationListener on an implementer.
 */
package unnamed;

public interface ListenerRegistrar {
    void setListener(RegistrationListener listener);
}
