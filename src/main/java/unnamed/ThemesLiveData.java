package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Live list of the report themes. */
public class ThemesLiveData<T> extends MutableLiveData<T> {
}
