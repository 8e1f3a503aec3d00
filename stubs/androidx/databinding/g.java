// Stand-in for the renamed ObservableList of the data-binding runtime: the served androidx.databinding.ObservableList.
package androidx.databinding;

public interface g<T> extends ObservableList<T> {
}
