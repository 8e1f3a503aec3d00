// Stand-in for Room's CursorUtil column lookups (androidx.room.util.CursorUtil), Dagger's DoubleCheck.lazy, Material's dpToPx and MaterialColors colour lookup.
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndex(Cursor c, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(c, name);
    }

    public static int getColumnIndexOrThrow(Cursor c, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, name);
    }

    /** A supplier that asks the dependency once and keeps its value (Dagger's DoubleCheck.lazy). */
    public static Supplier asSupplier(Dependency dependency) {
        return new Supplier() {
            private boolean done;
            private Object value;

            @Override
            public synchronized Object get() {
                if (!done) {
                    value = dependency.get();
                    done = true;
                }
                return value;
            }
        };
    }

    public static int dpToPx(Context context, int dp) {
        // This truncates toward zero to an int, whereas Material's dpToPx returns the float; for
        // example, 3 dp at density 1.5 is 4.5 px, which comes back here as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int resolveColor(Context context, int attr, int defaultColor) {
        return MaterialColors.getColor(context, attr, defaultColor);
    }
}
