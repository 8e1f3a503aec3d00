package unnamed;

import android.view.View;

/**
 * View side of the date settings screen.
 */
public interface DateSettingView {

    void onFocusChange(View view, boolean hasFocus);
}
