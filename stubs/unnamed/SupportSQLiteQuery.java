// Stand-in for androidx.sqlite's SupportSQLiteQuery under the app's import-less name: the served interface.
package unnamed;

public interface SupportSQLiteQuery extends androidx.sqlite.db.SupportSQLiteQuery {
}
