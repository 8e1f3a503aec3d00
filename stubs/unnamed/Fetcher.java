// Stand-in for Glide's DataFetcher (renamed): a com.bumptech.glide.load.data.DataFetcher.
package unnamed;

public interface Fetcher<T> extends com.bumptech.glide.load.data.DataFetcher<T> {
}
