// Stand-in for Room's RoomDatabase under the name the DAOs and AppDatabase use: the work is in BaseDatabase.
package unnamed;

public abstract class AppDatabase2 extends LocalDatabase {
}
