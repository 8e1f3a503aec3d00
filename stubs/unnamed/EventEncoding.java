// Stand-in for Firebase transport's Encoding (renamed): the name of an event payload's encoding.
package unnamed;

public final class EventEncoding {
    public final String name;

    private EventEncoding(String name) {
        this.name = name;
    }

    public static EventEncoding of(String name) {
        if (name == null) {
            throw new NullPointerException("Encoding name is null");
        }
        return new EventEncoding(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventEncoding && name.equals(((EventEncoding) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
