/*
 * Callback pair: one method runs on confirmation, the other on cancellation.
 */
package unnamed;

public interface ActionCallbacks {

    void onConfirm();

    void onCancel();

}
