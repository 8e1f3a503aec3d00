// Stand-in for androidx.sqlite's SimpleSQLiteQuery: SQL with its arguments, bound through the served SimpleSQLiteQuery.bind.
package unnamed;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;

public class SqlQuery implements SupportSQLiteQuery {
    public final String sql;
    public final Object[] bindArgs;

    public SqlQuery(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.bindArgs = bindArgs;
    }

    public SqlQuery(String sql) {
        this(sql, null);
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        SimpleSQLiteQuery.bind(statement, bindArgs);
    }

    @Override
    public int getArgCount() {
        return bindArgs == null ? 0 : bindArgs.length;
    }
}
