// Stand-in for Crashlytics' Execution.Builder (renamed): the builder an execution is made from.
package unnamed;

public final class ExecutionBuilder {
}
