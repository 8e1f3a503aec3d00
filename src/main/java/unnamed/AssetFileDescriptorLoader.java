/*
 * Opens a named asset through the AssetManager as a file descriptor and hands back its
 * ParcelFileDescriptor, which closeData later closes after casting the stored object back.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class AssetFileDescriptorLoader extends AssetLoader {

    public AssetFileDescriptorLoader(AssetManager assetManager, String assetName) {
        super(assetManager, assetName);
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void closeData(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    public Object openData(AssetManager assetManager, String fileName) throws IOException {
        // openFd works only for assets stored uncompressed in the package; for other assets it
        // throws an IOException.
        return assetManager.openFd(fileName).getParcelFileDescriptor();
    }
}
