package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The list a view model loaded, observed by its screen. Until a load delivers, the value is null
 * (loading).
 */
public class ResultLiveData<T> extends MutableLiveData<T> {

    public enum Status {
        LOADING, SUCCESS, ERROR
    }

    /** LOADING while nothing has been delivered, SUCCESS once a result is there. */
    public static Status statusOf(Object result) {
        return result == null ? Status.LOADING : Status.SUCCESS;
    }
}
