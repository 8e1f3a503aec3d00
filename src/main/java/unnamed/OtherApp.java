package unnamed;

import java.io.Serializable;

/**
 * One of the maker's other apps, as listed in the other_app.json asset.
 */
public class OtherApp implements Serializable {
    public String name;
    public String description;
    public String packageName;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPackageName() {
        return packageName;
    }
}
