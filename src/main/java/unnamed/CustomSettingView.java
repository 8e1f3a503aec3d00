package unnamed;

import android.view.View;

/**
 * View side of the custom label settings screen.
 */
public interface CustomSettingView {

    void setDropdownText(String text);

    /** The stored date format is shown in the date-format dropdown. */
    default void setDateFormat(String format) {
        setDropdownText(format);
    }

    void onFocusChange(View view, boolean hasFocus);
}
