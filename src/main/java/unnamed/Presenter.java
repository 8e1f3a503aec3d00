package unnamed;

/**
 * A presenter and the view it drives.
 */
public class Presenter {
    public Object target;

    public Presenter(Object target) {
        this.target = target;
    }
}
