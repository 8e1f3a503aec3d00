// Stand-in for Glide's AssetPathFetcher seen untyped (renamed): an AssetFetcher whose subclasses open the asset through openData.
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AssetLoader extends AssetFetcher {
    public AssetLoader(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public Object openAsset(AssetManager assetManager, String path) throws IOException {
        return openData(assetManager, path);
    }

    public abstract Object openData(AssetManager assetManager, String path) throws IOException;
}
