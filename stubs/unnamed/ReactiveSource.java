// Stand-in for RxJava's Observable factory (renamed): just() hands on to Observable.just.
package unnamed;

public final class ReactiveSource {

    private ReactiveSource() {
    }

    public static <T> Outcome<T> just(T value) {
        return new ListResult<>(value);
    }
}
