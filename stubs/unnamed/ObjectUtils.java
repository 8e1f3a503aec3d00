// Stand-in for Play services' Objects helper (renamed): null-safe equality and a "Name{key=value, ...}" string builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static final class ToStringHelper {
        public final Object instance;
        public final List<String> fields = new ArrayList<>();

        public ToStringHelper(Object instance) {
            this.instance = instance;
        }

        public ToStringHelper add(String name, Object value) {
            // A null name is kept as "null=" here, whereas the Play services helper rejects a null
            // name.
            fields.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            return instance.getClass().getSimpleName() + "{" + String.join(", ", fields) + "}";
        }
    }
}
