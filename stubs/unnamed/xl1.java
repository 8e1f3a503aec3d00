// Stand-in for the renamed GMS TaskCompletionSource: the writable side of a task.
package unnamed;

public class xl1<T> {
    public final xw2<T> a = new xw2<>();
}
