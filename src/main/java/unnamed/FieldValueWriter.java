/*
 * Writes field values by descriptor; each add overload returns a FieldValueWriter so calls chain,
 * and any may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FieldValueWriter {
    FieldValueWriter add(FieldDescriptor fieldDescriptor, Object value) throws IOException;

    FieldValueWriter add(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    FieldValueWriter add(FieldDescriptor fieldDescriptor, int value) throws IOException;

    FieldValueWriter add(FieldDescriptor fieldDescriptor, long value) throws IOException;
}
