/*
 * Takes a value, either directly or as a LiveData observer, and fills one filter of
 * CreateReportActivity chosen by position. Position 0 hands a list of strings to
 * populateFirstFilter; any other position builds the member drop-down.
 */
package unnamed;

import android.widget.ArrayAdapter;

import com.talravik.snaglist.punchlist.sitereportexpert.R;
import com.talravik.snaglist.punchlist.sitereportexpert.ui.create_report.CreateReportActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ReportSpinnerCallback implements ValueConsumer, androidx.lifecycle.Observer<Object> {
    public final int position;
    public final CreateReportActivity activity;

    public ReportSpinnerCallback(CreateReportActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        accept(o);
    }

    @Override
    public final void accept(Object o) {
        switch (position) {
            case 0:
                CreateReportActivity activity = this.activity;
                // Unchecked cast, so o must be a List<String>.
                List<String> memberList = (List<String>) o;
                int i = CreateReportActivity.DEFAULT_ORDER;
                activity.populateFirstFilter(memberList);
                break;
            default:
                CreateReportActivity activity2 = this.activity;
                List<Member> users = (List<Member>) o;
                int i2 = CreateReportActivity.DEFAULT_ORDER;
                Objects.requireNonNull(activity2);
                // A null or empty member list leaves the drop-down unchanged.
                if (users != null && !users.isEmpty()) {
                    List<String> list = new ArrayList<>();
                    // All is always the first entry, followed by each member's name in list order.
                    list.add("All");
                    for (Member user : users) {
                        list.add(user.getName());
                    }
                    // Example: three members make four entries, so the drop-down height is set to
                    // the activity's dropDownHeight; two members make three entries and keep the
                    // default height.
                    if (list.size() > 3) {
                        ((ActivityCreateReportBinding) activity2.binding).content.filterLayout.memberDropdown.setDropDownHeight(activity2.dropDownHeight);
                    }
                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter(activity2, R.layout.dropdown_menu_popup_item, list);
                    ((ActivityCreateReportBinding) activity2.binding).content.filterLayout.memberDropdown.setAdapter(arrayAdapter);
                    break;
                }
                break;
        }
    }
}
