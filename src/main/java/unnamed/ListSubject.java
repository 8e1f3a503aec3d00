package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Live value a view model posts its loaded list to.
 */
public class ListSubject<T> extends MutableLiveData<T> {
}
