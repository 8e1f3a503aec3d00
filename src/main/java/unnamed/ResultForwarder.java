/*
 * Lets a ResultHandler serve as a ResultClient.Listener by passing each ResultData it receives
 * straight to that handler.
 */
package unnamed;

public final class ResultForwarder implements ResultClient.Listener {
    public final ResultHandler handler;

    @Override
    public final void onResult(ResultData resultData) {
        this.handler.onResult(resultData);
    }

    public ResultForwarder(final ResultHandler handler) {
        this.handler = handler;
    }


}
