// Stand-in for Crashlytics' UserMetadata (renamed): the user id and custom keys attached to reports.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class UserMetadata {
    public String userId;
    public final Map<String, String> customKeys = new HashMap<>();
}
