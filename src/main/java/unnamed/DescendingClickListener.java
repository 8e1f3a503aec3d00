/*
 * Switches the snag sort sheet to descending order and redraws the sheet's toggle buttons.
 */
package unnamed;

import android.view.View;

/**
 * The descending choice of the snag sort sheet.
 */
public class DescendingClickListener implements View.OnClickListener {
    public final SortSnagOrderSheet sheet;

    public DescendingClickListener(SortSnagOrderSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        if (sheet.snagViewModel != null) {
            sheet.snagViewModel.sortDescending.set(true);
        }
        // This runs even when there is no view model, so the toggles are still redrawn.
        sheet.updateToggleState();
    }
}
