// Stand-in for RxJava's CompositeDisposable (renamed): hands on to io.reactivex.disposables.CompositeDisposable.
package unnamed;

public final class CompositeDisposable implements Disposable, DisposableBag {
    public final io.reactivex.disposables.CompositeDisposable disposables =
            new io.reactivex.disposables.CompositeDisposable();

    @Override
    public boolean add(io.reactivex.disposables.Disposable d) {
        return disposables.add(d);
    }

    public boolean a(io.reactivex.disposables.Disposable d) {
        return add(d);
    }

    public void clear() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
