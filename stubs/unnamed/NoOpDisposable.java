// Stand-in for RxJava's EmptyDisposable (renamed): a handle that is always disposed and does nothing.
package unnamed;

public enum NoOpDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
