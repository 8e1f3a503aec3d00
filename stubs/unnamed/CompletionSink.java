// Stand-in for Play services' TaskCompletionSource (renamed): completes a TokenTask with a result or a failure.
package unnamed;

public class CompletionSink<T> {
    public volatile TokenTask<T> task;

    public void setResult(T result) {
        task = new TokenTask<>(result, null);
    }

    public void setException(Exception failure) {
        task = new TokenTask<>(null, failure);
    }
}
