/*
 * Click handler for the ascending choice of the snag sort sheet: it clears the view model's
 * descending flag, then refreshes the sheet's toggles.
 */
package unnamed;

import android.view.View;

/**
 * The ascending choice of the snag sort sheet.
 */
public class AscendingClickListener implements View.OnClickListener {
    public final SortSnagOrderSheet sheet;

    public AscendingClickListener(SortSnagOrderSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        // With no view model the flag is left as it is, but the toggles are still refreshed.
        if (sheet.snagViewModel != null) {
            sheet.snagViewModel.sortDescending.set(false);
        }
        sheet.updateToggleState();
    }
}
