// Stand-in for Firebase components' Publisher (renamed): a source of events.
package unnamed;

public interface EventPublisher {
}
