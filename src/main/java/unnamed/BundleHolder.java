/*
 * Wraps an Android Bundle so it can be read by key, iterated, printed and written to a Parcel.
 * writeToParcel writes a copy of the bundle as field 2 between the header calls of AlignmentStyle,
 * so the header must be finished after the field is written.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class BundleHolder extends BaseParcelable implements Iterable<String> {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new BundleHolderCreator();
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Object getExtra(String key) {
        return this.bundle.get(key);
    }

    /**
     * Bundle.getLong returns 0 when "value" is absent, so this never yields null despite the boxed
     * type; getDoubleValue behaves the same with 0.0.
     */
    public final Long getLongValue() {
        return this.bundle.getLong("value");
    }

    @Override
    public final Iterator<String> iterator() {
        return new BundleIterator(this);
    }

    public final Double getDoubleValue() {
        return this.bundle.getDouble("value");
    }

    @Override
    public final String toString() {
        return this.bundle.toString();
    }

    public final String getString(String key) {
        return this.bundle.getString(key);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerEnd = AlignmentStyle.beginHeader(dest, 20293);
        Bundle bundle = copyBundle();
        AlignmentStyle.writeBundle(dest, 2, bundle, false);
        AlignmentStyle.finishHeader(dest, headerEnd);
    }

    /**
     * Builds a new Bundle from the held one, so the parcel writer and callers get their own
     * mapping rather than the held instance.
     */
    public final Bundle copyBundle() {
        return new Bundle(this.bundle);
    }
}
