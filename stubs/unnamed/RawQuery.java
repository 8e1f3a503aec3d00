// Stand-in for androidx.sqlite's SimpleSQLiteQuery under a second name: the work is in SqlQuery.
package unnamed;

public class RawQuery extends SqlQuery {
    public RawQuery(String sql, Object[] bindArgs) {
        super(sql, bindArgs);
    }
}
