/*
 * decode reads the frame time, frame option and downsampling strategy from the options. It points
 * a fresh MediaMetadataRetriever at the source through a DataSourceSetter and hands it to
 * getScaledFrame. getScaledFrame asks for a frame already scaled to the target size when the
 * platform and arguments allow, and otherwise for the full-size frame. The two DecodeOptions carry
 * key updaters that mix their values into a MessageDigest, so different frame times or options
 * give different digests. The three nested setters adapt asset descriptors, parcel descriptors and
 * byte buffers as sources.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Objects;

/**
 * Decodes a video frame into a {@link Bitmap} using {@link MediaMetadataRetriever}.
 */
public class VideoBitmapDecoder<T> implements DataDecoder<T, Bitmap> {
    /**
     * Time of the frame to extract, in microseconds.
     */
    public static final DecodeOption<Long> frameTimeOption =
            new DecodeOption<>("com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.TargetFrame", -1L,
                    new DecodeOption.KeyUpdater() {
                        // One 8-byte buffer shared by every key update. The lock keeps concurrent
                        // updates from interleaving, and resetting the position to 0 makes putLong
                        // overwrite the same 8 bytes, so array() holds just this value.
                        public final ByteBuffer buffer = ByteBuffer.allocate(8);

                        @Override
                        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
                            Long frameTime = (Long) value;
                            messageDigest.update(keyBytes);
                            synchronized (buffer) {
                                ((Buffer) buffer).position(0);
                                messageDigest.update(buffer.putLong(frameTime.longValue()).array());
                            }
                        }
                    });
    /**
     * Option passed to {@link MediaMetadataRetriever#getFrameAtTime(long, int)}.
     */
    public static final DecodeOption<Integer> frameOptionKey = new DecodeOption<>(
            "com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.FrameOption",
            2,
            new DecodeOption.KeyUpdater() {
                // The 4-byte counterpart for the int option; a null option adds neither the key
                // bytes nor a value to the digest.
                public final ByteBuffer buffer = ByteBuffer.allocate(4);

                @Override
                public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
                    Integer option = (Integer) value;
                    if (option != null) {
                        messageDigest.update(keyBytes);
                        synchronized (buffer) {
                            ((Buffer) buffer).position(0);
                            messageDigest.update(buffer.putInt(option.intValue()).array());
                        }
                    }
                }
            });

    public static final EmptyPlaceholder defaultPlaceholder = new EmptyPlaceholder();

    public final BitmapStore bitmapPool;
    public final DataSourceSetter<T> dataSourceSetter;
    public final EmptyPlaceholder emptyPlaceholder;

    public VideoBitmapDecoder(BitmapStore bitmapPool,
                              DataSourceSetter<T> dataSourceSetter) {
        EmptyPlaceholder placeholder = defaultPlaceholder;
        this.bitmapPool = bitmapPool;
        this.dataSourceSetter = dataSourceSetter;
        this.emptyPlaceholder = placeholder;
    }

    @Override
    public DecodedResource<Bitmap> decode(T resource, int width, int height, DecodeOptions options)
            throws IOException {
        // Negative times other than -1, the option's default, are rejected: -1 and 0 pass, while
        // -5 throws IllegalArgumentException.
        final long frameTimeMicros = options.get(frameTimeOption).longValue();
        if (frameTimeMicros < 0 && frameTimeMicros != -1) {
            throw new IllegalArgumentException("Requested frame must be non-negative, or"
                    + " DEFAULT_FRAME, given: "
                    + frameTimeMicros);
        }

        Integer frameOption = options.get(frameOptionKey);
        // An unset option falls back to the closest sync frame, and a missing strategy falls back
        // to ScaleStrategy.DEFAULT.
        frameOption = frameOption != null ? frameOption : MediaMetadataRetriever.OPTION_CLOSEST_SYNC;

        ScaleStrategy downsampleStrategy = options.get(ScaleStrategy.OPTION);
        downsampleStrategy = (downsampleStrategy == null) ? ScaleStrategy.DEFAULT : downsampleStrategy;

        Objects.requireNonNull(emptyPlaceholder);
        // A new retriever is created per call and released in finally, even when setting the
        // source or extracting fails. Runtime failures are rethrown as IOException, so callers
        // handle one checked exception.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        Bitmap result;
        try {
            dataSourceSetter.setDataSource(mediaMetadataRetriever, resource);
            result = getScaledFrame(mediaMetadataRetriever, frameTimeMicros, frameOption, width, height,
                    downsampleStrategy);
        } catch (RuntimeException e) {
            throw new IOException(e);
        } finally {
            mediaMetadataRetriever.release();
        }

        return BitmapResources.wrap(result, bitmapPool);
    }

    @Override
    public boolean handles(T source, DecodeOptions options) {
        // Every source is accepted; a source the retriever cannot read fails in decode instead.
        return true;
    }

    public static Bitmap getScaledFrame(MediaMetadataRetriever mediaMetadataRetriever,
                                        long frameTimeMicros,
                                        int frameOption,
                                        int width,
                                        int height,
                                        ScaleStrategy downsampleStrategy) {
        Bitmap result = null;
        // The scaled path needs API 27 for getScaledFrameAtTime, both target sizes other than
        // Integer.MIN_VALUE, and a strategy other than NONE; otherwise the full-size frame is
        // fetched below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
                && width != Integer.MIN_VALUE
                && height != Integer.MIN_VALUE
                && downsampleStrategy != ScaleStrategy.NONE) {
            try {
                int originalWidth =
                        Integer.parseInt(
                                mediaMetadataRetriever.extractMetadata(
                                        MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                int originalHeight =
                        Integer.parseInt(
                                mediaMetadataRetriever.extractMetadata(
                                        MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                int orientation = Integer.parseInt(
                        mediaMetadataRetriever.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                // A rotation of 90 or 270 swaps the stored size, so the scale factor is computed
                // for the frame as displayed. Example: 1920x1080 rotated 90 becomes 1080x1920, and
                // a factor of 0.5 then requests 540x960.
                if (orientation == 90 || orientation == 270) {
                    int tmp = originalWidth;
                    originalWidth = originalHeight;
                    originalHeight = tmp;
                }
                float scaleFactor = downsampleStrategy.getScaleFactor(originalWidth,
                        originalHeight, width, height);

                int sizeX = Math.round(originalWidth * scaleFactor);
                int sizeY = Math.round(originalHeight * scaleFactor);
                result = mediaMetadataRetriever.getScaledFrameAtTime(frameTimeMicros, frameOption, sizeX, sizeY);
            } catch (Throwable e1) {
                // Intentionally empty, fall through to try getting the frame without scaling.
            }
        }

        // A null scaled frame also falls back to the unscaled call, which can itself return null.
        if (result == null) {
            result = mediaMetadataRetriever.getFrameAtTime(frameTimeMicros, frameOption);
        }
        return result;
    }

    public static class EmptyPlaceholder {
    }

    /**
     * Sets a {@link MediaMetadataRetriever}'s data source from a resource of type {@code T}.
     *
     * @param <T> The type of resource wrapped by the implementation.
     */
    public interface DataSourceSetter<T> {
        void setDataSource(MediaMetadataRetriever retriever, T data);
    }


    /**
     * Sets the data source from an {@link AssetFileDescriptor}.
     */
    public static final class AssetFileDescriptorSetter implements DataSourceSetter {

        @Override
        public void setDataSource(MediaMetadataRetriever retriever, Object data) {
            // Passes the start offset and length so that only the asset's own region of the file
            // is read, not the whole file behind the descriptor.
            AssetFileDescriptor descriptor = (AssetFileDescriptor) data;
            retriever.setDataSource(
                    descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
        }
    }

    /**
     * Sets the data source from a {@link ParcelFileDescriptor}.
     */
    public static final class FileDescriptorSetter implements DataSourceSetter {
        @Override
        public void setDataSource(MediaMetadataRetriever retriever, Object data) {
            // The whole file behind the descriptor is used as the source.
            retriever.setDataSource(((ParcelFileDescriptor) data).getFileDescriptor());
        }
    }

    /**
     * Sets the data source from a {@link ByteBuffer}.
     */
    public static final class ByteBufferSetter implements DataSourceSetter {

        @Override
        public void setDataSource(MediaMetadataRetriever retriever, Object data) {
            // The buffer is wrapped in ByteBufferDataSource, a MediaDataSource the retriever reads
            // from.
            ByteBuffer buffer = (ByteBuffer) data;
            retriever.setDataSource(new ByteBufferDataSource(this, buffer));
        }
    }

}
