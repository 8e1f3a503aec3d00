package unnamed;

import android.content.Context;

/**
 * Access point for the database, executors, preferences, repository and Context.
 */
public interface SnagHost
{
    SnagDatabase getDatabase();

    TaskExecutor getExecutors();

    AppPreferences getPreferences();

    CursorUtil getRepository();

    Context getContext();

}
