package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Live list of the report form's dropdowns. */
public class SubjectLiveData<T> extends MutableLiveData<T> {
}
