// Stand-in for AndroidX Activity's renamed permissions-request contract: hands on to androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions (result: the permission -> granted map).
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

public final class StartActivityForResultContract extends ActivityResultContract<String[], Object> {
    public final ActivityResultContracts.RequestMultiplePermissions delegate = new ActivityResultContracts.RequestMultiplePermissions();

    @Override
    public Intent createIntent(Context context, String[] input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, String[] input) {
        SynchronousResult<Map<String, Boolean>> result = delegate.getSynchronousResult(context, input);
        return result == null ? null : new SynchronousResult<>(result.getValue());
    }
}
