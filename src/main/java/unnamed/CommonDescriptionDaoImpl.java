/*
 * Points the shared pick-list DAO at the CommonDescription table, which has no colour column, and
 * reads its rows as LinkItem.
 */
package unnamed;

/**
 * The CommonDescription table's DAO.
 */
public final class CommonDescriptionDaoImpl extends CommonItemDaoImpl<LinkItem> implements CommonDescriptionDao {
    public CommonDescriptionDaoImpl(AppDatabase2 database) {
        super(database, "CommonDescription", false);
    }

    @Override
    protected LinkItem newItem() {
        return new LinkItem();
    }
}
