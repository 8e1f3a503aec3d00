// Stand-in for RxJava's CompositeDisposable used as a worker's task container (renamed): hands on to
// io.reactivex.disposables.CompositeDisposable.
package unnamed;

public final class TaskGroup implements Disposable {
    public final io.reactivex.disposables.CompositeDisposable tasks =
            new io.reactivex.disposables.CompositeDisposable();

    public boolean add(io.reactivex.disposables.Disposable task) {
        return tasks.add(task);
    }

    /** Removes a finished task without disposing it. */
    public boolean delete(io.reactivex.disposables.Disposable task) {
        return tasks.delete(task);
    }

    @Override
    public void dispose() {
        tasks.dispose();
    }

    @Override
    public boolean isDisposed() {
        return tasks.isDisposed();
    }
}
