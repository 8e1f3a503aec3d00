// Stand-in for Crashlytics' TrimmedThrowableData strategy holder (renamed): the frame limit and strategy of trimmed traces.
package unnamed;

public final class StackTraceTrimmer {
    public final int maxDepth;
    public final DefaultStrategy strategy;

    public StackTraceTrimmer(int maxDepth, DefaultStrategy strategy) {
        this.maxDepth = maxDepth;
        this.strategy = strategy;
    }
}
