package unnamed;

import java.io.Serializable;

/**
 * A stored row by its id.
 */
public abstract class ZipEntryRef implements Serializable {
    public Long id;
}
