/*
 * Presents a ProgressView and forwards release to the view's host; a null view throws
 * NullPointerException, though only after the base constructor has received it.
 */
package unnamed;

import java.util.Objects;

public class ProgressPresenter extends  BasePresenter {

    public ProgressPresenter(ProgressView view){
        super(view, 0);
        Objects.requireNonNull(view, "null reference");
    }

    @Override
    public final void release() {
        view.getHost().release();
    }
}
