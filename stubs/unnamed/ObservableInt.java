// Stand-in for the renamed data-binding ObservableInt: holds an int and tells its callbacks (BaseObservable) when set() changes it; i() is the renamed set().
package unnamed;

import androidx.databinding.BaseObservable;

public class ObservableInt extends BaseObservable {
    public int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }

    public void i(int value) {
        set(value);
    }
}
