// Stand-in for the renamed data-binding ObservableField: holds one value and tells its callbacks (BaseObservable) when set() changes it; i() is the renamed set().
package unnamed;

import androidx.databinding.BaseObservable;

public class ObservableValue<T> extends BaseObservable {
    public T value;

    public ObservableValue() {
    }

    public ObservableValue(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }

    public void i(T value) {
        set(value);
    }

    public T getValue() {
        return get();
    }

    public void setValue(T value) {
        set(value);
    }
}
