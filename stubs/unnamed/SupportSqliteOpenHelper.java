// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper with its Configuration and Factory: hands on to the served helper.
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class SupportSqliteOpenHelper {
    public final SupportSQLiteOpenHelper delegate;

    public SupportSqliteOpenHelper(SupportSQLiteOpenHelper delegate) {
        this.delegate = delegate;
    }

    public static class Configuration {
        public final SupportSQLiteOpenHelper.Configuration configuration;

        public Configuration(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
                             boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
            configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
        }
    }

    public static class Factory {
        public final SupportSQLiteOpenHelper.Factory factory;

        public Factory(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public SupportSqliteOpenHelper create(Configuration configuration) {
            return new SupportSqliteOpenHelper(factory.create(configuration.configuration));
        }
    }
}
