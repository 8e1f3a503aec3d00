/*
 * Writes a Java array of any component type by passing each element, in index order, to one shared
 * element handler; a null array writes nothing.
 */
package unnamed;

import java.lang.reflect.Array;

public class ArrayValueHandler extends ValueHandler<Object> {
    public final ValueHandler elementHandler;

    public ArrayValueHandler(ValueHandler elementHandler) {
        this.elementHandler = elementHandler;
    }

    @Override
    public void write(ValueSink out, Object value) {
        if (value != null) {
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                this.elementHandler.write(out, Array.get(value, i));
            }
        }
    }
}
