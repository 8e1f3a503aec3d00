package unnamed;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Puts a loaded list into a report-form live data. Kinds 4 (assignees), 5 (statuses, priorities or
 * the project's sites) all set the value.
 */
public final class ListConsumer implements Consumer<List<?>> {
    public final SubjectLiveData liveData;
    public final int kind;

    public ListConsumer(SubjectLiveData<?> liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(List<?> list) {
        liveData.setValue(list);
    }
}
