// Stand-in for androidx.activity.result.ActivityResultCallback under its renamed name.
package unnamed;

@SuppressWarnings("rawtypes")
public interface ActivityResultCallback extends androidx.activity.result.ActivityResultCallback {

    @Override
    void onActivityResult(Object result);
}
