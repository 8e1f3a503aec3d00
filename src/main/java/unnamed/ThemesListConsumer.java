package unnamed;

import java.util.List;

import io.reactivex.functions.Consumer;

/** Puts the loaded theme list into the view model's live data. Kind 8 is the theme picker. */
public final class ThemesListConsumer implements Consumer<List<? extends ThemesDto>> {
    public final ThemesLiveData<List<ThemesDto>> liveData;
    public final int kind;

    public ThemesListConsumer(ThemesLiveData<List<ThemesDto>> liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(List<? extends ThemesDto> themes) {
        liveData.setValue((List<ThemesDto>) themes);
    }
}
