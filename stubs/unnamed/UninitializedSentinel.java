// Stand-in for Dagger's DoubleCheck UNINITIALIZED marker (renamed): a scoped field holds one until its value is built.
package unnamed;

public final class UninitializedSentinel {
}
