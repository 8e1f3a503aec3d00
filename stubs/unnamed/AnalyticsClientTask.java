// Stand-in for the measurement SDK client's queued task (renamed): run() does the call on the bound
// service; when it throws, the error is logged (if asked) and onFailure runs instead.
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public abstract class AnalyticsClientTask implements Runnable {
    public final AnalyticsClient owner;
    public final boolean logErrors;

    public AnalyticsClientTask(AnalyticsClient owner, boolean logErrors) {
        this.owner = owner;
        this.logErrors = logErrors;
    }

    public abstract void execute() throws RemoteException;

    public void onFailure() {
    }

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            if (logErrors) {
                Log.w("FA", "Error with data collection", e);
            }
            onFailure();
        }
    }
}
