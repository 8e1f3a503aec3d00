package unnamed;

/**
 * Answer to the snag list's permission dialog: OK asks for the permission again.
 */
public class SnagDialogListener implements DialogCallbacks.DialogListener {
    public final SnagListFragment fragment;

    public SnagDialogListener(SnagListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive() {
        fragment.permissionLauncher.launch(android.Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Override
    public void onNegative() {
    }
}
