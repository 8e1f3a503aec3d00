/*
 * Points the shared pick-list DAO at the CommonStatus table, including its colour column, reading
 * rows as KeyItem.
 */
package unnamed;

/**
 * The CommonStatus table's DAO.
 */
public final class CommonStatusDaoImpl extends CommonItemDaoImpl<KeyItem> implements CommonStatusDao {
    public CommonStatusDaoImpl(AppDatabase2 database) {
        super(database, "CommonStatus", true);
    }

    @Override
    protected KeyItem newItem() {
        return new KeyItem();
    }
}
