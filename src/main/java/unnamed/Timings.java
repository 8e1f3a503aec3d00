/*
 * Plain mutable holder for five timing values, with no behavior of its own.
 */
package unnamed;

public final class Timings {
    public long startTime;
    public long endTime;
    public long elapsedNanos;
    public long lastUpdate;
    public long lastCheck;
}
