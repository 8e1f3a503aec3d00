// Stand-in for RxJava's BasicIntQueueDisposable (renamed): hands on to io.reactivex.internal.observers.BasicIntQueueDisposable.
package unnamed;

public abstract class BasicQueueDisposable<T> extends io.reactivex.internal.observers.BasicIntQueueDisposable<T> {
}
