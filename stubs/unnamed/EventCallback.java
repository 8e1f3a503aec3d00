// Stand-in for Firebase components' EventHandler (renamed): a subscriber to events of one type.
package unnamed;

public interface EventCallback<T> {
}
