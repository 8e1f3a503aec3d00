/*
 * Binds the shared item DAO to the CommonTitle table, handing it a fresh NamedItem whenever
 * newItem is asked for one.
 */
package unnamed;

/**
 * The CommonTitle table's DAO.
 */
public final class CommonTitleDaoImpl extends CommonItemDaoImpl<NamedItem> implements CommonTitleDao {
    public CommonTitleDaoImpl(AppDatabase2 database) {
        super(database, "CommonTitle", false);
    }

    @Override
    protected NamedItem newItem() {
        return new NamedItem();
    }
}
