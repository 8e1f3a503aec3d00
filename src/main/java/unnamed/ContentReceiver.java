/*
 * Callback that takes a ContentPayload and returns one in its place.
 */
package unnamed;

public interface ContentReceiver {
    ContentPayload onReceiveContent(ContentPayload payload);
}
