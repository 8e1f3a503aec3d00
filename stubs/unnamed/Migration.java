// Stand-in for Room's Migration: a step from one schema version to the next (schema version 1 has none).
package unnamed;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SupportSqliteDatabase db);
}
