// Stand-in for Play Core's split-install session state cache (renamed): the last state of each session by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ResultCache {
    public final Map<Integer, Object> states = new HashMap<>();
}
