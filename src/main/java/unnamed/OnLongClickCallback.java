package unnamed;

import android.view.View;

/**
 * A location row's long-click listener: hands the long click to the row's binding with the
 * listener's id.
 */
public final class OnLongClickCallback implements View.OnLongClickListener {

    public interface Listener {
        boolean onSnagLongClick(int callbackId, View view);
    }

    public final Listener listener;
    public final int callbackId;

    public OnLongClickCallback(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public boolean onLongClick(View view) {
        return listener.onSnagLongClick(callbackId, view);
    }
}
