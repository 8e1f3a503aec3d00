package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Told the result of an activity-result request (permissions map, picked data ...).
 */
public interface PermissionResultCallback extends ActivityResultCallback<Object> {
    void onPermissionResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onPermissionResult(result);
    }
}
