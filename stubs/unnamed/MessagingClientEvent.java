// Stand-in for Firebase Messaging's MessagingClientEventExtension (renamed): holds the client event it carries.
package unnamed;

public final class MessagingClientEvent {
    public final Object extension;

    public MessagingClientEvent(Object extension) {
        this.extension = extension;
    }

    public Object getExtension() {
        return extension;
    }
}
