package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

/** Posts a loaded value to a live data from any thread. Kind 7 is the share screen's project list. */
public final class LiveDataPostConsumer implements Consumer<Object> {
    public final MutableLiveData liveData;
    public final int kind;

    public LiveDataPostConsumer(MutableLiveData<?> liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        liveData.postValue(value);
    }
}
