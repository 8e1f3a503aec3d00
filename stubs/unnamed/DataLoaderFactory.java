// Stand-in for Glide's ModelLoaderFactory (renamed): builds a DataLoader, and tears down with the registry.
package unnamed;

public interface DataLoaderFactory<Model, Data> {
    DataLoader<Model, Data> build(MultiLoaderFactory multiFactory);

    void teardown();
}
