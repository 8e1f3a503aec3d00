package unnamed;

/**
 * The answer of a two-button dialog as the location and snag lists write it (onPositive /
 * onNegative); it can be handed to the activity and fragment dialog helpers, whose answers it
 * forwards.
 */
public final class DialogCallbacks {
    private DialogCallbacks() {
    }

    public interface DialogListener extends BaseMvvmActivity.DialogListener, BaseFragment.ActionCallback {
        void onPositive();

        void onNegative();

        @Override
        default void onConfirm() {
            onPositive();
        }

        @Override
        default void onCancel() {
            onNegative();
        }

        @Override
        default void onPositiveClick() {
            onPositive();
        }

        @Override
        default void onNegativeClick() {
            onNegative();
        }
    }
}
