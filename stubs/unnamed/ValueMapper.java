// Stand-in for RxJava's Function (renamed): an io.reactivex.functions.Function of any value.
package unnamed;

@SuppressWarnings("rawtypes")
public interface ValueMapper extends io.reactivex.functions.Function {

    @Override
    Object apply(Object obj);
}
