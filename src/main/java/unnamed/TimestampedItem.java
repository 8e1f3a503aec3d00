/*
 * An immutable item that adds a count, a timestamp and a label to the type and name held by
 * ItemBase.
 */
package unnamed;

public final class TimestampedItem extends ItemBase {
    public final int count;
    public final long timestamp;
    public final String label;

    public TimestampedItem(int type, String name, int count, long timestamp, String label) {
        super(type, name);
        this.count = count;
        this.timestamp = timestamp;
        this.label = label;
    }
}
