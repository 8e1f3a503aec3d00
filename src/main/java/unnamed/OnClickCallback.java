package unnamed;

import android.view.View;

/**
 * A location row's click listener: hands the click to the row's binding with the listener's id.
 */
public final class OnClickCallback implements View.OnClickListener {

    public interface Listener {
        void onSnagClick(int callbackId, View view);
    }

    public final Listener listener;
    public final int callbackId;

    public OnClickCallback(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        listener.onSnagClick(callbackId, view);
    }
}
