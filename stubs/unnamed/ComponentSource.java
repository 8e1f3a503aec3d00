// Stand-in for Firebase's ComponentContainer (renamed): hands out components by type.
package unnamed;

import java.util.Set;

public interface ComponentSource {
    <T> T get(Class<T> type);

    <T> Set<T> getSet(Class<T> type);
}
