package unnamed;

import android.view.View;

/**
 * View side of the custom label settings screen.
 */
public interface CustomSettingView {

    void setDropdownText(String text);

    void onFocusChange(View view, boolean hasFocus);
}
