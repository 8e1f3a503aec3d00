package unnamed;

import android.view.View;

import java.util.Date;

/**
 * What one snag row (adapter_snag) shows: the title, the photo, the two dates and up to seven
 * label values, whether it has details to expand, and whom it tells of a click.
 */
public class SnagItemViewModel {

    /** The row's holder: a click on the row, and a click on its photo. */
    public interface ItemCallback {
        void onClick(View view);

        void onImageClick(View view);
    }

    public final ObservableValue<String> title = new ObservableValue<>();
    public final ObservableValue<String> imageUrl = new ObservableValue<>();
    public final ObservableValue<Date> date = new ObservableValue<>();
    public final ObservableValue<Date> secondDate = new ObservableValue<>();
    public final ObservableValue<String> firstText = new ObservableValue<>();
    public final ObservableValue<String> secondText = new ObservableValue<>();
    public final ObservableValue<String> thirdText = new ObservableValue<>();
    public final ObservableValue<String> fourthText = new ObservableValue<>();
    public final ObservableValue<String> fifthText = new ObservableValue<>();
    public final ObservableValue<String> sixthText = new ObservableValue<>();
    public final ObservableValue<String> seventhText = new ObservableValue<>();
    public final BooleanLiveData hasDetails = new BooleanLiveData(false);
    public ItemCallback itemCallback;
    /** Whether the details panel is open. */
    public boolean expanded;

    public SnagItemViewModel(ItemCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    public void onImageClick(View view) {
        if (itemCallback != null) {
            itemCallback.onImageClick(view);
        }
    }
}
