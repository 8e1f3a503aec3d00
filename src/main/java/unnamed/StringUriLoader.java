/*
 * Glide model loader that accepts String models by turning them into Uris and delegating to a Uri
 * loader for the same data type. Each of the three factories asks the MultiModelLoaderFactory for
 * that Uri loader: AssetFileDescriptor, InputStream or ParcelFileDescriptor. buildLoadData does
 * the string-to-Uri conversion and hands the result on, or returns null when there is no Uri or
 * the delegate declines it.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

public class StringUriLoader<Data> implements ModelLoader {

    /**
     * The delegate that does the real loading. This class only converts the model.
     */
    public final ModelLoader<Uri, Data> uriLoader;

    /**
     * The factories hold no state, so their teardown methods have nothing to release.
     */
    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
        @Override
        public ModelLoader<String, AssetFileDescriptor> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new StringUriLoader(multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }

    public static class InputStreamFactory implements ModelLoaderFactory<String, InputStream> {
        @Override
        public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new StringUriLoader(multiModelLoaderFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

    public static class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new StringUriLoader(multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
        }
    }

    public StringUriLoader(ModelLoader<Uri, Data> modelLoader) {
        this.uriLoader = modelLoader;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(Object model, int i, int i2, Options options) {
        Uri uri;
        String str = (String) model;
        // A null or empty string gives no Uri, and therefore no load data.
        if (TextUtils.isEmpty(str)) {
            uri = null;
        } else if (str.charAt(0) == '/') {
            uri = Uri.fromFile(new File(str));
        } else {
            Uri parse = Uri.parse(str);
            // A string without a scheme, such as "photos/a.jpg", is also treated as a file path. A
            // string with a scheme, such as content:, is kept as parsed.
            if (parse.getScheme() == null) {
                parse = Uri.fromFile(new File(str));
            }
            uri = parse;
        }
        // Returns null load data both for a missing Uri and for a Uri the delegate does not
        // handle.
        if (uri == null || !this.uriLoader.handles(uri)) {
            return null;
        }
        return this.uriLoader.buildLoadData(uri, i, i2, options);
    }

    @Override
    public boolean handles(Object model) {
        // Accepts every string; the real filtering happens in buildLoadData, which can still
        // return null.
        String str = (String) model;
        return true;
    }
}
