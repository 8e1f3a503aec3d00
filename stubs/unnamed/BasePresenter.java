// Stand-in for a Play services presenter base (renamed): holds its view and kind; subclasses release it.
package unnamed;

public abstract class BasePresenter {
    public final ProgressView view;
    public final int kind;

    public BasePresenter(ProgressView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    public abstract void release();
}
