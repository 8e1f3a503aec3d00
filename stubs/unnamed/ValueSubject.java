// Stand-in for a value holder that callers both observe and push to: an androidx MutableLiveData
// whose onNext sets the value.
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class ValueSubject<T> extends MutableLiveData<T> {

    public void onNext(T value) {
        setValue(value);
    }
}
