// Stand-in for the data-binding runtime's generated OnClickListener (renamed): hands a click on to the binding's onClick with the listener's source id.
package unnamed;

import android.view.View;

public final class BindingClickListener implements View.OnClickListener {
    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }

    public interface Listener extends ClickCallback {
    }

    private final ClickCallback callback;
    private final int sourceId;

    public BindingClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
    }
}
