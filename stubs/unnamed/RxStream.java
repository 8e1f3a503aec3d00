// Stand-in for RxJava's Observable (renamed): wraps an io.reactivex.Observable and hands every
// operator on to it.
package unnamed;

import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

public class RxStream<T> implements ObservableSource<T> {
    public final Observable<T> source;

    @SuppressWarnings("unchecked")
    public RxStream(ObservableSource<? extends T> source) {
        this.source = (Observable<T>) Observable.wrap(source);
    }

    /** The stream a step hands back: any Rx source, or a plain value emitted once. */
    @SuppressWarnings("unchecked")
    public static <R> Observable<R> toObservable(Object result) {
        if (result instanceof ObservableSource) {
            return Observable.wrap((ObservableSource<R>) result);
        }
        if (result instanceof SingleSource) {
            return io.reactivex.Single.wrap((SingleSource<R>) result).toObservable();
        }
        if (result instanceof MaybeSource) {
            return io.reactivex.Maybe.wrap((MaybeSource<R>) result).toObservable();
        }
        if (result instanceof CompletableSource) {
            return io.reactivex.Completable.wrap((CompletableSource) result).toObservable();
        }
        return Observable.just((R) result);
    }

    /** Runs the next step on each value; a step that hands back a stream is flattened into this one. */
    public <R> RxStream<R> then(Function<? super T, ?> step) {
        return new RxStream<>(source.flatMap(value -> RxStream.<R>toObservable(step.apply(value))));
    }

    public <R> RxStream<R> chain(Function<? super T, ?> step) {
        return then(step);
    }

    public <R> RxStream<R> map(Function<? super T, ? extends R> mapper) {
        return new RxStream<>(source.map(mapper));
    }

    public <R> RxStream<R> flatMap(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new RxStream<>(source.flatMap(value -> RxStream.<R>toObservable(mapper.apply(value))));
    }

    public RxStream<T> doOnNext(Consumer<? super T> onNext) {
        return new RxStream<>(source.doOnNext(onNext));
    }

    /**
     * Runs on every value because it maps to doOnNext. In RxJava, doOnSuccess belongs to Single
     * and Maybe, which emit at most one value.
     */
    public RxStream<T> doOnSuccess(Consumer<? super T> onSuccess) {
        return doOnNext(onSuccess);
    }

    public RxStream<T> subscribeOn(Scheduler scheduler) {
        return new RxStream<>(source.subscribeOn(scheduler));
    }

    public RxStream<T> observeOn(Scheduler scheduler) {
        return new RxStream<>(source.observeOn(scheduler));
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return subscribe(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete, Functions.emptyConsumer());
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Consumer<? super io.reactivex.disposables.Disposable> onSubscribe) {
        return Disposable.wrap(source.subscribe(onNext, onError, onComplete, onSubscribe));
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    // The same operators under the short names some callers use.
    public RxStream<T> c(Consumer<? super T> onNext) {
        return doOnNext(onNext);
    }

    public <R> RxStream<R> g(Function<? super T, ? extends R> mapper) {
        return map(mapper);
    }
}
