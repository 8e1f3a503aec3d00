package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * An {@link com.bumptech.glide.load.ImageHeaderParser} that is capable of parsing Jpeg
 * orientations but is not capable of parsing anything else.
 */
public final class JpegOrientationParser implements ImageHeaderParser {
    @Override
    public ImageType getType(ByteBuffer byteBuffer) {
        // Never claims an image type, so this parser only contributes orientation.
        return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(InputStream is, ByteArrayPool byteArrayPool) {
        final ExifData parser = new ExifData(is);
        ExifData.Attribute attribute = parser.getAttribute("Orientation");
        // EXIF orientation 1 (normal) is used when the tag is missing or cannot be parsed.
        int orientation = 1;
        if (attribute != null) {
            try {
                orientation = attribute.getIntValue(parser.byteOrder);
            } catch (NumberFormatException e) {
                // keep the default orientation
            }
        }
        // 0 is not a valid EXIF orientation and is reported as -1, the unknown-orientation value.
        if (orientation == 0) {
            return -1;
        }
        return orientation;
    }

    @Override
    public ImageType getType(InputStream is) {
        return ImageType.UNKNOWN;
    }
}
