package unnamed;

/**
 * Supplies two schedulers, read through first and second.
 */
public interface PairSource {

    TaskScheduler first();


    TaskScheduler second();

    // Callers name the work (first) and delivery (second) schedulers in several ways.
    default TaskScheduler io() { return first(); }
    default TaskScheduler background() { return first(); }
    default TaskScheduler subscribeScheduler() { return first(); }
    default TaskScheduler ui() { return second(); }
    default TaskScheduler main() { return second(); }
    default TaskScheduler mainThread() { return second(); }
    default TaskScheduler observeScheduler() { return second(); }
}
