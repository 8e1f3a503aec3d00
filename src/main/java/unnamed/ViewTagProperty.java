/*
 * Tag accessor whose value is a view's text, read and written through ViewSupport.ViewApi.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public class ViewTagProperty extends ViewSupport.ViewTagAccessor {
    public ViewTagProperty(int tagKey, Class resourceType, int frameworkMinSdk, int appCompatMinSdk) {
        super(tagKey, resourceType, frameworkMinSdk, appCompatMinSdk);
    }

    @Override
    public Object get(View view) {
        return ViewSupport.ViewApi.getText(view);
    }

    @Override
    public void set(View view, Object value) {
        ViewSupport.ViewApi.setText(view, (CharSequence) value);
    }

    /**
     * Compares content with TextUtils.equals, so two nulls, or equal text held in different
     * CharSequence types, count as unchanged.
     */
    @Override
    public boolean isDifferent(Object charSequence, Object charSequence2) {
        return !TextUtils.equals((CharSequence) charSequence, (CharSequence) charSequence2);
    }
}
