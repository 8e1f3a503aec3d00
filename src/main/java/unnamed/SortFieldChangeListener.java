/*
 * Listens to the snag sort sheet's radio group and writes the key of the checked option into
 * sheet.sortField. It uses the same keys that SnagFilterFunction.comparator switches on.
 */
package unnamed;

import android.widget.RadioGroup;



/**
 * Keeps the sheet's sort column in step with the checked option ("" for the default order).
 */
public class SortFieldChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SortSnagOrderSheet sheet;

    public SortFieldChangeListener(SortSnagOrderSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The cast expects the sheet's binding to be the snag sort layout. Option ids are read
        // from it on each change rather than stored.
        SortSnagOrderBinding binding = (SortSnagOrderBinding) sheet.binding;
        if (checkedId == binding.titleOption.getId()) {
            sheet.sortField = "issue_title";
        } else if (checkedId == binding.statusOption.getId()) {
            sheet.sortField = "issue_status";
        } else if (checkedId == binding.priorityOption.getId()) {
            sheet.sortField = "issue_priority";
        } else if (checkedId == binding.assignToOption.getId()) {
            sheet.sortField = "issue_assignto";
        } else if (checkedId == binding.tagOption.getId()) {
            sheet.sortField = "issue_tag";
        } else if (checkedId == binding.fixByDateOption.getId()) {
            sheet.sortField = "issues_fix_by_date";
        } else {
            // The default option and a cleared group (id -1) both give the empty key, which the
            // comparator sorts in stored order.
            sheet.sortField = "";
        }
    }
}
