// Stand-in for AndroidX's CancellationSignal (renamed): its listener is androidx.core.os.CancellationSignal.OnCancelListener.
package unnamed;

public final class CancelSignal {
    public interface OnCancelListener extends androidx.core.os.CancellationSignal.OnCancelListener {
    }
}
