package unnamed;

import android.app.Activity;

/**
 * Completion of the review request: on success launches the review flow with the ReviewInfo, on
 * failure logs it.
 */
public final class ReviewFlowListener implements TaskCompleteListener {
    public final Activity activity;
    public final mb2 reviewManager;
    public final int kind;

    public ReviewFlowListener(Activity activity, mb2 reviewManager, int kind) {
        this.activity = activity;
        this.reviewManager = reviewManager;
        this.kind = kind;
    }

    @Override
    public void onTokenComplete(TokenTask task) {
        if (task.isSuccessful()) {
            reviewManager.b(activity, (yj2.ReviewInfo) task.getResult());
        } else {
            SwitchTask.RATING_FAILURE_LOGGER.onFailure(task.getException());
        }
    }
}
