// Stand-in for Retrofit's ParameterHandler (renamed): writes one parameter's value into a request.
package unnamed;

public abstract class ValueHandler<T> {
    public abstract void write(ValueSink out, T value);
}
