package unnamed;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Puts a loaded list into a report-form live data. Kinds 3 (projects), 4 (tags) and 5
 * (locations of the project) all set the value.
 */
public final class ListSetter implements Consumer<List<?>> {
    public final SubjectLiveData liveData;
    public final int kind;

    public ListSetter(SubjectLiveData<?> liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(List<?> list) {
        liveData.setValue(list);
    }
}
