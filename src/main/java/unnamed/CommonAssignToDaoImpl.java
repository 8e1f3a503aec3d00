/*
 * Points the shared pick-list DAO at the CommonAssignTo table, which has no colour column, and
 * reads its rows as StringItem.
 */
package unnamed;

/**
 * The CommonAssignTo table's DAO.
 */
public final class CommonAssignToDaoImpl extends CommonItemDaoImpl<StringItem> implements CommonAssignToDao {
    public CommonAssignToDaoImpl(AppDatabase2 database) {
        super(database, "CommonAssignTo", false);
    }

    @Override
    protected StringItem newItem() {
        return new StringItem();
    }
}
