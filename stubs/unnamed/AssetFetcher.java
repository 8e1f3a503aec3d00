// Stand-in for Glide's AssetPathFetcher (renamed): a Fetcher (com.bumptech.glide DataFetcher) that opens an asset by path and closes it on cleanup.
package unnamed;

import android.content.res.AssetManager;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

public abstract class AssetFetcher<T> implements Fetcher<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    public T data;

    public AssetFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super T> callback) {
        try {
            data = openAsset(assetManager, assetPath);
        } catch (IOException e) {
            // Glide also writes a debug log here when its tag allows; this stub only reports the
            // failure.
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    @Override
    public void cleanup() {
        if (data == null) {
            return;
        }
        try {
            closeData(data);
        } catch (IOException ignored) {
            // Closing failed; nothing else to release.
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public abstract T openAsset(AssetManager assetManager, String path) throws IOException;

    public abstract void closeData(T data) throws IOException;
}
