/*
 * Reads the "local_testing_dir" string from the app's manifest metadata, and separately wraps a
 * Context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class LocalTestingConfig {
   // The Android context.
  public final Context context;

  /**
   * Returns null when the package lookup fails, when the application has no metadata bundle, or
   * when the key is absent from it.
   */
  public static String getLocalTestingDir(Context context) {
    try {
      String packageName = context.getPackageName();
      // GET_META_DATA is required; without that flag ApplicationInfo.metaData is not populated.
      ApplicationInfo info =
          context
              .getPackageManager()
              .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
      Bundle bundle = info.metaData;

      if (bundle == null) {
        return null;
      }

      return bundle.getString("local_testing_dir");
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }

  public LocalTestingConfig(Context context) {
    this.context = context;
  }
}
