// Stand-in for RxJava's Disposable (renamed): extends io.reactivex.disposables.Disposable.
package unnamed;

public interface Disposable extends io.reactivex.disposables.Disposable {

    /** Hands back the given RxJava disposable as this type. */
    static Disposable wrap(io.reactivex.disposables.Disposable d) {
        if (d instanceof Disposable) {
            return (Disposable) d;
        }
        return new Disposable() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
