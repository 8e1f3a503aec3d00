// Stand-in for AndroidX's ContentInfoCompat (renamed): wraps androidx.core.view.ContentInfoCompat; its builders hand on to ContentInfoCompat.Builder.
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class ContentPayload {
    public final ContentInfoCompat info;

    public ContentPayload(ContentInfoCompat info) {
        this.info = info;
    }

    /**
     * Unlike ContentInfoCompat.Builder, this interface offers no setFlags, so payloads built
     * through it keep the builder's default flags.
     */
    public interface Builder {
        void setLinkUri(Uri linkUri);

        void setExtras(Bundle extras);

        ContentPayload build();
    }

    public static class LegacyBuilder implements Builder {
        public final ContentInfoCompat.Builder builder;

        public LegacyBuilder(ClipData clip, int source) {
            builder = new ContentInfoCompat.Builder(clip, source);
        }

        @Override
        public void setLinkUri(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        @Override
        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        @Override
        public ContentPayload build() {
            return new ContentPayload(builder.build());
        }
    }

    /** API 31 and above: ContentInfoCompat.Builder itself builds on the platform's ContentInfo there. */
    public static class ModernBuilder extends LegacyBuilder {
        public ModernBuilder(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
