// Stand-in for the renamed Play/GMS Task: a result that completes once and tells its listeners.
package unnamed;

public abstract class vl1<T> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();

    /** addOnCompleteListener */
    public abstract vl1<T> b(TaskCompleteListener listener);

    /** addOnSuccessListener */
    public abstract vl1<T> e(SuccessListener listener);
}
