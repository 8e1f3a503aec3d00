/*
 * Builds a UID and PID log prefix in a static block and reads the host package name in the
 * constructor, keeping both only in local variables.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

public final class SplitInstallInfoProvider {

  static {
    String logPrefix =
        "UID: ["
            + Process.myUid()
            + "]"
            + "  "
            + "PID: ["
            + Process.myPid()
            + "]"
            + " ";
    String LOG_PREFIX = logPrefix.concat("SplitInstallInfoProvider");
  }

  public SplitInstallInfoProvider(Context hostContext) {
    String hostApplicationPackage = hostContext.getPackageName();
  }
}
