// Stand-in for Glide's ModelLoader (renamed): says whether it handles a model and builds the load data (cache key and fetcher) for it.
package unnamed;

public interface DataLoader<Model, Data> {
    boolean handles(Model model);

    LoadData<Data> buildLoadData(Model model, int width, int height, LoadOptions options);

    class LoadData<Data> {
        public final CacheKey sourceKey;
        public final Fetcher<Data> fetcher;

        public LoadData(CacheKey sourceKey, Fetcher<Data> fetcher) {
            this.sourceKey = sourceKey;
            this.fetcher = fetcher;
        }
    }
}
