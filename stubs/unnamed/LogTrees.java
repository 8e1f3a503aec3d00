// Stand-in for Timber (renamed): the planted trees, and the root tree that hands every log line on to them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LogTrees {
    public static final List<Tree> trees = new ArrayList<>();
    public static volatile Tree[] treeArray = new Tree[0];

    /** Dispatches to every planted tree. */
    public static final Tree root = new Tree() {
        @Override
        public void log(int priority, String tag, String message, Throwable t) {
            for (Tree tree : treeArray) {
                tree.log(priority, tag, message, t);
            }
        }
    };

    private LogTrees() {
    }

    public abstract static class Tree {
        public abstract void log(int priority, String tag, String message, Throwable t);
    }
}
