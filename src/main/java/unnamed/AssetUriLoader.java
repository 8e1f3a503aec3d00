package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

/**
 * Loads resources from the assets/ directory.
 *
 * @param <Data> The type of the data contained by this loader (i.e. {@link ParcelFileDescriptor}).
 */
public class AssetUriLoader<Data> implements DataLoader {
    public final AssetManager assetManager;
    public final DataFetcherFactory<Data> factory;

    public AssetUriLoader(AssetManager assetManager, DataFetcherFactory<Data> factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public DataLoader.LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // strip the "file:///android_asset/" prefix
        String path = uri.toString().substring(22);
        return new DataLoader.LoadData<>(
                new ObjectKey(uri), factory.buildFetcher(assetManager, path));
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from Uris.
     */
    public static class AssetFileDescriptorFactory implements DataLoaderFactory<Uri, ParcelFileDescriptor>,
            DataFetcherFactory<ParcelFileDescriptor> {

        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public Fetcher<ParcelFileDescriptor> buildFetcher(AssetManager assetManager,
                                                          String path) {
            // Creates a new fetcher on each call, using the AssetManager argument rather than the
            // field.
            return new AssetFileDescriptorLoader(assetManager, path);
        }

        @Override
        public DataLoader<Uri, ParcelFileDescriptor> build(MultiLoaderFactory multiFactory) {
            // The loader is given this factory as its fetcher factory and shares the same
            // AssetManager.
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Factory for loading {@link InputStream}s from Uris.
     */
    public static class AssetStreamFactory implements DataLoaderFactory<Uri, InputStream>,
            DataFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public Fetcher<InputStream> buildFetcher(AssetManager assetManager, String path) {
            // Creates a new stream fetcher on each call, using the AssetManager argument rather
            // than the field.
            return new AssetStreamFetcher(assetManager, path);
        }

        @Override
        public DataLoader<Uri, InputStream> build(MultiLoaderFactory multiFactory) {
            return new AssetUriLoader<>(assetManager, this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * An interface for creating {@link Fetcher}s for a specific data type.
     *
     * @param <Data> The data type (i.e. {@link InputStream} or {@link ParcelFileDescriptor}) that will be
     *               loaded.
     */
    public interface DataFetcherFactory<Data> {
        Fetcher<Data> buildFetcher(AssetManager assetManager,
                                                                  String path);
    }
}
