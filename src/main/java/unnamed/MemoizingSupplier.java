/*
 * Supplier that calls its delegate at most once and caches the result, including null, for later
 * calls. The volatile initialized flag, checked again inside the lock, is double-checked locking:
 * value is written before the flag is set, so a reader that sees the flag true also sees the
 * value.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MemoizingSupplier<T> implements Serializable, Supplier2 {
    public final Supplier2<T> delegate;
    public volatile transient boolean initialized;
    @NullableDecl
    public transient T value;

    public MemoizingSupplier(Supplier2<T> delegate) {
        // A null delegate fails here at construction rather than at the first get.
        delegate = (Supplier2) Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T t = this.delegate.get();
                    this.value = t;
                    this.initialized = true;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object valueOf;
        StringBuilder stringBuilder = new StringBuilder();
        if (this.initialized) {
            valueOf = "<supplier that returned ";
            String valueOf2 = String.valueOf(this.value);
            stringBuilder.append(valueOf);
            stringBuilder.append(valueOf2);
            stringBuilder.append(">");
            valueOf = stringBuilder.toString();
        }
        else {
            // Before the first get the delegate itself is printed, so toString never triggers the
            // computation.
            valueOf = this.delegate;
        }
        valueOf = String.valueOf(valueOf);
        stringBuilder = new StringBuilder();
        stringBuilder.append("Suppliers.memoize(");
        stringBuilder.append(valueOf);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
