// Stand-in for Play Core's AppUpdateOptions (renamed): the update type and whether a fallback is allowed.
package unnamed;

public class ActionRequest {
    public final int type;
    public final boolean allowFallback;

    public ActionRequest(int type, boolean allowFallback) {
        this.type = type;
        this.allowFallback = allowFallback;
    }

    public int getType() {
        return type;
    }

    public boolean allowsFallback() {
        return allowFallback;
    }
}
