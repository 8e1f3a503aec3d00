// Stand-in for Play services' Task (renamed; not served): a finished task holding its result or
// its failure.
package unnamed;

public class TokenTask<T> {
    public final T result;
    public final Exception exception;

    public TokenTask(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    /** The result; a failed task throws its failure wrapped in an IllegalStateException. */
    public T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /** The result; a failure of the given type is thrown as it is. */
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (exception != null && type.isInstance(exception)) {
            throw type.cast(exception);
        }
        return getResult();
    }
}
