// Stand-in for androidx.lifecycle.Observer under its renamed name: an Observer of any value.
package unnamed;

@SuppressWarnings("rawtypes")
public interface DataObserver extends androidx.lifecycle.Observer {

    @Override
    void onChanged(Object value);
}
