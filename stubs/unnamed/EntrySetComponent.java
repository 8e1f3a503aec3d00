// Stand-in for Firebase's DefaultUserAgentPublisher (renamed): the library versions and the registrar.
package unnamed;

import java.util.Set;

public class EntrySetComponent {
    public final Set entries;
    public final NotificationHelper registrar;

    public EntrySetComponent(Set entries, NotificationHelper registrar) {
        this.entries = entries;
        this.registrar = registrar;
    }
}
