package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Sets a loaded value on a live data (main thread). Kinds 7 and 8 are the share screen's statuses and assignees. */
public final class LiveDataSetConsumer implements Consumer<Object> {
    public final MutableLiveData liveData;
    public final int kind;

    public LiveDataSetConsumer(MutableLiveData<?> liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        liveData.setValue(value);
    }
}
