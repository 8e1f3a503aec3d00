// Stand-in for Play Core's app-update service callback (renamed): the client, logger and task that a reply from the update service completes.
package unnamed;

import android.os.Bundle;

public abstract class UpdateCallback {
    public final UpdateServiceClient service;
    public final TagLogger logger;
    public final TaskSource task;

    public UpdateCallback(UpdateServiceClient service, TagLogger logger, TaskSource task) {
        this.service = service;
        this.logger = logger;
        this.task = task;
    }

    public abstract void onCompleteUpdate(Bundle bundle);
}
