// Stand-in for Crashlytics' AppData (renamed): the app identity that reports carry.
package unnamed;

public final class AppData {
    public final String googleAppId;
    public final String buildId;
    public final String installerPackageName;
    public final String packageName;
    public final String versionCode;
    public final String versionName;
    public final UnityVersionProvider unityVersionProvider;

    public AppData(String googleAppId, String buildId, String installerPackageName, String packageName,
                   String versionCode, String versionName, UnityVersionProvider unityVersionProvider) {
        this.googleAppId = googleAppId;
        this.buildId = buildId;
        this.installerPackageName = installerPackageName;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.unityVersionProvider = unityVersionProvider;
    }
}
