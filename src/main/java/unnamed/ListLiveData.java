package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * A pick-list a view model loaded, observed by its screen.
 */
public class ListLiveData<T> extends MutableLiveData<T> {
}
