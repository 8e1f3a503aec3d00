// Stand-in for Room's int-to-boolean column read and Kotlin's Intrinsics.areEqual.
package unnamed;

import java.util.Objects;

public final class BooleanConverter {
    private BooleanConverter() {
    }

    public static boolean toBoolean(int value) {
        return value != 0;
    }

    public static boolean fromInt(int value) {
        return value != 0;
    }

    public static boolean isSuccessful(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
