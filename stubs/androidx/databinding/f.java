// Stand-in for the renamed ObservableArrayList of the data-binding runtime: hands on to ObservableArrayList.
package androidx.databinding;

public class f<T> extends ObservableArrayList<T> implements g<T> {
}
