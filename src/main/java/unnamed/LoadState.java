package unnamed;

/**
 * How a list load ended.
 */
public class LoadState {
    public final boolean successful;

    public LoadState(boolean successful) {
        this.successful = successful;
    }
}
