/*
 * Points the shared pick-list DAO at the CommonPriority table, including its colour column, and
 * reads rows as MetaItem.
 */
package unnamed;

/**
 * The CommonPriority table's DAO.
 */
public final class CommonPriorityDaoImpl extends CommonItemDaoImpl<MetaItem> implements CommonPriorityDao {
    public CommonPriorityDaoImpl(AppDatabase2 database) {
        super(database, "CommonPriority", true);
    }

    @Override
    protected MetaItem newItem() {
        return new MetaItem();
    }
}
