// Stand-in for the renamed data-binding ObservableBoolean: holds a boolean and tells its callbacks (BaseObservable) when set() changes it; i() is the renamed set().
package unnamed;

import androidx.databinding.BaseObservable;

public class BooleanLiveData extends BaseObservable {
    public boolean value;

    public BooleanLiveData() {
    }

    public BooleanLiveData(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }

    public void i(boolean value) {
        set(value);
    }

    public void setValue(boolean value) {
        set(value);
    }
}
