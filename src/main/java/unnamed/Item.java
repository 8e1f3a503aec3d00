package unnamed;

import java.io.Serializable;

/**
 * One row of the Settings table: a named setting and its value.
 */
public class Item extends SettingEntry implements Serializable {
    public Long id;
    public int userId;
    public String name;
    public String value;

    /** A picked report colour (RRGGBB) handed to the settings screen; not stored. */
    public transient String hexCode;

    public Item() {
    }

    public Item(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getKey() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}
