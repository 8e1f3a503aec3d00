// Stand-in for a script interpreter's value (renamed, unidentified): a value with number/boolean forms, methods, keys and a prototype.
package unnamed;

import java.util.Iterator;
import java.util.List;

public interface ScriptValue {
    ScriptValue UNDEFINED = new UndefinedValue();

    Double toNumber();

    Boolean toBoolean();

    ScriptValue callMethod(String name, ScriptContext context, List<ScriptValue> params);

    String getTypeName();

    Iterator<ScriptValue> keyIterator();

    ScriptValue getPrototype();
}
