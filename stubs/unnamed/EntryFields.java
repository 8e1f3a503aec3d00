// Stand-in for Firebase encoders' map-entry field descriptors (renamed): the "key" and "value" fields of a map entry.
package unnamed;

public final class EntryFields {
    public static final FieldDescriptor KEY = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE = FieldDescriptor.of("value");
}
