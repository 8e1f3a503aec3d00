/*
 * Settles a pending task when an update completes. It first unregisters the task from the service
 * connection, then either fails the task with an InstallException or completes it with null.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.play.core.install.InstallException;

public final class UpdateCompleteCallback extends UpdateCallback {
    public UpdateCompleteCallback(UpdateServiceClient service, TaskSource task) {
        super(service, new TagLogger("OnCompleteUpdateCallback"), task);
    }

    @Override
    public final void onCompleteUpdate(Bundle bundle) {
        service.connection.unregister(this.task);
        this.logger.log("onCompleteUpdate");
        // A bundle without error.code reads as -2, which counts as a failure.
        if (bundle.getInt("error.code", -2) != 0) {
            this.task.setException(new InstallException(bundle.getInt("error.code", -2)));
        } else {
            this.task.setResult(null);
        }
    }
}
