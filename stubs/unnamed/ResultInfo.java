// Stand-in for Firebase's InstallationTokenResult (renamed): the result a completion sink receives.
package unnamed;

public interface ResultInfo {
}
