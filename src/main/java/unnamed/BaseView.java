package unnamed;

/**
 * Answer of a dialog opened by a settings screen.
 */
public interface BaseView {

    void onDialogAction(int requestId, int type, String tag);
}
