package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Live list of the share screen's dropdowns. */
public class ObservableLiveData<T> extends MutableLiveData<T> {
}
