package unnamed;

import android.text.TextUtils;
import android.view.View;

/**
 * Apply button of the snag sort sheet: the chosen column (the stored order when none) becomes the
 * list's sort key, the list loads again and the sheet closes.
 */
public class ActionClickListener implements View.OnClickListener {
    public final SortSnagOrderSheet sheet;

    public ActionClickListener(SortSnagOrderSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        String key = TextUtils.isEmpty(sheet.sortField) ? "order_by" : sheet.sortField;
        if (sheet.snagViewModel != null) {
            sheet.snagViewModel.searchText.set(key);
        }
        if (sheet.dialogHelper instanceof SnagListFragment) {
            ((SnagListFragment) sheet.dialogHelper).orderByKey = key;
            ((SnagListFragment) sheet.dialogHelper).reload();
        }
        sheet.dismiss();
    }
}
