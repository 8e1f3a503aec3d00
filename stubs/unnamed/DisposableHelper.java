// Stand-in for RxJava's DisposableHelper (renamed): hands on to io.reactivex.internal.disposables.DisposableHelper.
package unnamed;

public final class DisposableHelper {
    public static boolean validate(io.reactivex.disposables.Disposable current, io.reactivex.disposables.Disposable next) {
        return io.reactivex.internal.disposables.DisposableHelper.validate(current, next);
    }
}
