/*
 * Writes a MessagingClientEvent as a single field, its extension, under the descriptor named
 * messagingClientEventExtension. The encoder keeps no state, so the shared INSTANCE serves every
 * caller.
 */
package unnamed;

import java.io.IOException;

public final class MessagingClientEventEncoder implements ObjectEncoder<MessagingClientEvent> {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldDescriptor messagingClientEventKey =
            FieldDescriptor.of("messagingClientEventExtension");

    @Override
    public final void encode(MessagingClientEvent value, FieldValueWriter f) throws IOException {
        f.add(
                messagingClientEventKey,
                value.getExtension());
    }
}
