// Stand-in for RxJava's DisposableContainer (renamed): what a view model's disposables accept.
package unnamed;

public interface DisposableBag {

    boolean add(io.reactivex.disposables.Disposable d);
}
