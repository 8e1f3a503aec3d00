// Stand-in for the data-binding runtime's generated OnLongClickListener (renamed): hands a long click on to the binding's onLongClick with the listener's source id.
package unnamed;

import android.view.View;

public final class BindingLongClickListener implements View.OnLongClickListener {
    public interface LongClickCallback {
        boolean onLongClick(int sourceId, View view);
    }

    private final LongClickCallback callback;
    private final int sourceId;

    public BindingLongClickListener(LongClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        return callback.onLongClick(sourceId, view);
    }
}
