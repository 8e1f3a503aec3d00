// Stand-in for Firebase transport's WorkInitializer (renamed): the event store and the scheduler
// that each active context is scheduled on again.
package unnamed;

public class ContextRescheduler {
    public final EventStoreAccess eventStore;
    public final WorkScheduler scheduler;

    public ContextRescheduler(EventStoreAccess eventStore, WorkScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }

    public interface WorkScheduler {
        void schedule(BackendRequest context, int attemptNumber);
    }
}
