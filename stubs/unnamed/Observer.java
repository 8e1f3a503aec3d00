// Stand-in for RxJava's Observer (renamed): an io.reactivex.Observer whose subscription arrives as this package's Disposable.
package unnamed;

public interface Observer<T> extends io.reactivex.Observer<T> {
    void onSubscribe(Disposable d);

    @Override
    default void onSubscribe(io.reactivex.disposables.Disposable d) {
        onSubscribe(d == null ? null : Disposable.wrap(d));
    }
}
