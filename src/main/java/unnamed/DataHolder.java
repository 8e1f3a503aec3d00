/*
 * Holds a value together with an encoder and options, so a disk cache can take them as one
 * DiskCache.Writer.
 */
package unnamed;

public class DataHolder<DataType> implements DiskCache.Writer {
    public final DataEncoder factory;
    public final DataType value;
    public final EncodeOptions scope;

    public DataHolder(DataEncoder factory, DataType value, EncodeOptions scope) {
        this.factory = factory;
        this.value = value;
        this.scope = scope;
    }
}
