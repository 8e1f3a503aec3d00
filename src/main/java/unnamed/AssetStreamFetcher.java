/*
 * Supplies raw InputStreams over app asset files. openAsset opens the path through AssetManager,
 * closeData closes the stream, and getDataClass reports InputStream as the type produced.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends AssetFetcher<InputStream> {
    public AssetStreamFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public void closeData(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public InputStream openAsset(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }
}
