package unnamed;

import android.view.View;

/**
 * View side of the company settings screen: focus changes of its text fields.
 */
public interface CompanySettingCallbacks {

    void onFocusChange(View view, boolean hasFocus);
}
