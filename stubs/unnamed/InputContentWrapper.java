// Stand-in for androidx.core's InputContentInfoCompat (renamed): impl hands on to android.view.inputmethod.InputContentInfo.
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Wraps an InputContentInfo whose calls go straight to the platform; it offers no
 * releasePermission, unlike InputContentInfoCompat.
 */
public final class InputContentWrapper {
    public final Impl impl;

    public InputContentWrapper(InputContentInfo info) {
        this.impl = new Impl(info);
    }

    public static final class Impl {
        public final InputContentInfo info;

        public Impl(InputContentInfo info) {
            this.info = info;
        }

        public Uri getContentUri() {
            return info.getContentUri();
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }

        public Uri getLinkUri() {
            return info.getLinkUri();
        }

        public Object getInputContentInfo() {
            return info;
        }

        public void requestPermission() {
            info.requestPermission();
        }
    }
}
