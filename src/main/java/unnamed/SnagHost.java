/*
 * Gives access to the app's database, task executors, preferences, repository and Android Context
 * through one host object.
 */
package unnamed;

import android.content.Context;

import com.talravik.snaglist.punchlist.sitereportexpert.data.local.db.AppDatabase;

public interface SnagHost
{
    AppDatabase getDatabase();

    TaskExecutor getExecutors();

    AppPreferences getPreferences();

    AppRepository getRepository();

    Context getContext();

}
