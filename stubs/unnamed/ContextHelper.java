// Stand-in for the renamed androidx ContextCompat (its lock and colour/permission helpers): hands on to androidx.core.content.ContextCompat.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class ContextHelper {
    /**
     * A new object of its own, distinct from ContextCompat's private lock, so holding it does not
     * exclude ContextCompat's own locked work.
     */
    public static final Object lock = new Object();
    public static final Object LOCK = lock;

    private ContextHelper() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class Colors {
        private Colors() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class ColorCompat {
        private ColorCompat() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class ColorLoader {
        private ColorLoader() {
        }

        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }

    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    public static final class Starter {
        private Starter() {
        }

        public static void startActivity(Context context, Intent intent, Bundle options) {
            ContextCompat.startActivity(context, intent, options);
        }
    }
}
