// Stand-in for FirebaseInstallationsApi (renamed): the type a component asks its container for. Not served here.
package unnamed;

public interface InstallationsApi {
}
