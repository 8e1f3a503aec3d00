// Stand-in for Glide's DataRewinder (renamed): a com.bumptech.glide.load.data.DataRewinder, with a factory keyed by data class.
package unnamed;

public interface DataRewinder extends com.bumptech.glide.load.data.DataRewinder<Object> {
    interface Factory {
        DataRewinder build(Object data);

        Class<?> getDataClass();
    }
}
