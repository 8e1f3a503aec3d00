package unnamed;

import java.util.List;

/** The pick-list rows of CommonSetupActivity; see {@link SetupItemAdapter}. */
public class CommonSetupAdapter<T> extends SetupItemAdapter<T> {
    public CommonSetupAdapter(List<T> items, SetupItemListener activityRef, int type) {
        super(items, activityRef, type);
    }
}
