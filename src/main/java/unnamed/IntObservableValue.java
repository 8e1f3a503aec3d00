package unnamed;

import androidx.databinding.BaseObservable;

/** An observable int of a form (the report's image quality); notifyChange tells the bound views. */
public class IntObservableValue extends BaseObservable {
    public int value;

    public IntObservableValue(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int newValue) {
        if (newValue != value) {
            value = newValue;
            notifyChange();
        }
    }
}
