// Stand-in for a Play services result client (renamed, unidentified): its listener is told of each result.
package unnamed;

public final class ResultClient {
    public interface Listener {
        void onResult(ResultData resultData);
    }
}
