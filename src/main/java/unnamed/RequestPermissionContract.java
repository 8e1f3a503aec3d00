/*
 * Wraps androidx's single-permission request contract and passes each of its three calls straight
 * to one delegate instance. The result is true when the permission was granted.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Asks for one permission; the answer is whether it was granted. Hands on to androidx's
 * RequestPermission contract.
 */
public class RequestPermissionContract extends ActivityResultContract<String, Boolean> {
    public final ActivityResultContracts.RequestPermission delegate = new ActivityResultContracts.RequestPermission();

    @Override
    public Intent createIntent(Context context, String permission) {
        return delegate.createIntent(context, permission);
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, String permission) {
        // The delegate answers without launching when the permission is already granted; otherwise
        // it returns null and the system dialog is shown.
        return delegate.getSynchronousResult(context, permission);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}
