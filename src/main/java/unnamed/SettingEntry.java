package unnamed;

/**
 * A setting as a key and its value (a Settings row, see Item).
 */
public abstract class SettingEntry {
    public abstract String getKey();

    public abstract String getValue();
}
