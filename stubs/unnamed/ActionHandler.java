// Stand-in for RxJava's Consumer (renamed): an io.reactivex.functions.Consumer of any value.
package unnamed;

@SuppressWarnings("rawtypes")
public interface ActionHandler extends io.reactivex.functions.Consumer {

    @Override
    void accept(Object obj);
}
