/*
 * Script value for undefined. It converts to NaN and false, reports the type name undefined,
 * returns a null key iterator and uses ScriptValue.UNDEFINED as its prototype. All instances are
 * equal to one another and share one hash code, which keeps equals and hashCode consistent.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Represents an undefined value
 */
public final class UndefinedValue implements ScriptValue {

    @Override
    public Double toNumber() {
        return Double.NaN;
    }

    @Override
    public Boolean toBoolean() {
        return false;
    }

    @Override
    public ScriptValue callMethod(final String name,
                                   final ScriptContext interpreterContext,
                                   final List<ScriptValue> callParams) {
        // Any method call fails with an IllegalStateException that names the requested method.
        throw new IllegalStateException(String.format("Undefined has no function %s", name));
    }

    @Override
    public String getTypeName() {
        return "undefined";
    }

    @Override
    public Iterator<ScriptValue> keyIterator() {
        return null;
    }

    @Override
    public ScriptValue getPrototype() {
        return ScriptValue.UNDEFINED;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj == this || obj instanceof UndefinedValue;
    }

    @Override
    public int hashCode() {
        return UndefinedValue.class.hashCode();
    }
}
