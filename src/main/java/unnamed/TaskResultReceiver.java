/*
 * Bridges a ResultReceiver callback to a TaskSource: any delivered result completes the source
 * with null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class TaskResultReceiver extends ResultReceiver {
    public final TaskSource completionSource;

    public TaskResultReceiver(Handler handler, TaskSource completionSource) {
        super(handler);
        this.completionSource = completionSource;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        // resultCode and resultData are ignored, and setResult is called on every delivery.
        completionSource.setResult(null);
    }
}
