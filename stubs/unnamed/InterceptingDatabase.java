// Stand-in for Room's renamed QueryInterceptorDatabase: the callback that is told each query, from androidx.room.RoomDatabase.QueryCallback.
package unnamed;

import androidx.room.RoomDatabase;

public class InterceptingDatabase {
    public final RoomDatabase.QueryCallback queryCallback;

    public InterceptingDatabase(RoomDatabase.QueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }
}
