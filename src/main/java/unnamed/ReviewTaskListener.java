/*
 * Forwards a failed review request's exception to SwitchTask's review-failure logger; one
 * stateless shared instance serves every use.
 */
package unnamed;

/**
 * Failure of the review request: logged.
 */
public final class ReviewTaskListener implements ErrorCallback {
    public static final ReviewTaskListener INSTANCE = new ReviewTaskListener();

    @Override
    public void onFailure(Exception exception) {
        SwitchTask.REVIEW_FAILURE_LOGGER.onFailure(exception);
    }
}
