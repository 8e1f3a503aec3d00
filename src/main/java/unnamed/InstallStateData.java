/*
 * Immutable value object that carries one install state snapshot (status, downloaded and total
 * byte counts, error code and package name) through the InstallState accessor methods. The
 * constructor rejects a null package name, so equals, hashCode and toString use packageName
 * without null checks. equals and hashCode read the same five fields, so equal objects always hash
 * alike.
 */
package unnamed;

import com.google.android.play.core.install.InstallState;

import java.util.Objects;

/** Holds information about the current state of an install. */
public final class InstallStateData extends InstallState {
    public final int installStatus;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final int installErrorCode;
    public final String packageName;

    public InstallStateData(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode,
            String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // A null name fails construction here with NullPointerException, which is what lets equals
        // and hashCode call methods on packageName directly.
        Objects.requireNonNull(packageName, "Null packageName");
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any InstallState, not only this class, and compares through its accessors, so a
        // different implementation holding the same five values counts as equal.
        if (o instanceof InstallState) {
            InstallState state = (InstallState) o;
            if (installStatus == state.installStatus() && bytesDownloaded == state.bytesDownloaded()
                    && totalBytesToDownload == state.totalBytesToDownload()
                    && installErrorCode == state.installErrorCode() && packageName.equals(state.packageName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 1000003 and XORs in the next field. Each long
        // is folded to 32 bits by XORing its high and low halves, so a count of 1L << 32 and a
        // count of 1 both contribute 1.
        int h = installStatus ^ 0xf4243;
        long b = this.bytesDownloaded;
        long c = this.totalBytesToDownload;
        return (((h * 1000003 ^ (int) (b ^ b >>> 32)) * 1000003 ^ (int) (c >>> 32 ^ c)) * 1000003 ^ installErrorCode)
                * 1000003 ^ packageName.hashCode();
    }

    @Override
    public final String toString() {
        return "InstallState{installStatus=" + installStatus + ", bytesDownloaded=" + bytesDownloaded
                + ", totalBytesToDownload=" + totalBytesToDownload + ", installErrorCode=" + installErrorCode
                + ", packageName=" + packageName + "}";
    }

    @Override
    public final int installStatus() {
        return installStatus;
    }

    @Override
    public final long bytesDownloaded() {
        return bytesDownloaded;
    }

    @Override
    public final long totalBytesToDownload() {
        return totalBytesToDownload;
    }

    @Override
    public final int installErrorCode() {
        return installErrorCode;
    }

    @Override
    public final String packageName() {
        return packageName;
    }

}
