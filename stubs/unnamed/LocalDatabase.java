// Stand-in for Room's RoomDatabase under the name the relation loaders use: the work is in BaseDatabase.
package unnamed;

public abstract class LocalDatabase extends BaseDatabase {
}
