package unnamed;

/**
 * Supplies two schedulers, read through first and second.
 */
public interface PairSource {

    TaskScheduler first();


    TaskScheduler second();
}
