// Stand-in for Crashlytics' TrimmedThrowableData strategy holder (renamed): trims traces to maxDepth frames.
package unnamed;

public final class StackTraceTrimmer {
    public final int maxDepth;
    public final DefaultStrategy strategy;

    public StackTraceTrimmer(int maxDepth, DefaultStrategy strategy) {
        this.maxDepth = maxDepth;
        this.strategy = strategy;
    }

    public StackTraceElement[] trim(StackTraceElement[] trace) {
        StackTraceElement[] trimmed = strategy.getTrimmedStackTrace(trace);
        if (trimmed.length <= maxDepth) {
            return trimmed;
        }
        StackTraceElement[] cut = new StackTraceElement[maxDepth];
        System.arraycopy(trimmed, 0, cut, 0, maxDepth);
        return cut;
    }
}
