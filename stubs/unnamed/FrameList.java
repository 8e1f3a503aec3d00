// Stand-in for Crashlytics' ImmutableList of stack frames (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class FrameList extends ArrayList<Object> {
    public FrameList(Collection<?> frames) {
        super(frames);
    }
}
