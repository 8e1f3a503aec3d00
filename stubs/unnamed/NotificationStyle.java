// Stand-in for androidx NotificationCompat.Style (renamed): a style applies itself to the platform
// builder behind a notification builder and names the compat class it stands for.
package unnamed;

public abstract class NotificationStyle {
    public abstract void apply(NotificationBuilder builder);

    public abstract String getClassName();
}
