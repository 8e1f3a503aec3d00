// Stand-in for Gson's TypeToken (renamed): the declared type an adapter is looked up for.
package unnamed;

import java.lang.reflect.Type;

public class TypeDescriptor<T> {
    public final Type type;

    public TypeDescriptor(Type type) {
        this.type = type;
    }
}
